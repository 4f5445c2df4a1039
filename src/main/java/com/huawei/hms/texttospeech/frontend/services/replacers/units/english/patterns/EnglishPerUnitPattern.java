package com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns;

import com.huawei.hms.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.hms.texttospeech.frontend.services.utils.StringUtils;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.unit.english.EnglishComposedUnitEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * This is a unit pattern/method for per unit, it is being used for the ENGLISH
 * regular expression to match input such as a number followed by a word unit,
 * a slash and a composed unit.
 * Java regular expression matcher matches the input string with the pattern defined
 * by this method and further send it for the verbalize method to convert the
 * units and symbols to words
 *
 */
public class EnglishPerUnitPattern extends AbstractPatternApplier {
    public static final String COMPOSED = "COMPOSED";
    public static final String ADDITIVES = "additives";
    public static final String ADDITIIVE_NUMERATOR_UNIT = "additiveNumeratorUnit";
    public static final String ADDITIIVE_DENOMINATOR_UNIT = "additiveDenominatorUnit";
    public static final String NUMERATOR_UNIT_KEY = "numeratorUnitKey";
    public static final String DENOMINATOR_UNIT_KEY = "denominatorUnitKey";

    /**
     * This constructor is being used to create mapping with regular expression for all
     * the units and symbols
     * @param verbalizer triggers the language specific verbalization method used on basis of its subclass
     */
    public EnglishPerUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        //create regex alternatives for all composed units and additives, longest first
        String[] units = verbalizer.context().unitsDict().get(COMPOSED).keySet().toArray(new String[verbalizer.context().unitsDict().get(COMPOSED).keySet().size()]);
        Arrays.sort(units, Utils.LENGTH_COMPARATOR);
        List<String> composedUnitReg = new ArrayList<>();
        for (String key: units) {
            composedUnitReg.add("\\" + key);
        }
        List<String> additiveReg = new ArrayList<>();
        String[] additives = verbalizer.context().unitsDict().get(ADDITIVES).keySet().toArray(new String[verbalizer.context().unitsDict().get(ADDITIVES).keySet().size()]);
        Arrays.sort(additives, Utils.LENGTH_COMPARATOR);
        for (String key: additives) {
            additiveReg.add("\\" + key);
        }
        init(
          // number, optional fraction, optional one or two words, "/", optional additive, composed unit
          "(?<=[^\\.\\,\\:\\;\\d])(\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?" + "\\s?((\\b[A-Za-z]+\\b\\s)?(\\b[a-zA-Z]+)?)\\s?\\/\\s?(" + StringUtils.join("|", additiveReg) + ")?(" + StringUtils.join("|", composedUnitReg) + ")"
          + "(?=\\W)"
        );

    }

    public EnglishComposedUnitEntity initializeUnitEntity(Map<String, String> unitValueMap, String number, String fraction) {
        return new EnglishComposedUnitEntity(verbalizer, unitValueMap, number, fraction);
    }

    /**
     * it is an external class method from which pattern is matched and sent
     * to verbalize method
     *
     * @param matcher the regular expression matcher
     * @param machineText the input string need to be processed by the frontend algorithm
     * @return verbalize method which respect the language and matcher values
     */
    @Override
    public String replaceMatch(Matcher matcher, String machineText) {
        // Groups, assuming floatingPointSymbolReg() has none of its own: 1 integer, 3 fraction, 4
        // the words before "/" (empty, not null, when absent), 7 additive, 8 composed unit.
        String beforePart = matcher.group(1);
        String beforeFractionPart = matcher.group(3);
        String beforeUnit = matcher.group(4);
        String afterAdditiveUnit = matcher.group(7);
        String afterUnit = matcher.group(8);
		
        if (beforeUnit == null || afterUnit == null) {
            return matcher.group(0);
        }
        Map<String, String> unitValueMap = new HashMap<>();

        // This form has no numerator additive. The key is still stored so the entity sees the same
        // four keys as in the composed pattern.
        unitValueMap.put(ADDITIIVE_NUMERATOR_UNIT, null);
        unitValueMap.put(ADDITIIVE_DENOMINATOR_UNIT, afterAdditiveUnit);
        unitValueMap.put(NUMERATOR_UNIT_KEY, beforeUnit);
        unitValueMap.put(DENOMINATOR_UNIT_KEY, afterUnit);
		
        // Commas are stripped, e.g. "12,000" becomes "12000".
        String beforePartTrimmed = beforePart.replaceAll(",", "");
        // The leading floating-point symbol is removed. A trailing symbol with no digits gives ""
        // rather than null.
        String fraction = (beforeFractionPart == null || beforeFractionPart.isEmpty()) ? null : beforeFractionPart.substring(1);
        EnglishComposedUnitEntity unitEntity = initializeUnitEntity(unitValueMap, beforePartTrimmed, fraction);
        return unitEntity.verbalize();
    }
}
