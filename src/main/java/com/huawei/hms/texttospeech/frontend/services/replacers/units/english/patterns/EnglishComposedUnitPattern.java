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
 * The unit pattern/method for composite units.
 * This is being used for the ENGLISH Language
 *
 */
public class EnglishComposedUnitPattern extends AbstractPatternApplier {
    public static final String UNIVERSAL = "COMPOSED";
    public static final String ADDITIVES = "additives";
    public static final String ADDITIVE_NUMERATOR_UNIT = "additiveNumeratorUnit";
    public static final String ADDITIVE_DENOMINATOR_UNIT = "additiveDenominatorUnit";
    public static final String NUMERATOR_UNIT_KEY = "numeratorUnitKey";
    public static final String DENOMINATOR_UNIT_KEY = "denominatorUnitKey";

    /**
     * This constructor is being used to create mapping with regular expression for all
     * the units and symbols
     * @param verbalizer triggers the language specific verbalization method used on basis of its subclass
     */
    public EnglishComposedUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        //create regex alternatives for all composed units and additives, longest first
        String[] units = verbalizer.context().unitsDict().get(UNIVERSAL).keySet().toArray(new String[verbalizer.context().unitsDict().get(UNIVERSAL).keySet().size()]);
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
        // The lookbehind needs one preceding character that is not ".", ",", ":", ";" or a digit,
        // so a number at the very start of the text never matches. Likewise (?=\W) needs a
        // following non-word character, so a unit at the very end never matches.
        init(
          // number, optional fraction, optional additive, unit, then optionally "/" or "p" with optional additive and unit
          "(?<=[^\\.\\,\\:\\;\\d])(\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?" + "\\s?(" + StringUtils.join("|", additiveReg) + ")?(" + StringUtils.join("|", composedUnitReg) + ")" + "\\.?(\\s?(\\/|p)\\s?(" + StringUtils.join("|", additiveReg) + ")?(" + StringUtils.join("|", composedUnitReg) + "))?" + "(?=\\W)"
        );
    }


    /**
     * Every match is verbalized through the entity built here, so overriding this changes the
     * output for all matches.
     */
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
        // Group numbers assume floatingPointSymbolReg() adds no capturing group: 1 integer, 3
        // fraction with its symbol, 4 and 5 numerator additive and unit, 8 and 9 denominator
        // additive and unit.
        String beforePart = matcher.group(1);
        String beforeFractionPart = matcher.group(3);
        String beforeAdditiveUnit = matcher.group(4);
        String beforeUnit = matcher.group(5);
        String afterAdditiveUnit = matcher.group(8);
        String afterUnit = matcher.group(9);
		
        if (beforeUnit == null && afterUnit == null) {
            return matcher.group(0);
        }

        Map<String, String> unitValueMap = new HashMap<>();

        unitValueMap.put(ADDITIVE_NUMERATOR_UNIT, beforeAdditiveUnit);
        unitValueMap.put(ADDITIVE_DENOMINATOR_UNIT, afterAdditiveUnit);
        unitValueMap.put(NUMERATOR_UNIT_KEY, beforeUnit);
        unitValueMap.put(DENOMINATOR_UNIT_KEY, afterUnit);
		
        // Thousands separators are removed before verbalizing, e.g. "1,250" becomes "1250".
        String number = beforePart.replaceAll(",", "");
        // substring(1) drops the floating-point symbol, e.g. ".75" becomes "75". A symbol with no
        // digits after it yields "" rather than null.
        String fraction = (beforeFractionPart == null || beforeFractionPart.isEmpty()) ? null : beforeFractionPart.substring(1);
        EnglishComposedUnitEntity unitEntity = initializeUnitEntity(unitValueMap, number, fraction);
        return unitEntity.verbalize();
    }
}
