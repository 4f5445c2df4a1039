/*
 * Rewrites Polish time expressions in a TokenizedText into words by running three pattern appliers
 * over the same object, one after another. initializeTimeReplacePipeline fixes the order: plain
 * h:m:s forms first, then forms with letter or word units, then the AM/PM form. replace applies
 * each in turn and returns the same, now changed, object.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.polish;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.polish.pattern.HamPmTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.polish.pattern.HmsTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.polish.pattern.HmsWithLettersTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.PolishVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Polish time replacer.
 */
public class PolishTimeReplacer extends AbstractTimeReplacer<PolishVerbalizer> {
    /**
     * Constructs Polish time replacer.
     *
     * @param verbalizer the verbalizer
     */
    public PolishTimeReplacer(PolishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline() {
        List<AbstractTimePatternApplier> result = new ArrayList<>();
        // Each applier works on text already rewritten by the ones before it, so a span consumed
        // here is no longer visible to the letter-unit or AM/PM appliers.
        result.add(new HmsTimeFormatPatternApplier(verbalizer));
        result.add(new HmsWithLettersTimeFormatPatternApplier(verbalizer));
        result.add(new HamPmTimeFormatPatternApplier(verbalizer));
        return result;
    }

    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        for (AbstractTimePatternApplier timePatternApplier : this.timeReplacePipeline) {
            // apply mutates tokenizedText; nothing is returned from it.
            timePatternApplier.apply(tokenizedText);
        }
        return tokenizedText;
    }

}
