/*
 * Verbalizes dates in Malay text by running five pattern appliers over the same TokenizedText.
 * They cover dash and slash numeric dates, dates with a month word, year ranges and single years.
 * Each applier is built with the verbalizer, two-digit current year and calendar held by the base
 * class. replace runs them in list order and returns the same text object it received.
 */
package com.huawei.texttospeech.frontend.services.replacers.date.malay;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.date.AbstractDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.commonpatterns.AbstractDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.malay.pattern.DashPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.malay.pattern.MonthWordDmyPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.malay.pattern.SlashPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.malay.pattern.YearPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.malay.pattern.YearRangePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.MalayVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * MalayDateReplacer.
 */
public class MalayDateReplacer extends AbstractDateReplacer<MalayVerbalizer> {
    public MalayDateReplacer(MalayVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractDatePatternApplier> initializeDateReplacePipeline() {
        // Order matters, because each applier sees the text as left by the ones before it. The
        // year-range applier runs before the single-year applier, so a range is handled before its
        // years are seen one at a time.
        List<AbstractDatePatternApplier> pipeline = new ArrayList<>();
        pipeline.add(new DashPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new SlashPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new MonthWordDmyPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearRangePatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        return pipeline;
    }

    @Override
    public TokenizedText replace(TokenizedText text) {
        // Each apply call works on the shared text in place. No result is collected, so the loop
        // simply returns the argument.
        for (AbstractDatePatternApplier pattern : dateReplacePipeline) {
            pattern.apply(text);
        }
        return text;
    }
}
