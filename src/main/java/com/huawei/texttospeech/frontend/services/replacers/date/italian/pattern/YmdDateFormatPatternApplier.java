/*
 * Verbalizes numeric dates written year first, such as "2021/5/3", for Italian text. The
 * constructor builds the regex from the verbalizer's start and end fragments around three digit
 * groups and registers it with init. replace parses the three numbers and delegates to the
 * inherited processDmy, reordering them to day, month, year.
 */
package com.huawei.texttospeech.frontend.services.replacers.date.italian.pattern;

import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * YmdDateFormatPattern.
 */
public class YmdDateFormatPatternApplier extends AbstractItalianDatePatternApplier {
    /**
     * Groups 2 and 4 hold the separators. These numbers assume standardPatternStart adds no
     * capturing group.
     */
    public static final int YEAR_GROUP = 1;
    public static final int MONTH_GROUP = 3;
    public static final int DAY_GROUP = 5;

    public YmdDateFormatPatternApplier(ItalianVerbalizer verbalizer, int twoDigitscurrentYear, Calendar calendar) {
        super(verbalizer, twoDigitscurrentYear, calendar);
        initPattern(verbalizer);
    }

    private void initPattern(ItalianVerbalizer verbalizer) {
        // MONTH_GROUP (3) serves as the minimum year digit count, so the year takes 3 to 4 digits.
        // "2021/5/3" matches, but "21/5/3" does not.
        String year = String.format(Locale.ROOT, "(\\d{%s,%s})", MONTH_GROUP, DmyDateFormatPatternApplier.MAX_Y_GROUP_LENGTH);
        String month = String.format(Locale.ROOT, "(\\d{%s,%s})", DmyDateFormatPatternApplier.MIN_MD_GROUP_LENGTH,
                DmyDateFormatPatternApplier.MAX_MD_GROUP_LENGTH);
        String day = String.format(Locale.ROOT, "(\\d{%s,%s})", DmyDateFormatPatternApplier.MIN_MD_GROUP_LENGTH,
                DmyDateFormatPatternApplier.MAX_MD_GROUP_LENGTH);
        String uncheckedDatePatternRegexp = StringUtils.join("",
                verbalizer.standardPatternStart(),
                year,
                "([\\.\\-/])",
                month,
                "([\\.\\-/])",
                day,
                verbalizer.standardPatternEnd()
        );
        init(uncheckedDatePatternRegexp);
    }

    @Override
    public String replace(Matcher matcher, String remainder) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(remainder);
        // All three groups are required and contain only 1 to 4 digits, so parseInt gets a valid
        // number here. The separators are not compared, so "2021-5/3" is processed as well.
        int day = Integer.parseInt(matcher.group(DAY_GROUP));
        int month = Integer.parseInt(matcher.group(MONTH_GROUP));
        int year = Integer.parseInt(matcher.group(YEAR_GROUP));
        // isPlural is always true for this format, as no article group exists.
        return processDmy(matcher, day, month, year, remainder, true);
    }
}
