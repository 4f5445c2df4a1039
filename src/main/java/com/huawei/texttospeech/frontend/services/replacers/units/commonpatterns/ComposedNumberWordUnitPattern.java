/*
 * Matches a spelled-out number (one number word, or two joined by a hyphen or minus) followed by a
 * composed unit with an optional additive and an optional "/" or "p" denominator, and verbalizes
 * it. It reuses ComposedUnitPattern's constructor and unit lists but supplies its own pattern,
 * group numbers, replace and entity type.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.CommonWordUnitEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class ComposedNumberWordUnitPattern extends ComposedUnitPattern {
    public static final String DASH = "−";

    public static final String HYPHEN = "-";

    public static final String MAIN_PATTERN_STRING;

    /**
     * Longer phrases come before their tails ("vingt-et un" and "et un" before the closing "un"),
     * so the first alternative that fits takes the whole phrase.
     */
    public static final String NUMBER_WORDS =
            "(vingt-et un|et un|deux|trois|quatre|cinq|cinque|six|sisse|sept|sette|huit|huitte|neuf|dix|disse|cents?|mille|mile|millions?|milliards?|miliards?|" +
                    "onze|honze|douze|treize|quatorze|quinze|seize|vingt|un)";

    static {
        // Groups: 1 the whole number phrase, 2-4 an optional first word with its hyphen, 5 an
        // optional minus, 6 the last word, 7 additive, 8 unit, and 9-12 the denominator part, with
        // 11 its additive and 12 its unit. E.g. with "km" and "h" as unit keys and no additives,
        // "deux-trois km/h" gives 1 "deux-trois", 8 "km" and 12 "h".
        MAIN_PATTERN_STRING =
                "((" + NUMBER_WORDS + "(\\s*-\\s*))?([−-]\\s?)?" +
                        NUMBER_WORDS + ")" + "\\s(%s)?(%s)\\." + "?" +
                        "((\\s?[/p]\\s?)(%s)?(%s))?";
    }
    public static final int ADDITIVE_DENOMINATOR_GROUP = 11;

    public static final int ADDITIVE_NUMERATOR_GROUP = 7;

    public static final int DENOMINATOR_GROUP = 12;

    public static final int INTEGER_GROUP = 1;

    /**
     * Needs one following character outside the verbalizer's class, digits and "_", so a match
     * cannot end at the very end of the text.
     */
    public static final String LOOKAHEAD_STRING =
            "(?=[^%s\\d_])";

    /**
     * Needs one preceding character that is not a comma, period, apostrophe, colon, semicolon,
     * digit or in the verbalizer's class.
     */
    public static final String LOOKBEHIND_STRING =
            "(?<=[^\\,\\.';:%s\\d])";

    public static final int NUMERATOR_GROUP = 8;
    public ComposedNumberWordUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        setPatternString();
        init(thisPatternString);
    }

    /**
     * Overrides the parent version, so the additive and unit keys are passed on as matched,
     * without the merging done through findComposed.
     */
    @Override
    public CommonWordUnitEntity initializeUnitEntity(String additiveNumerator, String additiveDenominator,
            String numeratorKey, String denominatorKey, String integerPart, String dummy) {
        return new CommonWordUnitEntity(verbalizer, additiveNumerator, additiveDenominator,
                numeratorKey, denominatorKey, integerPart, dummy);
    }

    @Override
    public int getAdditiveDenominatorGroup() {
        return ADDITIVE_DENOMINATOR_GROUP;
    }

    @Override
    public int getAdditiveNumeratorGroup() {
        return ADDITIVE_NUMERATOR_GROUP;
    }

    @Override
    public int getDenominatorUnitKeyGroup() {
        return DENOMINATOR_GROUP;
    }

    @Override
    public int getIntegerGroup() {
        return INTEGER_GROUP;
    }

    @Override
    public int getNumeratorUnitKeyGroup() {
        return NUMERATOR_GROUP;
    }

    @Override
    public void setPatternString() {
        thisPatternString = String.format(Locale.ROOT,
                LOOKBEHIND_STRING
                        + MAIN_PATTERN_STRING
                        + LOOKAHEAD_STRING,
                verbalizer.allCharactersReg(),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                verbalizer.allCharactersReg());
    }

    @Override
    public String replace(Matcher matcher, String input) {
        Objects.requireNonNull(matcher, "matcher should not be null");

        String integerPart = matcher.group(getIntegerGroup());
        integerPart = integerPart.replace(DASH, HYPHEN);
        String additiveNumerator = matcher.group(getAdditiveNumeratorGroup());
        String additiveDenominator = matcher.group(getAdditiveDenominatorGroup());
        String numeratorUnitKey = matcher.group(getNumeratorUnitKeyGroup());
        String denominatorUnitKey = matcher.group(getDenominatorUnitKeyGroup());
        // Number words carry no fraction, so the float part is always null.
        String floatPart = null;
        return initializeUnitEntity(
            additiveNumerator, additiveDenominator, numeratorUnitKey, denominatorUnitKey,
            integerPart, floatPart).verbalize();
    }
    
}
