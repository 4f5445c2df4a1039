/*
 * Matches Turkish times written with unit suffixes, hours with "sa" or "s", optional minutes with
 * "dk" or "d" and optional seconds with "sn", and turns them into words. The replace method parses
 * the captured numbers and sends them to processTime, which falls back to the raw match when the
 * verbalizer rejects them.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.turkish.pattern;

import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;

import java.util.regex.Matcher;

/**
 * Time pattern applier.
 */
public class TimePatternApplier extends AbstractTimePatternApplier<TurkishVerbalizer> {
    /**
     * The pattern's capturing groups are: 1 hours, 2 hour suffix, 3 whole minute part, 4 minutes,
     * 5 minute suffix, 6 whole second part, 7 seconds.
     */
    private static final int HOUR_GROUP = 1;
    private static final int MINUTE_GROUP = 4;
    private static final int SECOND_GROUP = 7;

    /**
     * Constructs Turkish time pattern applier object.
     *
     * @param verbalizer the verbalizer
     */
    public TimePatternApplier(TurkishVerbalizer verbalizer) {
        super(verbalizer);
        String patternEnd = verbalizer.standardPatternEnd();
        // The lookbehind needs one preceding character that is not a letter, a digit, an
        // underscore or one of . , : ; / so a match cannot start inside a word or number, or at
        // the very start of the text.
        String localPatternStart = "(?<=[^" + verbalizer.allCharactersReg() + "\\d_.,:;/])";
        // For example, "2sa. 30dk 15sn" gives hours 2, minutes 30 and seconds 15, while "14s 5d"
        // gives hours 14, minutes 5 and no seconds.
        String localPatternEnd = "(\\d{1,2})(sa|s)\\.?\\s?((\\d{1,2})(dk|d)\\.?\\s?)?((\\d{1,2})sn\\.?)?";

        this.init(localPatternStart + localPatternEnd + patternEnd);
    }

    /**
     * Chooses the verbalizer call by which values are present: without seconds it reads a clock,
     * with seconds but no suffix it reads a time, and otherwise a clock time. Rejected values give
     * the match with dots and colons turned into spaces.
     */
    public String processClock(Matcher m, Integer hours, Integer minutes, Integer seconds, String timeExampleSuffix) {
        String original = m.group(0);
        try {
            if (seconds == null) {
                return this.verbalizer.verbalizeClock(hours, minutes);
            }
            if (timeExampleSuffix == null) {
                return this.verbalizer.verbalizeTime(hours, minutes, seconds);
            }
            return this.verbalizer.verbalizeClockTime(hours, minutes, seconds);
        } catch (IllegalArgumentException e) {
            return original.replaceAll("[.:]", " ");
        }
    }

    public String processTime(Matcher m, Integer hours, Integer minutes, Integer seconds) {
        String original = m.group(0);
        try {
            // Minutes and seconds may be null here when their optional groups did not match.
            return this.verbalizer.verbalizeTime(hours, minutes, seconds);
        } catch (IllegalArgumentException e) {
            return original;
        }
    }

    @Override
    public String replace(Matcher m, String originalText) {
        // Group 1 is mandatory in the pattern, so it is always present and parseInt gets one or
        // two digits.
        Integer hours = Integer.parseInt(m.group(HOUR_GROUP));
        Integer minutes = null;
        if (m.group(MINUTE_GROUP) != null) {
            minutes = Integer.parseInt(m.group(MINUTE_GROUP));
        }
        Integer seconds = null;
        if (m.group(SECOND_GROUP) != null) {
            seconds = Integer.parseInt(m.group(SECOND_GROUP));
        }

        // Because processTime is used, rejected values leave the matched text exactly as it was.
        return this.processTime(m, hours, minutes, seconds);
    }
}
