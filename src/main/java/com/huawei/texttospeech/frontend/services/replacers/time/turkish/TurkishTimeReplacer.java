/*
 * Rewrites Turkish time expressions in a TokenizedText into words by running three pattern
 * appliers over the same object in a fixed order. The colon clock and dot clock appliers run
 * before the general TimePatternApplier, which handles unit-suffixed times such as "2sa 30dk".
 * replace applies each applier in place and returns the same object.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.turkish;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.turkish.pattern.ClockColonPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.turkish.pattern.ClockDotPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.turkish.pattern.TimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Turkish time replacer.
 */
public class TurkishTimeReplacer extends AbstractTimeReplacer<TurkishVerbalizer> {
    /**
     * Constructs Turkish time replacer.
     *
     * @param verbalizer the verbalizer
     */
    public TurkishTimeReplacer(TurkishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline() {
        List<AbstractTimePatternApplier> result = new ArrayList<>();
        // The order decides which applier claims a span first, since each sees the output of the
        // previous ones.
        result.add(new ClockColonPatternApplier(verbalizer));
        result.add(new ClockDotPatternApplier(verbalizer));
        result.add(new TimePatternApplier(verbalizer));
        return result;
    }

    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        for (AbstractTimePatternApplier timePatternApplier : this.timeReplacePipeline) {
            timePatternApplier.apply(tokenizedText);
        }
        return tokenizedText;
    }

}
