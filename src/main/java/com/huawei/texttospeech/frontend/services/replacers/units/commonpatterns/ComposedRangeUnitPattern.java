/*
 * Matches a numeric range such as "5-7 km" followed by one composed unit, builds one unit entity
 * per end with the same unit keys, and verbalizes the pair through RangeEntity. The pattern sits
 * between the verbalizer's standard start and end fragments and ends with the same additive, unit
 * and denominator tail as ComposedUnitPattern.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.entities.range.RangeEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.CommonUnitEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.regex.Matcher;

public class ComposedRangeUnitPattern
        extends CommonUnitPattern {
    /**
     * Group numbers count from the first group after the start fragment: 1 first integer with
     * optional sign, 3 its decimals, 4 second integer, 6 its decimals, 7 additive, 8 unit, 11
     * denominator additive, 12 denominator unit. E.g. "2,5-4 km" gives 1 "2", 3 "5", 4 "4", 6 null
     * and 8 "km". These numbers hold only while the start fragment adds no capturing group.
     */
    public static final String MAIN_PATTERN_STRING =
            "%s([–\\-+]?\\d+)([,.](\\d+))?\\s?[–-]\\s?([–\\-+]?\\d+)([,.](\\d+))?\\s*" +
                    "(%s)?(%s)\\." + "?" + "((\\s?[/p]\\s?)(%s)?(%s))?%s";
    public static final int ADDITIVE_DENOMINATOR_GROUP = 11;

    public static final int ADDITIVE_NUMERATOR_GROUP = 7;

    public static final int DENOMINATOR_GROUP = 12;

    public static final int FIRST_FLOAT_GROUP = 3;

    public static final int FIRST_INTEGER_GROUP = 1;

    public static final int NUMERATOR_GROUP = 8;

    public static final int SECOND_FLOAT_GROUP = 6;

    public static final int SECOND_INTEGER_GROUP = 4;

    /**
     * Filled by setPatternString and handed to init in the constructor, so it must be set before
     * init runs.
     */
    public String thisPatternString;

    public ComposedRangeUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        setPatternString();
        init(thisPatternString);
    }

    public int getAdditiveDenominatorGroup() {
        return ADDITIVE_DENOMINATOR_GROUP;
    }

    public int getAdditiveNumeratorGroup() {
        return ADDITIVE_NUMERATOR_GROUP;
    }

    public int getDenominatorGroup() {
        return DENOMINATOR_GROUP;
    }

    public int getFirstFloatGroup() {
        return FIRST_FLOAT_GROUP;
    }

    public int getFirstIntegerGroup() {
        return FIRST_INTEGER_GROUP;
    }

    public int getNumeratorGroup() {
        return NUMERATOR_GROUP;
    }

    public int getSecondFloatGroup() {
        return SECOND_FLOAT_GROUP;
    }

    public int getSecondIntegerGroup() {
        return SECOND_INTEGER_GROUP;
    }

    /**
     * Unlike ComposedUnitPattern, the matched additive and unit keys go into the entity as they
     * are, without merging.
     */
    public CommonUnitEntity initializeUnitEntity(String additiveNumerator,
            String additiveDenominator, String numeratorUnitKey,
            String denominatorUnitKey, String integerPart, String floatPart) {
        return new CommonUnitEntity(verbalizer, additiveNumerator,
                additiveDenominator, numeratorUnitKey,
                denominatorUnitKey, integerPart, floatPart);
    }

    @Override
    public String replace(Matcher matcher, String input) {
        String firstInteger = matcher.group(getFirstIntegerGroup());
        // An en dash used as a sign becomes an ASCII hyphen, while a leading "+" is kept.
        firstInteger = firstInteger.replace("–", "-");
        String firstFloat = matcher.group(getFirstFloatGroup());
        String additiveNumerator = matcher.group(getAdditiveNumeratorGroup());
        String additiveDenominator = matcher
                .group(getAdditiveDenominatorGroup());
        String numeratorUnitKey = matcher.group(getNumeratorGroup());
        String denominatorUnitKey = matcher.group(getDenominatorGroup());
        // The unit keys are read once, after the second number, and reused for both ends, so "5-7
        // km" yields entities for 5 km and 7 km.
        CommonUnitEntity firstUnitEntity = null;
        // An optional float part that did not match is null
        if (firstFloat == null || firstFloat.equals("")) {
            firstUnitEntity = initializeUnitEntity(additiveNumerator,
                    additiveDenominator, numeratorUnitKey, denominatorUnitKey,
                    firstInteger, null);
        } else {
            firstUnitEntity = initializeUnitEntity(additiveNumerator,
                    additiveDenominator, numeratorUnitKey, denominatorUnitKey,
                    firstInteger, firstFloat);
        }
        String secondInteger = matcher.group(getSecondIntegerGroup());
        secondInteger = secondInteger.replace("–", "-");
        String secondFloat = matcher.group(getSecondFloatGroup());
        CommonUnitEntity secondUnitEntity = null;
        if (secondFloat == null || secondFloat.equals("")) {
            secondUnitEntity = initializeUnitEntity(additiveNumerator,
                    additiveDenominator, numeratorUnitKey, denominatorUnitKey,
                    secondInteger, null);
        } else {
            secondUnitEntity = initializeUnitEntity(additiveNumerator,
                    additiveDenominator, numeratorUnitKey, denominatorUnitKey,
                    secondInteger, secondFloat);
        }
        // The entities go to RangeEntity in text order, and its verbalization is the replacement.
        RangeEntity<CommonUnitEntity> rangeEntity = new RangeEntity<>(
                firstUnitEntity, secondUnitEntity);
        return rangeEntity.verbalize();
    }

    public void setPatternString() {
        // The slots are filled left to right: start fragment, numerator additives and units,
        // denominator additives and units, end fragment.
        thisPatternString = String.format(Locale.ROOT, MAIN_PATTERN_STRING,
                verbalizer.standardPatternStart(),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                StringUtils.join("|", additivesSortedReg),
                StringUtils.join("|", universalUnitsSortedReg),
                verbalizer.standardPatternEnd());
    }
}
