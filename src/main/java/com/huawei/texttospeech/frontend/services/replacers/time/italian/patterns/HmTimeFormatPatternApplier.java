/*
 * Finds Italian clock times written as hours and minutes, such as "alle 9.30", and has them read
 * aloud as a time of day. The regex matches only after one of the LOOKBEFORE_LIST words. It takes
 * the hours, a dot or colon and the minutes, then the verbalizer's standard end and the lookahead
 * in LOOKBEHIND. Both replace overloads parse the named groups to integers and pass them to
 * processHms with no seconds.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HmTimeFormatPatternApplier extends AbsHmTimeFormatPatternApplier {
    public static final String HOURS_GROUP = "hours";
    public static final String MINUTES_GROUP = "minutes";
    /**
     * Requires the end of the text, a dot not followed by a digit, or one following character that
     * is not a dot, colon or digit. "12:30:45" and "9.30.5" are therefore not read as hours and minutes.
     */
    public static final String LOOKBEHIND = "(?=[^.:0-9]|\\.(?![0-9])|$)";
    public static final List<String> LOOKBEFORE_LIST = Arrays.asList("[Oo]re", "[Oo]rario", "[Aa]lle\\s");

    /**
     * The two %s are filled in by the constructor with INNER_PATTERN and standardPatternEnd. The
     * lookbehind makes a LOOKBEFORE_LIST word a condition of the match without making it part of
     * the replaced text, so that word survives the replacement.
     */
    public static final String PATTERN = "(?<=" +
        StringUtils.join(" |", LOOKBEFORE_LIST) +
        ")%s%s" + LOOKBEHIND;
    /**
     * Hours and minutes each take one or two digits, so "9.30" and "09:05" both match. Ranges are
     * not checked here; processHms does that.
     */
    public static final String INNER_PATTERN = String.format(
        "%s(?:\\.|:)%s",
        Utils.namedGroupRegex(HOURS_GROUP, "\\d{1,2}"),
        Utils.namedGroupRegex(MINUTES_GROUP, "\\d{1,2}"));

    public HmTimeFormatPatternApplier(ItalianVerbalizer verbalizer) {
        super(verbalizer);
        init(String.format(Locale.ITALIAN, PATTERN, INNER_PATTERN, verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher matcher, String original) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(original);
        // For "alle 9.30": hours is 9, minutes 30 and seconds null. lastWord "alle" ends in "le",
        // so no article is added and the result is verbalizeTime(9, 30, null).
        return processHms(
            matcher,
            Utils.matcherGetOptionalOrDefault(matcher, HOURS_GROUP, Utils.PARSE_INT, null),
            Utils.matcherGetOptionalOrDefault(matcher, MINUTES_GROUP, Utils.PARSE_INT, null),
            null,
            original);
    }

    @Override
    public String replace(java.util.regex.Matcher m, String original) {
        Objects.requireNonNull(m);
        Objects.requireNonNull(original);
        return processHms(
            m,
            Utils.matcherGetOptionalOrDefault(m, HOURS_GROUP, Utils.PARSE_INT, null),
            Utils.matcherGetOptionalOrDefault(m, MINUTES_GROUP, Utils.PARSE_INT, null),
            null,
            original);
    }
}
