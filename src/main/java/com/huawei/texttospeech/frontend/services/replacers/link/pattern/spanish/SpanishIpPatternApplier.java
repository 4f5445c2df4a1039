/*
 * Turns a dotted four-part IPv4 address found in text into spoken Spanish. The constructor passes
 * `init` a regex with four one-to-three-digit groups, which `replace` reads as groups 1 to 4. Each
 * group becomes a number in words using one fixed meta object, and the groups are joined by
 * "punto". If any group is above 255, the whole matched text is returned unchanged.
 */
package com.huawei.texttospeech.frontend.services.replacers.link.pattern.spanish;

import com.huawei.texttospeech.frontend.services.replacers.link.pattern.AbstractLinkPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.SpanishMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class SpanishIpPatternApplier<TVerbalizer extends Verbalizer> extends AbstractLinkPatternApplier<TVerbalizer> {
    public static final int NUMBER_GROUP_COUNT = 4;

    public static final int MAX_IP_ADDRESS_PART = 255;

    public static final String SPANISH_POINT = "punto";

    /**
     * One shared meta object, with `true` and `NEUTER`, is used for all four groups.
     */
    public static final SpanishMetaNumber DEFAULT_META =
            new SpanishMetaNumber(true, GenderEuropean.NEUTER);

    public SpanishIpPatternApplier(TVerbalizer verbalizer) {
        super(verbalizer);
        init(String.format(Locale.ENGLISH,
                "%s(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})%s",
                verbalizer.standardPatternStart(),
                verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher matched, String rest) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < NUMBER_GROUP_COUNT; ++i) {
            // At most three digits per group, so parsing cannot fail. For example, "300" parses to
            // 300 and is rejected below.
            long num = Long.parseLong(matched.group(i + 1));

            if (noIpAddressPart(num)) {
                // Returning `group(0)` gives back the whole match, including text consumed by the
                // start and end patterns, and drops words built for earlier groups.
                return matched.group(0);
            }

            result.append(verbalizer.numberToWords().convert(num, DEFAULT_META));

            if (i < 3) {
                result.append(' ').append(SPANISH_POINT).append(' ');
            }
        }

        return result.toString();
    }

    private boolean noIpAddressPart(long iPart) {
        return iPart > MAX_IP_ADDRESS_PART || iPart < 0;
    }
}
