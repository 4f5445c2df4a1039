/*
 * Expands a number written with a K or k suffix into its full digit form. The pattern captures an
 * optional minus with the integer digits, an optional fraction introduced by the floating-point
 * symbol or a digit separator, and the multiplier. Each replace overload copies these groups into
 * the integerPart and floatPart fields and calls applyMultiplier, which rewrites the same fields,
 * so the fields hold only the latest match.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Collections;
import java.util.regex.Matcher;

/**
 * This class covers big numbers like '3K'. Number will be replaced by full number.
 * ex. '3K' will be replaced by '3000'
 */
@SuppressWarnings("PMD.GetterSetter")
public class GermanNumberMultiplicativeApplier extends AbsGermanNumberMultiplicativeApplier<GermanMetaNumber> {
    public static final int FLOAT_LENGTH = 3;

    public static final int FLOAT_PART_GROUP = 2;

    public static final int INTEGER_PART_GROUP = 1;

    public static final String MULTIPLIER = "[Kk]";

    public static final String MULTIPLIER_NAME = "multiplier";

    public static final String MULTIPLIER_GROUP = Utils.namedGroupRegex(MULTIPLIER_NAME, MULTIPLIER);

    public String integerPart;

    public String floatPart;

    public final GermanVerbalizer verbalizer;

    public GermanNumberMultiplicativeApplier(GermanVerbalizer verbalizer) {
        // the lookbehind skips numbers directly after '.', ',', ':', ';' or a digit
        super("(?<![\\.\\,\\:\\;\\d])(-?\\d+)(["
                + verbalizer.floatingPointSymbolReg()
                + verbalizer.digitSeparatorReg()
                + "]\\d+)?"
                + MULTIPLIER_GROUP, 0, GermanVerbalizer.DEFAULT_QUANTIFYING_NUMBER_META);
        this.verbalizer = verbalizer;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber meta) {
        integerPart = Utils.matcherGetOrDefault(matcher, INTEGER_PART_GROUP, Utils.ORIGIN_STR, "");
        // substring(1) drops the separator in front of the fraction digits; an absent group yields
        // "".
        floatPart = Utils.matcherGetOrDefault(matcher, FLOAT_PART_GROUP, s -> s.substring(1), "");
        applyMultiplier();
        return floatPart.isEmpty()
                ? integerPart
                : StringUtils.join(verbalizer.floatingPointSymbolReg(), integerPart, floatPart);
    }

    /**
     * Same steps as the other replace, for the project's own Matcher type.
     */
    @Override
    public String replace(com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher, GermanMetaNumber meta){
        integerPart = Utils.matcherGetOrDefault(matcher, INTEGER_PART_GROUP, Utils.ORIGIN_STR, "");
        floatPart = Utils.matcherGetOrDefault(matcher, FLOAT_PART_GROUP, s -> s.substring(1), "");
        applyMultiplier();
        return floatPart.isEmpty()
                ? integerPart
                : StringUtils.join(verbalizer.floatingPointSymbolReg(), integerPart, floatPart);
    }


    /**
     * Multiplies by 1000 by moving three fraction digits into the integer part. Example "2,5K":
     * "2" and "5" become "2500" with two padded zeros and no fraction. For "1.23456K", "1234" is
     * the integer and "56" stays as the fraction, which replace joins back with the floating-point
     * symbol. "-3K" gives "-3000".
     */
    private void applyMultiplier() {
        if (floatPart.length() > 3) {
            integerPart = StringUtils.join("", integerPart, floatPart.substring(0, 3));
            floatPart = floatPart.substring(3);
        } else {
            integerPart = StringUtils.join("", integerPart, floatPart,
                    StringUtils.join("", Collections.nCopies(3 - floatPart.length(), "0")));
            floatPart = "";
        }
    }
}
