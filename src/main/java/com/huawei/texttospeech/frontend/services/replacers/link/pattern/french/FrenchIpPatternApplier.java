/*
 * Turns a dotted four-part IPv4 address found in text into spoken French. The constructor passes
 * `init` a regex with four one-to-three-digit groups, and `replace` reads groups 1 to 4 from the
 * resulting match. Each group becomes a cardinal number in words, and the groups are joined by a
 * pause marker and "point". If any group is above 255, the whole matched text is returned
 * unchanged.
 */
package com.huawei.texttospeech.frontend.services.replacers.link.pattern.french;

import com.huawei.texttospeech.frontend.services.replacers.link.pattern.AbstractLinkPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class FrenchIpPatternApplier extends AbstractLinkPatternApplier<FrenchVerbalizer> {
    public static final String PAUSATION_MARKER = " , ";

    public static final String FRENCH_POINT = "point";

    public static final int NUMBER_GROUP_COUNT = 4;

    public static final int MAX_IP_ADDRESS_PART = 255;

    public FrenchIpPatternApplier(FrenchVerbalizer verbalizer) {
        super(verbalizer);
        // The four capturing groups are read by index in `replace`, so any capturing group added
        // inside the start or end pattern would shift those indices.
        init(String.format(Locale.ENGLISH,
                "%s(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})%s",
                verbalizer.standardPatternStart(),
                verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher matched, String rest) {
        StringBuilder result = new StringBuilder();

        FrenchMetaNumber frenchMetaNumber = FrenchMetaNumber.createCardinalStandaloneNoNextWord();

        for (int i = 0; i < NUMBER_GROUP_COUNT; ++i) {
            // Each group holds one to three digits, so the largest value is 999 and parsing cannot
            // fail. For example, "256" parses to 256 and is rejected just below.
            long num = Long.parseLong(matched.group(i + 1));

            if (noIpAddressPart(num)) {
                // `group(0)` is the whole match, including whatever the start and end patterns
                // consumed, and any words already built for earlier groups are discarded.
                return matched.group(0);
            }

            result.append(verbalizer.numberToWords().convert(num, frenchMetaNumber));

            if (i < 3) {
                result.append(' ').append(PAUSATION_MARKER).append(FRENCH_POINT).append(' ');
            }
        }

        return result.toString();
    }

    private boolean noIpAddressPart(long iPart) {
        return iPart > MAX_IP_ADDRESS_PART || iPart < 0;
    }
}
