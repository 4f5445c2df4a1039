/*
 * Matches a number (optional minus, thousands dots, and a comma or short dot fraction) followed by
 * a composed unit with an optional additive and an optional "/" or "p" denominator, and replaces
 * it with its verbalization. replace reads the groups through overridable getters and normalizes
 * the number. It merges an additive into its unit when findComposed finds the joined key, then
 * verbalizes a CommonUnitEntity. The constructor calls setPatternString through dynamic dispatch,
 * so a subclass override is used from the start.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.CommonUnitEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public class ComposedUnitPattern extends CommonUnitPattern {
    public static final int ADDITIVE_DENOMINATOR_GROUP = 12;

    public static final int ADDITIVE_NUMERATOR_GROUP = 8;

    public static final int DENOMINATOR_UNIT_KEY_GROUP = 13;

    public static final int FLOAT_GROUP = 5;

    public static final int INTEGER_GROUP = 2;

    public static final String LOOKAHEAD_STRING = "(?=[^%s\\d_]|-)";

    /**
     * Needs one preceding character that is not a comma, period, apostrophe, colon, semicolon,
     * digit or in the verbalizer's class, so a match never starts right after a digit or a decimal
     * separator.
     */
    public static final String LOOKBEHIND_STRING = "(?<=[^\\,\\.';:%s\\d-–])";

    /**
     * Groups: 1 minus, 2 integer with its thousands part in 3-4, 5 fraction (6 comma form, 7 dot
     * form), 8 additive, 9 unit, 12 denominator additive, 13 denominator unit. A dot before
     * exactly three digits is a thousands separator, and before one or two digits it starts a
     * fraction. "1.234,5 km" gives 2 "1.234" and 5 ",5", while "1.5 km" gives 2 "1" and 5 ".5".
     */
    public static final String MAIN_PATTERN_STRING =
            "([-−]\\s?)?(\\d+((\\.\\d{3})+)?)((\\,\\d*)|(\\.\\d{1,2}))?\\s?(%s)?" +
                    "(%s)\\.?((\\s?[/p]\\s?)(%s)?(%s))?";

    public static final String MAIN_PATTERN_STRING_AFTER_HYPHEN_SPACE =
            "(%s)?(%s)\\.?((\\s?[/p]\\s?)(%s)?(%s))?";

    public static final String MAIN_PATTERN_STRING_BEFORE_HYPHEN_SPACE =
            "([-−]\\s?)?(\\d+((\\.\\d{3})+)?)((\\,\\d*)|(\\.\\d{1,2}))?";
    public static final int MINUS_GROUP = 1;

    public static final int NUMERATOR_UNIT_KEY_GROUP = 9;

    public String thisPatternString;

    public ComposedUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        setPatternString();
        init(thisPatternString);
    }

    /**
     * Joins the two arguments and checks every section of the units dictionary, not only COMPOSED,
     * for that key; callers pass an additive and a unit key.
     */
    public boolean findComposed(String numeratorUnitKey,
            String denominatorUnitKey) {
        String key = numeratorUnitKey + denominatorUnitKey;
        Map<String, Map<String, List<String>>> universalUnitsDict = verbalizer
                .context().unitsDict();
        return universalUnitsDict.keySet().stream()
                .anyMatch(e -> universalUnitsDict.get(e).containsKey(key));
    }

    public String getAdditiveDenominator(Matcher matcher) {
        return matcher.group(getAdditiveDenominatorGroup());
    }

    public int getAdditiveDenominatorGroup() {
        return ADDITIVE_DENOMINATOR_GROUP;
    }

    public String getAdditiveNumerator(Matcher matcher) {
        return matcher.group(getAdditiveNumeratorGroup());
    }

    public int getAdditiveNumeratorGroup() {
        return ADDITIVE_NUMERATOR_GROUP;
    }

    public String getDenominatorUnitKey(Matcher matcher) {
        return matcher.group(getDenominatorUnitKeyGroup());
    }

    public int getDenominatorUnitKeyGroup() {
        return DENOMINATOR_UNIT_KEY_GROUP;
    }

    public int getFloatGroup() {
        return FLOAT_GROUP;
    }

    /**
     * Strips the separator: ",5" gives "5" and ".25" gives "25". An unmatched group gives null,
     * while a bare "," gives an empty string.
     */
    public String getFloatPart(Matcher matcher) {
        if (matcher.group(getFloatGroup()) == null
                || matcher.group(getFloatGroup()).isEmpty()) {
            return null;
        }
        return matcher.group(getFloatGroup()).replaceAll("[,.]", "");
    }

    public int getIntegerGroup() {
        return INTEGER_GROUP;
    }

    /**
     * Either minus character becomes "-", and thousands dots are dropped, so "−1.234" gives
     * "-1234".
     */
    public String getIntegerPart(Matcher matcher) {
        String integerPart = new StringBuilder()
                .append(matcher.group(getMinusGroup()) == null ? "" : "-")
                .append(matcher.group(getIntegerGroup()).replace(".", ""))
                .toString();
        return integerPart;
    }

    public int getMinusGroup() {
        return MINUS_GROUP;
    }

    public String getNumeratorUnitKey(Matcher matcher) {
        return matcher.group(getNumeratorUnitKeyGroup());
    }

    public int getNumeratorUnitKeyGroup() {
        return NUMERATOR_UNIT_KEY_GROUP;
    }

    public CommonUnitEntity initializeUnitEntity(String additiveNumerator,
            String additiveDenominator, String numeratorUnitKey,
            String denominatorUnitKey, String integerPart, String floatPart) {
        String additiveNumeratorLocal = additiveNumerator;
        String additiveDenominatorLocal = additiveDenominator;
        String numeratorUnitKeyLocal = numeratorUnitKey;
        String denominatorUnitKeyLocal = denominatorUnitKey;

        // E.g. with additive "k" and unit "m" matched and "km" itself a dictionary key, the unit
        // key becomes "km" and the additive is dropped; the denominator side is handled the same
        // way.
        if (findComposed(additiveNumerator, numeratorUnitKey)) {
            numeratorUnitKeyLocal = additiveNumerator + numeratorUnitKey;
            additiveNumeratorLocal = null;
        }
        if (findComposed(additiveDenominator, denominatorUnitKey)) {
            denominatorUnitKeyLocal = additiveDenominator + denominatorUnitKey;
            additiveDenominatorLocal = null;
        }
        return new CommonUnitEntity(verbalizer, additiveNumeratorLocal,
                additiveDenominatorLocal, numeratorUnitKeyLocal,
                denominatorUnitKeyLocal, integerPart, floatPart);
    }

    @Override
    public String replace(Matcher matcher, String input) {
        String numeratorUnitKey = getNumeratorUnitKey(matcher);
        String additiveNumerator = getAdditiveNumerator(matcher);
        String denominatorKey = getDenominatorUnitKey(matcher);
        // A single-letter unit directly followed by a hyphen is left as it is
        if (numeratorUnitKey.length() == 1 && additiveNumerator == null
                && denominatorKey == null && input.charAt(matcher.end()) == '-') {
            // charAt at matcher.end() stays in range of the matched text because the lookahead
            // needs a character there; e.g. with a unit key "m", "5 m-" keeps "5 m" unchanged.
            return matcher.group(0);
        }
        return initializeUnitEntity(additiveNumerator,
                getAdditiveDenominator(matcher), numeratorUnitKey,
                denominatorKey, getIntegerPart(matcher),
                getFloatPart(matcher)).verbalize();
    }

    public void setPatternString() {
        // Slots in order: lookbehind class, numerator additives, numerator units, denominator
        // additives, denominator units, lookahead class.
        thisPatternString = String.format(Locale.ROOT,
                LOOKBEHIND_STRING + MAIN_PATTERN_STRING + LOOKAHEAD_STRING,
                verbalizer.allCharactersReg(),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                verbalizer.allCharactersReg());
    }
}
