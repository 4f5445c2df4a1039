/*
 * Matches Polish hour-minute durations with optional seconds, written with short letters such as
 * "12g 05m 45s" or with words such as "3 godziny 20 minut". The parsed numbers go to
 * processArbitraryTimex together with the original text.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.polish.pattern;

import com.huawei.texttospeech.frontend.services.verbalizers.PolishVerbalizer;

import java.util.regex.Matcher;

/**
 * The polish time replacer for examples: 12g 05m 45s.
 */
public class HmsWithLettersTimeFormatPatternApplier extends AbstractPolishTimePatternApplier {
    /**
     * Indexes of capturing groups in the pattern built by the constructor; any change to that
     * regex must keep these in step.
     */
    public static final int HOURS_GROUP = 1;
    public static final int MINUTES_GROUP_1 = 2;
    public static final int SECONDS_GROUP_1 = 3;
    public static final int MINUTES_GROUP_2 = 4;
    public static final int SECONDS_GROUP_2 = 5;

    /**
     * Let regex matching 12g 05m 45s.
     *
     * @param verbalizer The verbalizer
     */
    public HmsWithLettersTimeFormatPatternApplier(PolishVerbalizer verbalizer) {
        super(verbalizer);

        // Hours and minutes are both required, and seconds are optional. For example, "12g 05m
        // 45s" gives groups "12", "05", "45", and "3 godzinach 20 minut" also matches because \w*
        // takes any ending after "godzin".
        this.init(verbalizer.standardPatternStart() +
                // 12g 05m (optional) 34s
                "(\\d{1,2})(?:g|\\sgodzin\\w*)\\s(\\d{1,2})(?:m|\\sminut)(?:\\s(\\d{1,2})(?:s|\\ssekund))?" +
                verbalizer.standardPatternEnd());
    }

    @Override
    public String replace(Matcher m, String originalText) {
        Integer hours = null;
        Integer minutes = null;
        Integer seconds = null;

        if (m.group(HOURS_GROUP) != null) {
            // parseInt drops leading zeros, so "05" becomes 5. A match without the seconds part,
            // such as "12g 05m", leaves seconds null.
            hours = Integer.parseInt(m.group(HOURS_GROUP));
            if (m.group(MINUTES_GROUP_1) != null) {
                minutes = Integer.parseInt(m.group(MINUTES_GROUP_1));
            }
            if (m.group(SECONDS_GROUP_1) != null) {
                seconds = Integer.parseInt(m.group(SECONDS_GROUP_1));
            }
        } else {
            minutes = Integer.parseInt(m.group(MINUTES_GROUP_2));
            if (m.group(SECONDS_GROUP_2) != null) {
                seconds = Integer.parseInt(m.group(SECONDS_GROUP_2));
            }
        }

        return this.processArbitraryTimex(m, hours, minutes, seconds, originalText);
    }
}
