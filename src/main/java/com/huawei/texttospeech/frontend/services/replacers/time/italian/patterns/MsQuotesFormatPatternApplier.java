/*
 * Reads minute-second durations written with quote marks after "tra", such as "tra 5'30''" or "tra
 * 5'30"", through the shared processHms with no hours. The constructor fills the pattern with
 * INNER_PATTERN and the verbalizer's standard end.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

import java.util.Locale;
import java.util.Objects;

public class MsQuotesFormatPatternApplier extends AbsHmTimeFormatPatternApplier {
    public static final String PATTERN = "(?<=tra\\s)%s%s";
    public static final String MINUTES_GROUP = "minutes";
    public static final String SECONDS_GROUP = "seconds";
    /**
     * Group 1 wraps the minutes and their single quote. Group 2 wraps the seconds with two single
     * quotes or one double quote. processHms inspects the text before group 1, which ends in
     * "tra".
     */
    public static final String INNER_PATTERN = "(" +
        Utils.namedGroupRegex(MINUTES_GROUP, "\\d{1,2}") + "'" +
        ")" + "(" +
        Utils.namedGroupRegex(SECONDS_GROUP, "\\d{1,2}") + "(?:'{2}|\")" +
        ")";

    public MsQuotesFormatPatternApplier(ItalianVerbalizer verbalizer) {
        super(verbalizer);
        init(String.format(Locale.ITALIAN, PATTERN, INNER_PATTERN, verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher matcher, String original) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(original);
        // With hours null no article is added, and only the minute-second check runs. "tra 5'30''"
        // gives isTimeValid(0, 5, 30), then verbalizeTime(null, 5, 30).
        return processHms(
            matcher,
            null,
            Utils.matcherGetOptionalOrDefault(matcher, MINUTES_GROUP, Utils.PARSE_INT, null),
            Utils.matcherGetOptionalOrDefault(matcher, SECONDS_GROUP, Utils.PARSE_INT, null),
            original);
    }

    @Override
    public String replace(java.util.regex.Matcher m, String original) {
        Objects.requireNonNull(m);
        Objects.requireNonNull(original);
        return processHms(
            m,
            null,
            Utils.matcherGetOptionalOrDefault(m, MINUTES_GROUP, Utils.PARSE_INT, null),
            Utils.matcherGetOptionalOrDefault(m, SECONDS_GROUP, Utils.PARSE_INT, null),
            original);
    }
}
