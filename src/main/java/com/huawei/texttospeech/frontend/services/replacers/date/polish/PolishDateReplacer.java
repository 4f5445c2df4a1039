/*
 * Verbalizes dates in Polish text through eight pattern appliers run in sequence over one
 * TokenizedText. Numeric day-first and year-first dates come first, then dates with a written
 * month, then several year-only forms: years after prepositions, year ranges, years with an era
 * marker and year periods. All appliers share the verbalizer, two-digit current year and calendar
 * from the base class. replace applies them in list order and returns the text it was given.
 */
package com.huawei.texttospeech.frontend.services.replacers.date.polish;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.date.AbstractDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.commonpatterns.AbstractDatePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.DayWrittenMonthYearDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.DmyDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.WrittenMonthYearDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.YearAcBcDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.YearPeriodDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.YearRangeDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.YearWithTypicalPrepositionsDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.date.polish.pattern.YmdDateFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.PolishVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * PolishDateReplacer.
 */
public class PolishDateReplacer extends AbstractDateReplacer<PolishVerbalizer> {
    public PolishDateReplacer(PolishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractDatePatternApplier> initializeDateReplacePipeline() {
        // A new list is built on each call. Full numeric dates are tried before the written-month
        // and bare-year patterns. Because later appliers see text already changed by earlier ones,
        // moving entries in this list changes which applier claims a number.
        List<AbstractDatePatternApplier> pipeline = new ArrayList<>();
        pipeline.add(new DmyDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YmdDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new DayWrittenMonthYearDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new WrittenMonthYearDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearWithTypicalPrepositionsDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearRangeDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearAcBcDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        pipeline.add(new YearPeriodDateFormatPatternApplier(verbalizer, twoDigitscurrentYear, calendar));
        return pipeline;
    }

    @Override
    public TokenizedText replace(TokenizedText text) {
        // Each applier changes the shared text in place, so the same object is returned.
        dateReplacePipeline.forEach(pattern -> pattern.apply(text));
        return text;
    }
}
