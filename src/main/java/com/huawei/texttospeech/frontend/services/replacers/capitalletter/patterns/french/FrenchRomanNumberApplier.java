package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.french;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Apply replacer in french speech style.
 */
public class FrenchRomanNumberApplier extends AbstractFrenchRomanNumberApplier {

    public static final boolean ORDINAL_SUFFIX_IS_OPTIONAL = true;

    /**
     * Constructor for FrenchRomanNumberApplier class.
     *
     * @param verbalizer French verbalizer.
     */
    public FrenchRomanNumberApplier(FrenchVerbalizer verbalizer) {
        // The suffix is optional, so a single roman letter standing alone also matches and is read
        // with DEFAULT_META.
        super(verbalizer, ORDINAL_SUFFIX_IS_OPTIONAL);
    }

    /**
     * Set the keys to be recognized for french rules in regex pattern from common roman numbers constants field.
     * Only one letter keys are important.
     */
    @Override
    public void initRomanKeys() {
        // This follows the same ordering and de-duplication rule as the TreeSet in
        // FrenchRomanNonOptionalOrdinalSuffixNumberApplier.
        romanKeys = new TreeSet<>(Utils.lengthComparator());
        Set<String> romanKeyKeySet =
                RomanNumbers.COMMON_ROMAN_NUMBERS.keySet();
        List<String> frenchRomanKeys = new ArrayList<>();
        for (String romanKey : romanKeyKeySet) {
            // Only one-letter keys are kept, so longer roman numerals are not recognised by this
            // applier.
            if (romanKey.length() == 1) {
                frenchRomanKeys.add(romanKey);
            }
        }
        romanKeys.addAll(frenchRomanKeys);
    }
}
