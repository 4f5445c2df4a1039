package com.huawei.texttospeech.frontend.services.replacers.number.commonpatterns;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Collections;

/**
 * Common number Multiplicative replacer applier
 */
public class CommonNumberMultiplicativeApplier extends AbstractItalianNumberPatternApplier {
    public static final String MULTIPLIER_NAME = "multiplier";
    public static final String MULTIPLIER = "[Kk]";
    public static final String MULTIPLIER_GROUP = Utils.namedGroupRegex(
        MULTIPLIER_NAME, MULTIPLIER);
    public static final int INTEGER_PART_GROUP = 1;
    public static final int FLOAT_PART_GROUP = 2;
    /**
     * Three digits are shifted from the fraction into the integer part, which multiplies by 1000
     * for k.
     */
    public static final int FLOAT_LENGTH = 3;

    /**
     * Per-match state: replace and applyMultiplier communicate through these fields, so one
     * instance handles one match at a time.
     */
    public String integerPart;
    public String floatPart;

    public CommonNumberMultiplicativeApplier(Verbalizer verbalizer) {
        super(verbalizer);
        // apply to sequences of digits followed by k|K.
        // Do not apply after '.', ',', ':', ';' or a digit, as 111.111,111k is gonna be ambiguous - '.' could be parsed as delimiter.

        String floatingPoint = verbalizer.floatingPointSymbolReg();
        // The lookbehind rejects a preceding '.', ',', ':', ';' or digit, and a number at the very
        // start of the text is matched too. Group 1 is the signed
        // integer and group 2 is a separator plus digits.
        String patternStringFloat =
            "(?<![\\.\\,\\:\\;\\d])(-?\\d+)(["
                + floatingPoint
                + verbalizer.digitSeparatorReg()
                + "]\\d+)?"
                + MULTIPLIER_GROUP;
        init(patternStringFloat);
    }

    @Override
    public String replace(Matcher matcher, String originalSentence) {
        integerPart = Utils.matcherGetOrDefault(matcher, INTEGER_PART_GROUP, Utils.ORIGIN_STR, "");
        floatPart = Utils.matcherGetOrDefault(matcher, FLOAT_PART_GROUP, Utils.FIRST_STR, "");
        applyMultiplier();
        if (floatPart.isEmpty()) {
            return integerPart;
        } else {
            // Only digits beyond the first three still need a separator.
            return StringUtils.join(verbalizer.floatingPointSymbolReg(), integerPart, floatPart);
        }
    }

    /**
     * Same logic as the project Matcher overload, for java.util.regex matchers.
     */
    @Override
    public String replace(java.util.regex.Matcher matcher, String originalSentence) {
        integerPart = Utils.matcherGetOrDefault(matcher, INTEGER_PART_GROUP, Utils.ORIGIN_STR, "");
        floatPart = Utils.matcherGetOrDefault(matcher, FLOAT_PART_GROUP, Utils.FIRST_STR, "");
        applyMultiplier();
        if (floatPart.isEmpty()) {
            return integerPart;
        } else {
            return StringUtils.join(verbalizer.floatingPointSymbolReg(), integerPart, floatPart);
        }
    }


    /**
     * Examples: "2", "" gives "2000"; "1", "5" gives "1500"; "1", "2345" gives "1234" with "5"
     * left as the fraction.
     */
    private void applyMultiplier() {
        if (floatPart.length() > FLOAT_LENGTH) {
            integerPart = StringUtils.join("", integerPart, floatPart.substring(0, FLOAT_LENGTH));
            floatPart = floatPart.substring(FLOAT_LENGTH);
        } else {
            integerPart = StringUtils.join(
                "",
                integerPart,
                floatPart,
                StringUtils.join(
                    "",
                    Collections.nCopies(
                        FLOAT_LENGTH - floatPart.length(),
                        "0")) // append zeros, count of zeros to append depends on how long is floatPart
            );
            floatPart = "";
        }
    }
}
