/*
 * Builds the ordered list of Italian time pattern appliers and runs them over tokenized text. Each
 * applier rewrites the text in place, so a later applier only sees what earlier ones left. The
 * list order therefore decides which pattern wins where two could match the same span. replace
 * returns the same TokenizedText object it was given.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.italian;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.AtHourPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HalfHourPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HmTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HmsTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HmsTimeFormatRangePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HmsWithLettersDurationPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HmsWithLettersTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.HourRangePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.MsQuotesFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns.SetAlarmIntentPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class ItalianTimeReplacer extends AbstractTimeReplacer<ItalianVerbalizer> {

    public ItalianTimeReplacer(ItalianVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline() {
        // A new list of ten appliers is built on every call. Alarm phrases and letter-marked
        // durations come first, and the hour-minute-second formats and the half-hour form come
        // last. Moving an applier changes which pattern claims a shared span of text.
        List<AbstractTimePatternApplier> pipeline = new ArrayList<>();
        pipeline.add(new SetAlarmIntentPatternApplier(verbalizer));
        pipeline.add(new HmsWithLettersDurationPatternApplier(verbalizer));
        pipeline.add(new HourRangePatternApplier(verbalizer));
        pipeline.add(new HmTimeFormatPatternApplier(verbalizer));
        pipeline.add(new MsQuotesFormatPatternApplier(verbalizer));
        pipeline.add(new HmsTimeFormatRangePatternApplier(verbalizer));
        pipeline.add(new AtHourPatternApplier(verbalizer));
        pipeline.add(new HmsTimeFormatPatternApplier(verbalizer));
        pipeline.add(new HmsWithLettersTimeFormatPatternApplier(verbalizer));
        pipeline.add(new HalfHourPatternApplier(verbalizer));
        return pipeline;
    }

    @Override
    public TokenizedText replace(TokenizedText text) {
        // Iterates the inherited timeReplacePipeline field. apply returns nothing, so all changes
        // happen inside text itself.
        for (AbstractTimePatternApplier applier : timeReplacePipeline) {
            applier.apply(text);
        }
        return text;
    }
}
