/*
 * Verbalizes a number followed by a unit from the SIMPLE section of the unit dictionary. The
 * constructor builds one regex from the dictionary keys. replace strips digit separators from the
 * number and passes the number and decimals to the inherited numberPart. It then looks up the
 * unit's spoken form and joins the two with a space, putting the unit first for the "%" key.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.turkish.patterns;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TurkishSimpleUnitPattern extends AbstractTurkishUnitPatternApplier {

    /**
     * Regex matched against the whole unit key, so only the exact key "%" matches it; that unit is
     * spoken before its number.
     */
    public static final String UNITS_BEFORE = "%";
    /**
     * Keys are the unit spellings used in the regex, and the first entry of each list is the
     * spoken form.
     */
    public Map<String, List<String>> unitsDict;

    public TurkishSimpleUnitPattern(TurkishVerbalizer verbalizer) {
        super(verbalizer);
        this.unitsDict = verbalizer.context().unitsDict().get("SIMPLE");

        final Set<String> unitsSet = unitsDict.keySet();
        final String[] units = unitsSet.toArray(new String[unitsSet.size()]);

        Arrays.sort(units, Utils.lengthComparator());

        ArrayList<String> quotedUnits = new ArrayList<>();

        for (String unit : units) {
            quotedUnits.add(Pattern.quote(unit));
        }
        final String floatingPointPart = "("
            + verbalizer.floatingPointSymbolReg()
            + "|"
            + verbalizer.digitSeparatorReg()
            + ")";

        final String unitAffix = "([\u2019'][" + verbalizer.allLowerCaseCharactersReg() + "]+)?";

        // Groups are: 1 the number, either digits in dot-separated groups of three such as
        // -1.250.000 or plain digits; 2 the last such group; 3 one separator character plus
        // digits; 4 the unit; 5 the suffix. The lookbehind needs a preceding character other than
        // ',', '.', an apostrophe or ';', so a number at the very start of the text does not
        // match.
        init("(?<="
                + "[^,.\u2019';]"
                + ")"
                + "(-?[0-9]{1,3}(\\.\\d{3})+|-?\\d+)" // numbers with 3-digit separator
                + "(["
                +  floatingPointPart
                + "]\\d+)?"
                + "\\s?"
                + "("
                + StringUtils.join("|", quotedUnits)
                + ")"
                + unitAffix
                + verbalizer.standardPatternEnd()
        );

    }

    @Override
    public String replace(Matcher m, String context) {

        final String numberStr = m
                .group(1)
                .replaceAll(verbalizer.digitSeparatorReg(), "");

        final String decimals = m.group(3) == null ?
                null :
                m.group(3).substring(1);
        String units = m.group(4);
        String affix = m.group(5) == null ?
                "" :
                m.group(5).substring(1);

        String unitForAffix = "";
        // For "%", the suffix moves to the number through unitForAffix, and the unit itself gets
        // none.
        if (units.matches(UNITS_BEFORE)) {
            unitForAffix = affix;
            affix = "";
        }

        if (unitsDict.get(units) == null) {
            throw new IllegalArgumentException("Unit " + units + " is not found in unitsDict.");
        }

        // The last argument is true when there is no fractional part, or when the separator
        // character equals floatingPointSymbolReg compared as plain text.
        String numberVerb = numberPart(
                numberStr,
                decimals,
                unitForAffix,
                ((m.group(3) == null) ?
                        true
                        :
                        m.group(3).substring(0, 1).equals(verbalizer.floatingPointSymbolReg())
                )
        );

        String unit = unitsDict.get(units).get(0);
        String verbalizedAffix = verbalizer.verbalizeAffix(unitsDict.get(units).get(0), affix);

        unit += verbalizedAffix;

        return units.matches(UNITS_BEFORE) ? StringUtils.join(" ", unit, numberVerb) : StringUtils.join(" ", numberVerb, unit);
    }
}
