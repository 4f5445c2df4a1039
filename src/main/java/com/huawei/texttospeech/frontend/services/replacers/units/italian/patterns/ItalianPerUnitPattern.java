/*
 * Verbalizes a number followed by a unit ratio, such as "12 mg/kg" or "0,5 kg/m2", as Italian
 * speech. The constructor builds the regex from the verbalizer's separator and decimal-symbol
 * patterns and the sorted unit and additive lists. Each replace overload splits the match into
 * integer part, fraction digits, free-form numerator text and the denominator's prefix, unit and
 * power, gets number metadata from the verbalizer and hands all of it to initializeUnitEntity. The
 * overloads serve the project's Matcher wrapper and java.util.regex.Matcher with identical bodies,
 * so edits must go to both.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.italian.patterns;

import android.text.TextUtils;

import com.huawei.texttospeech.frontend.services.tokens.ItalianMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.text.Normalizer;
import java.util.Objects;

/**
 *
 * Algorithm finds alike strings:
 *           [optional] (integer part) (optional: float part) [optional] (unit) / (unit)
 *
 *           (12 mg/kg)
 *        (0,5 kg/m2)
 *       (0,5 CHF/m2)
 *     (0,95 $/cont)
 *  (0,864 milligrammi/kg)
 */
public class ItalianPerUnitPattern extends AbstractItalianUnitPattern{
    /**
     * Group 2 is the repeated thousands block inside group 1; groups 5 and 6 sit inside numerator
     * group 4 and are not read directly.
     */
    public static final int INTEGER_PART_GROUP = 1;
    public static final int FLOAT_PART_GROUP = 3;

    /**
     * The numerator is free text, not checked against the unit list: an optional ASCII word and a
     * space, then letters or dots, so "milligrammi" fits.
     */
    public static final int NUMERATOR_UNIT_GROUP = 4;

    public static final int DENOMINATOR_ADDITIVE_GROUP = 7;
    public static final int DENOMINATOR_UNIT_GROUP = 8;
    public static final int DENOMINATOR_POWER_GROUP = 9;

    public ItalianPerUnitPattern(ItalianVerbalizer italianVerbalizer) {
        super(italianVerbalizer);
        StringBuilder builder = new StringBuilder();
        // The preceding character must not be '.', ',', ':', ';' or a digit, so a match cannot
        // begin inside another number, and a number at the very start of the text is not matched;
        // the power accepts "2", "^2" or "²" and must be followed by a non-word character.
        builder.append("(?<=[^\\.\\,\\:\\;\\d])") // forbidden symbols before
                .append("(\\-?\\d+((?:" + verbalizer.digitSeparatorReg() + ")\\d{3})*)")
                .append("(")
                .append(verbalizer.floatingPointSymbolReg())
                .append("\\d*)?")
                .append("\\s?")
                .append("((\\b[A-Za-z]+\\b\\s)?(\\b[a-zA-Z.]+)?)")
                .append("\\s?\\/\\s?")
                .append("("+StringUtils.join("|",additivesSortedReg)+")?")
                .append("("+StringUtils.join("|",universalUnitsSortedReg)+")")
                .append("\\^?(\\d|²|³)?(?=\\W)");
        init(builder.toString());
    }

    @Override
    public String replace(Matcher matcher, String initialString) {
        Objects.requireNonNull(matcher);
        // Strips digit separators, decimal symbols and spaces from the integer part; a leading '-'
        // stays.
        String integerPart = matcher.group(INTEGER_PART_GROUP).replaceAll(
                new StringBuilder()
                        .append("(")
                        .append(StringUtils.join("|",
                                verbalizer.digitSeparatorReg(),
                                verbalizer.floatingPointSymbolReg(),
                                " "
                        ))
                        .append(")")
                        .toString(),
                "");
        // Falls back to "0" if stripping leaves nothing.
        if (TextUtils.isEmpty(integerPart)) {
            integerPart = "0";
        }
        // Drops the leading decimal symbol: ",864" gives "864"; a symbol with no digits after it
        // gives "".
        String floatPart = matcher.group(FLOAT_PART_GROUP) == null
                ? ""
                : matcher.group(FLOAT_PART_GROUP).substring(1); // remove start `,`
        String numeratorUnit = matcher.group(NUMERATOR_UNIT_GROUP) == null
                ? ""
                : matcher.group(NUMERATOR_UNIT_GROUP);

        // Missing optional groups become "".
        String denominatorAdditive = matcher.group(DENOMINATOR_ADDITIVE_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_ADDITIVE_GROUP);
        String denominatorUnit = matcher.group(DENOMINATOR_UNIT_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_UNIT_GROUP);
        // NFKD makes "²" and "2" reach the entity in the same form.
        String denominatorPower = Normalizer.normalize(matcher.group(DENOMINATOR_POWER_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_POWER_GROUP), Normalizer.Form.NFKD);

        // The numerator prefix and power are passed as "" because the numerator group captures
        // neither separately.
        ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);

        return initializeUnitEntity(verbalizer,"",numeratorUnit,"", denominatorAdditive, denominatorUnit,denominatorPower, integerPart,floatPart,numberMeta).verbalize();
    }

    /**
     * Same steps as the overload above for java.util.regex.Matcher; group numbers and defaults
     * must stay in step with it.
     */
    @Override
    public String replace(java.util.regex.Matcher matcher, String initialString) {
        Objects.requireNonNull(matcher);
        String integerPart = matcher.group(INTEGER_PART_GROUP).replaceAll(
                new StringBuilder()
                        .append("(")
                        .append(StringUtils.join("|",
                                verbalizer.digitSeparatorReg(),
                                verbalizer.floatingPointSymbolReg(),
                                " "
                        ))
                        .append(")")
                        .toString(),
                "");
        if (TextUtils.isEmpty(integerPart)) {
            integerPart = "0";
        }
        String floatPart = matcher.group(FLOAT_PART_GROUP) == null
                ? ""
                : matcher.group(FLOAT_PART_GROUP).substring(1); // remove start `,`
        String numeratorUnit = matcher.group(NUMERATOR_UNIT_GROUP) == null
                ? ""
                : matcher.group(NUMERATOR_UNIT_GROUP);

        String denominatorAdditive = matcher.group(DENOMINATOR_ADDITIVE_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_ADDITIVE_GROUP);
        String denominatorUnit = matcher.group(DENOMINATOR_UNIT_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_UNIT_GROUP);
        String denominatorPower = Normalizer.normalize(matcher.group(DENOMINATOR_POWER_GROUP) == null
                ? ""
                : matcher.group(DENOMINATOR_POWER_GROUP), Normalizer.Form.NFKD);

        ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);

        return initializeUnitEntity(verbalizer,"",numeratorUnit,"", denominatorAdditive, denominatorUnit,denominatorPower, integerPart,floatPart,numberMeta).verbalize();
    }

}
