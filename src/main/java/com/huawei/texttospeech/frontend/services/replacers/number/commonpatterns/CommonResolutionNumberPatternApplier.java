/*
 * Reads dimension expressions such as "1920x1080" or "640 x 480 x 3" aloud. Each side may carry a
 * decimal part, all sides are verbalized with the same stored meta, and the verbalizer's per-word
 * is put between them. A third side is spoken only when the optional group 5 matched.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.regex.Matcher;

public class CommonResolutionNumberPatternApplier<
        TVerbalizer extends Verbalizer, TMetaNumber extends TokenMetaNumber>
    extends AbstractPatternApplier {

    public static final int INTEGER_GROUP_1 = 1;
    public static final int FLOAT_GROUP_1 = 2;
    public static final int INTEGER_GROUP_2 = 3;
    public static final int FLOAT_GROUP_2 = 4;
    public static final int RESOLUTION_GROUP = 5;
    public static final int INTEGER_GROUP_3 = 6;
    public static final int FLOAT_GROUP_3 = 7;
    public static final String RESOLUTION_SYMBOLS_REGEX = "[Xx×]";
    public static final String INTEGER_GROUP_REGEX = "(\\d+)";

    public final TMetaNumber meta;

    public CommonResolutionNumberPatternApplier(TVerbalizer verbalizer, TMetaNumber meta) {
        super(verbalizer);
        this.meta = meta;
        // A character class made of the verbalizer's decimal point and digit separator, followed
        // by digits; the capture keeps the separator, so each float group holds the separator plus
        // its digits. Both reg strings must be valid inside square brackets.
        String floatGroupRegex =
            StringUtils.join(
                "",
                new String[]{
                    "([",
                    verbalizer.floatingPointSymbolReg(),
                    verbalizer.digitSeparatorReg(),
                    "]\\d+)",
                });
        // The lookarounds need a non-digit or a text edge on both sides, so a match never starts
        // or ends inside a digit run, and one optional whitespace may sit around each separator.
        // For "640 x 480 x 3", groups 1 and 3 get "640" and "480", group 5 gets "x 3", group 6
        // gets "3", and groups 2, 4 and 7 do not participate.
        String patternStringResolution =
            String.format(
                Locale.ENGLISH,
                "(?<=\\D|^)%s%s?\\s?%s\\s?%s%s?\\s?(%s\\s?%s%s?)?(?=\\D|$)",
                INTEGER_GROUP_REGEX,
                floatGroupRegex,
                RESOLUTION_SYMBOLS_REGEX,
                INTEGER_GROUP_REGEX,
                floatGroupRegex,
                RESOLUTION_SYMBOLS_REGEX,
                INTEGER_GROUP_REGEX,
                floatGroupRegex);
        init(patternStringResolution);
    }

    @Override
    public String replace(Matcher matcher, String originalSentence) {
        String integerPart1 = Utils.matcherGetOrDefault(matcher, INTEGER_GROUP_1, Utils.ORIGIN_STR, "");
        String floatPart1 = Utils.matcherGetOrDefault(matcher, FLOAT_GROUP_1, Utils.FIRST_STR, "");
        String part1 = verbalizer.verbalizeFloat(integerPart1, floatPart1, meta);

        String integerPart2 = Utils.matcherGetOrDefault(matcher, INTEGER_GROUP_2, Utils.ORIGIN_STR, "");
        String floatPart2 = Utils.matcherGetOrDefault(matcher, FLOAT_GROUP_2, Utils.FIRST_STR, "");
        String part2 = verbalizer.verbalizeFloat(integerPart2, floatPart2, meta);

        String integerPart3 = Utils.matcherGetOrDefault(matcher, INTEGER_GROUP_3, Utils.ORIGIN_STR, "");
        String floatPart3 = Utils.matcherGetOrDefault(matcher, FLOAT_GROUP_3, Utils.FIRST_STR, "");
        String part3 = verbalizer.verbalizeFloat(integerPart3, floatPart3, meta);

        // Group 5 is null when no third side matched; then the two-part reading is returned and
        // part3 goes unused.
        if (matcher.group(RESOLUTION_GROUP) == null) {
            return StringUtils.join(" ", part1, verbalizer.perWord(), part2, "");
        } else {
            return StringUtils.join(
                " ", part1, verbalizer.perWord(), part2, verbalizer.perWord(), part3, "");
        }
    }
}
