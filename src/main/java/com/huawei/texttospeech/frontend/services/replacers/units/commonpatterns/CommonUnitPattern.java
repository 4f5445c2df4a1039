/*
 * Builds four lists of regex alternatives from sections of the verbalizer context's units
 * dictionary, for subclasses to join into their unit patterns. The lists are filled in this
 * constructor, which finishes before any subclass constructor body runs, so a subclass that builds
 * its pattern in its own constructor already sees them filled.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tools.StringToRegexString2;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class CommonUnitPattern<TVerbalizer extends Verbalizer> extends
        AbstractPatternApplier {
    public List<String> additivesSortedReg;

    public List<String> perUnitsSortedReg;

    public List<String> simpleUnitsSortedReg;

    /**
     * composed
     */
    public List<String> universalUnitsSortedReg;

    /**
     * Section names looked up in the units dictionary; this one is lowercase while the other three
     * are uppercase, so each must match the dictionary's spelling exactly.
     */
    public static final String ADDITIVES = "additives";

    public static final String COMPOSED = "COMPOSED";

    public static final String PER_DENOMINATORS = "PER_DENOMINATORS";

    public static final String SIMPLE = "SIMPLE";

    public CommonUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        this.universalUnitsSortedReg = new ArrayList<>();
        // Unit keys are sorted with the length comparator before being turned into regex parts
        Map<String, List<String>> unitsDict =
                FileUtils.getOrDefaultOne(verbalizer.context().unitsDict(), COMPOSED,
                        new HashMap<>());
        // The keys are copied into a new list, so sorting leaves the dictionary's own map as it
        // is.
        List<String> localUniversalUnitsSortedReg =
                new ArrayList<>(unitsDict.keySet());
        // The order set here becomes the order of alternatives in the subclasses' patterns, and
        // Java regex tries alternatives left to right, so this order decides which of two
        // overlapping keys is tried first.
        Collections.sort(localUniversalUnitsSortedReg,
                Utils.lengthComparator());
        for (String unit : localUniversalUnitsSortedReg) {
            // Pattern.quote makes a key such as "km." or "m/s" match literally, so its dot is not
            // read as any character.
            universalUnitsSortedReg.add(Pattern.quote(unit));
        }
        this.additivesSortedReg = new ArrayList<>();
        Map<String, List<String>> unitsDict1 =
                FileUtils.getOrDefaultOne(verbalizer.context().unitsDict(), ADDITIVES,
                        new HashMap<>());
        List<String> localAdditivesSortedReg = new ArrayList<>(
                unitsDict1.keySet());
        Collections.sort(localAdditivesSortedReg, Utils.lengthComparator());
        for (String unit : localAdditivesSortedReg) {
            additivesSortedReg.add(Pattern.quote(unit));
        }
        this.simpleUnitsSortedReg = new ArrayList<>();
        Map<String, List<String>> unitsDict2 =
                FileUtils.getOrDefaultOne(verbalizer.context().unitsDict(), SIMPLE,
                        new HashMap<>());
        List<String> localSimpleUnitsSortedReg =
                new ArrayList<>(unitsDict2.keySet());
        Collections.sort(localSimpleUnitsSortedReg, Utils.lengthComparator());
        for (String unit : localSimpleUnitsSortedReg) {
            simpleUnitsSortedReg.add(Pattern.quote(unit));
        }
        this.perUnitsSortedReg = new ArrayList<>();
        Map<String, List<String>> unitsDict3 =
                FileUtils.getOrDefaultOne(verbalizer.context().unitsDict(),
                        PER_DENOMINATORS, new HashMap<>());
        List<String> localPerUnitsSortedReg =
                new ArrayList<>(unitsDict3.keySet());
        Collections.sort(localPerUnitsSortedReg, Utils.lengthComparator());
        for (String unit : localPerUnitsSortedReg) {
            // Denominator keys are converted with StringToRegexString2.run instead of being quoted
            // like the other three lists.
            perUnitsSortedReg.add(StringToRegexString2.run(unit));
        }
    }
}
