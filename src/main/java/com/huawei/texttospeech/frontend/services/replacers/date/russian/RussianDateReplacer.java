/*
 * Verbalizes dates in Russian text with five pattern appliers run in order over one TokenizedText.
 * There are three numeric separator styles (dash, slash and dot), with a year-first dash form
 * checked before the day-first one, then dates with a month word. The month-word applier also
 * receives the base class's monthReg in addition to the verbalizer, two-digit current year and
 * calendar that all five share.
 */
package com.huawei.texttospeech.frontend.services.replacers.date.russian;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.date.AbstractDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.commonpatterns.AbstractDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.pattern.DashRussianDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.pattern.DashYearFirstRussianDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.pattern.DotRussianDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.pattern.MonthWordDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.pattern.SlashRussianDatePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * RussianDateReplacer.
 */
public class RussianDateReplacer extends AbstractDateReplacer<RussianVerbalizer> {
    public RussianDateReplacer(RussianVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractDatePatternApplier> initializeDateReplacePipeline() {
        List<AbstractDatePatternApplier> pipeline = new ArrayList<>();
        // The year-first dash applier is placed ahead of the day-first dash applier. Each later
        // applier works on text already rewritten by the earlier ones, so this order decides which
        // form a dashed date is read as.
        pipeline.add(new DashYearFirstRussianDatePatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new DashRussianDatePatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new SlashRussianDatePatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new DotRussianDatePatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new MonthWordDatePatternApplier(verbalizer, twoDigitscurrentYear, calendar, this.monthReg));
        return pipeline;
    }

    @Override
    public TokenizedText replace(TokenizedText text) {
        // The appliers modify the text in place in list order, so the argument itself is returned.
        dateReplacePipeline.forEach(pattern -> pattern.apply(text));
        return text;
    }
}
