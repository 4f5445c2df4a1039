/*
 * Rewrites composed units that follow a digit as spoken Turkish words, including an optional
 * additive prefix, a power, a second unit after "/" or "p", and an apostrophe suffix. The
 * constructor builds one regex from the keys of the COMPOSED and additives sections of the
 * verbalizer's unit dictionary and passes it to init. replace then maps each captured key back to
 * the first spoken form stored for it in those same sections, so the regex and the lookups must
 * come from the same dictionary.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.turkish.patterns;

import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TurkishComposedUnitPattern extends AbstractTurkishUnitPatternApplier {

    public TurkishComposedUnitPattern(TurkishVerbalizer verbalizer) {
        super(verbalizer);
        final Set<String> composedUnitsSet = verbalizer.context()
          .unitsDict()
          .get("COMPOSED")
          .keySet();
        final String[] composedUnits = composedUnitsSet.toArray(new String[composedUnitsSet.size()]);
        // Sorting with Utils.lengthComparator fixes the order of the alternatives in the regex.
        // Regex alternation takes the first alternative that fits, so this order decides which of
        // two overlapping keys wins.
        Arrays.sort(composedUnits, Utils.lengthComparator());

        ArrayList<String> quotedComposedUnits = new ArrayList<>();

        for (String unit : composedUnits) {
            // Pattern.quote makes each key match literally, so characters such as '.' or '/'
            // inside a unit name are not read as regex syntax.
            quotedComposedUnits.add(Pattern.quote(unit));
        }

        final Set<String> simpleUnitsSet = verbalizer.context().unitsDict().get("SIMPLE").keySet();
        final String[] simpleUnits = simpleUnitsSet.toArray(new String[simpleUnitsSet.size()]);
        Arrays.sort(simpleUnits, Utils.lengthComparator());

        ArrayList<String> quotedSimpleUnits = new ArrayList<>();

        for (String unit : simpleUnits) {
            quotedSimpleUnits.add(Pattern.quote(unit));
        }


        final Set<String> additiveUnits = verbalizer.context().unitsDict().get("additives").keySet();
        final String[] additiveUnitsString = additiveUnits.toArray(new String[additiveUnits.size()]);
        Arrays.sort(additiveUnitsString, Utils.lengthComparator());

        ArrayList<String> quotedAdditiveUnits = new ArrayList<>();

        for (String unit : additiveUnitsString) {
            quotedAdditiveUnits.add(Pattern.quote(unit));
        }



        // Optional suffix: an apostrophe, typographic or ASCII, followed by one or more lowercase
        // letters; it is captured as group 9.
        final String unitAffix = "([\u2019'][" + verbalizer.allLowerCaseCharactersReg() + "]+)?";

        // Groups are: 1 additive, 2 unit, 3 power, 4 the whole per-part, 5 its '/' or 'p', 6 to 8
        // its additive, unit and power, and 9 the suffix. The lookbehind requires a digit right
        // before the match without consuming it, so the number stays in the text. The lookahead
        // requires a following character outside [A-Za-z0-9_].
        init("(?<="
                + "[^\\D]"
                + ")"
                + "\\s?"
                + "(" + StringUtils.join("|", quotedAdditiveUnits) + ")?"
                + "("
                + StringUtils.join("|", quotedComposedUnits)
                + ")"
                + "(\\d|²|³)?"
                + "\\.?"
                + "(\\s?(\\/|p)\\s?(" + StringUtils.join("|", quotedAdditiveUnits) + ")?" + "("
                + StringUtils.join("|", quotedComposedUnits)
                + "))?"
                + "(\\d|²|³)?"
                + unitAffix
                + "(?="
                + "\\W"
                + ")"
        );
    }

    @Override
    public String replace(Matcher m, String context) {

        final String additive = m.group(1);
        final String composedUnit = m.group(2);
        final String power = m.group(3) != null ?  m.group(3) : "";
        // NFKD maps superscripts to plain digits, so '²' becomes '2' and typed and superscript
        // powers hit the same POWER key. An absent power stays "", and getOrDefault then yields
        // "".
        final String powerStand = Normalizer.normalize(power, Normalizer.Form.NFKD);

        final String additivePer = m.group(6);
        final String composedUnitPer = m.group(7);
        final String powerPer = m.group(8) != null ?  m.group(8) : "";
        final String powerStandPer = Normalizer.normalize(powerPer, Normalizer.Form.NFKD);

        final String superStrPowerStand = FileUtils.getOrDefault(POWER, powerStand, "");
        final String superStrPowerStandPer = FileUtils.getOrDefault(POWER, powerStandPer, "");

        if (composedUnit == null && composedUnitPer == null) {
            return m.group(0);
        }

        // The leading space separates the spoken unit from the number before it, which the
        // lookbehind left in place.
        StringBuilder sb = new StringBuilder(" ");
        final String affix;

        if (composedUnit != null) {
            if (additive != null) {
                sb.append(verbalizer.context().unitsDict().get("additives").get(additive).get(0));
            }
            sb.append(verbalizer.context().unitsDict().get("COMPOSED").get(composedUnit).get(0));
            sb.append(superStrPowerStand);
        }
        if (composedUnitPer != null) {
            // The per-part is introduced by the verbalizer's perWord whether the text used '/' or
            // 'p'.
            sb.append(" ").append(verbalizer.perWord()).append(" ");
            if (additivePer != null) {
                sb.append(verbalizer.context().unitsDict().get("additives").get(additivePer).get(0));
            }
            sb.append(verbalizer.context().unitsDict().get("COMPOSED").get(composedUnitPer).get(0));
            sb.append(superStrPowerStandPer);
        }

        if (m.group(9) != null) {
            affix = m.group(9).substring(1); // skip the leading apostrophe
        } else {
            affix = "";
        }

        // verbalizeAffix receives the whole spoken text built so far and the suffix without its
        // apostrophe, and its result is appended directly. For example, a suffix of "'de" is
        // passed as "de".
        return sb.append(verbalizer.verbalizeAffix(sb.toString(), affix))
                .toString();
    }
}
