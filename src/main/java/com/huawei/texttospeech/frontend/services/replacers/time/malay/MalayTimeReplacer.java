/*
 * Rewrites Malay time expressions in a TokenizedText into words by passing the same object through
 * four pattern appliers in a fixed order. initializeTimeReplacePipeline builds the applier list,
 * and replace walks the inherited timeReplacePipeline, applying each applier to the shared text in
 * place.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.malay;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.malay.pattern.ClockColonPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.malay.pattern.ClockDotPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.malay.pattern.TimeClockLikePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.malay.pattern.TimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.MalayVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Malay time replacer.
 */
public class MalayTimeReplacer extends AbstractTimeReplacer<MalayVerbalizer> {
    /**
     * Constructs Malay time replacer.
     *
     * @param verbalizer the verbalizer
     */
    public MalayTimeReplacer(MalayVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline() {
        List<AbstractTimePatternApplier> result = new ArrayList<>();
        // Order matters because each applier sees the text as the earlier ones left it. The
        // clock-like pattern gets the first claim, then colon clocks, then dot clocks, and the
        // general time pattern runs last.
        result.add(new TimeClockLikePatternApplier(verbalizer));
        result.add(new ClockColonPatternApplier(verbalizer));
        result.add(new ClockDotPatternApplier(verbalizer));
        result.add(new TimePatternApplier(verbalizer));
        return result;
    }

    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        for (AbstractTimePatternApplier timePatternApplier : this.timeReplacePipeline) {
            // The applier changes tokenizedText itself, so later appliers and the caller see its
            // replacements.
            timePatternApplier.apply(tokenizedText);
        }
        return tokenizedText;
    }
}
