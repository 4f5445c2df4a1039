/*
 * Verbalizes Italian numeric dates written day, month, year, optionally preceded by a preposition
 * and an article, such as "il 3/5/2021". The constructor builds the regex once from verbalizer
 * fragments and registers it through init. replace then reads the captured groups and leaves the
 * text unchanged when the two separators differ. Otherwise it passes day, month and year to the
 * inherited processDmy and puts any article back in front of the result.
 */
package com.huawei.texttospeech.frontend.services.replacers.date.italian.pattern;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * DmyDateFormatPattern.
 */
public class DmyDateFormatPatternApplier extends AbstractItalianDatePatternApplier {
    /**
     * Group indices that replace uses to read day, month and year. They start equal to DAY, MONTH
     * and YEAR (3, 5 and 7) and can be remapped through the setters below, which must run before
     * replace to take effect.
     */
    public int dayGroup = 3;
    public int monthGroup = 5;
    public int yearGroup = 7;
    /**
     * These fixed group numbers hold only if prepositionReg and articlesReg each add exactly one
     * capturing group and standardPatternStart adds none; otherwise every index from here on
     * shifts.
     */
    public static final int PREPOSITION_GROUP = 1;
    public static final int ARTICLE_GROUP = 2;
    public static final int SEPARATOR_FIRST_GROUP = 4;
    public static final int SEPARATOR_SECOND_GROUP = 6;
    public static final int DAY = 3;
    public static final int MONTH = 5;
    public static final int YEAR = 7;
    public static final int MIN_MD_GROUP_LENGTH = 1;
    public static final int MAX_MD_GROUP_LENGTH = 2;
    public static final int MIN_Y_GROUP_LENGTH = 2;
    public static final int MAX_Y_GROUP_LENGTH = 4;

    public DmyDateFormatPatternApplier(ItalianVerbalizer verbalizer, int twoDigitscurrentYear, Calendar calendar) {
        super(verbalizer, twoDigitscurrentYear, calendar);
        initPattern(verbalizer);
    }

    private void initPattern(ItalianVerbalizer verbalizer) {
        // Day and month take 1 to 2 digits. The year part uses MAX_MD_GROUP_LENGTH as its lower
        // bound, so it takes 2 to 4 digits. For example, "3.5.21" and "03/05/2021" match, but
        // "3.5.1" does not.
        String uncheckedDatePatternRegexp = verbalizer.standardPatternStart()
                + verbalizer.prepositionReg() + "?"
                + verbalizer.articlesReg() + "?"
                + String.format(Locale.ROOT, "(\\d{%s,%s})", MIN_MD_GROUP_LENGTH, MAX_MD_GROUP_LENGTH) + "([\\.\\-/])"
                + String.format(Locale.ROOT, "(\\d{%s,%s})", MIN_MD_GROUP_LENGTH, MAX_MD_GROUP_LENGTH) + "([\\.\\-/])"
                + String.format(Locale.ROOT, "(\\d{%s,%s})", MAX_MD_GROUP_LENGTH, MAX_Y_GROUP_LENGTH)
                + verbalizer.standardPatternEnd();
        init(uncheckedDatePatternRegexp);
    }

    @Override
    public String replace(Matcher matcher, String remainder) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(remainder);

        // both separators must be the same, otherwise the text is left as it is
        String sep2 = Utils.matcherGetOrDefault(matcher, SEPARATOR_SECOND_GROUP, Utils.FIRST_STR, "");
        // The predicate is true when the first separator differs from the second. For "3/5-2021"
        // the separators are "/" and "-", so the original match text is returned untouched. If
        // group 4 captured nothing, the FALSE default lets processing continue.
        if (Utils.matcherGetOrDefault(matcher, SEPARATOR_FIRST_GROUP, sep -> !sep.equalsIgnoreCase(sep2), Boolean.FALSE)) {
            return matcher.group();
        }

        String preposition = Utils.matcherGetOrDefault(matcher, PREPOSITION_GROUP, Utils.ORIGIN_STR, "");
        String article = Utils.matcherGetOrDefault(matcher, ARTICLE_GROUP, Utils.ORIGIN_STR, "");
        // With no article captured, isPlural is true and the converted date is returned alone.
        // With any article, the flag is false and the article is re-attached below.
        boolean isPlural = article.isEmpty();

        // Each value is null when its group did not capture, and that null is passed on to
        // processDmy as is.
        Integer day = Utils.matcherGetOrDefault(matcher, dayGroup, Utils.PARSE_INT, null);
        Integer month = Utils.matcherGetOrDefault(matcher, monthGroup, Utils.PARSE_INT, null);
        Integer year = Utils.matcherGetOrDefault(matcher, yearGroup, Utils.PARSE_INT, null);

        String convertedDate = processDmy(matcher, day, month, year, remainder, isPlural);

        if (isPlural) {
            return convertedDate;
        }

        // An article ending in a letter gets a space before the date. One ending in any other
        // character, such as an apostrophe, is joined directly with no space.
        if (Character.isLetter(article.charAt(article.length() - 1))) {
            return StringUtils.join(" ", article, convertedDate);
        }

        return StringUtils.join("", article, convertedDate);
    }

    public void setDayGroup(int dayGroup) {
        this.dayGroup = dayGroup;
    }

    public void setMonthGroup(int monthGroup) {
        this.monthGroup = monthGroup;
    }

    public void setYearGroup(int yearGroup) {
        this.yearGroup = yearGroup;
    }
}
