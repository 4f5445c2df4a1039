package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.french;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Roman numbers pronunciation for French language where the roman number must be followed by an ordinal suffix.
 */
public class FrenchRomanNonOptionalOrdinalSuffixNumberApplier extends AbstractFrenchRomanNumberApplier {

    public static final boolean ORDINAL_SUFFIX_OPTIONALITY = false;

    /**
     * Constructor for FrenchRomanNonOptionalOrdinalSuffixNumberApplier class.
     *
     * @param verbalizer French verbalizer.
     */
    public FrenchRomanNonOptionalOrdinalSuffixNumberApplier(FrenchVerbalizer verbalizer) {
        // The ordinal suffix is required, so a roman letter without a suffix is not matched at
        // all.
        super(verbalizer, ORDINAL_SUFFIX_OPTIONALITY);
    }

    /**
     * Set the keys to be recognized for french rules in regex pattern from common roman numbers constants field.
     */
    @Override
    public void initRomanKeys() {
        // The TreeSet orders keys by this comparator, which fixes the order of alternatives in the
        // regex. Keys the comparator treats as equal are kept only once.
        romanKeys = new TreeSet<>(Utils.lengthComparator());
        Set<String> romanKeyKeySet =
                RomanNumbers.COMMON_ROMAN_NUMBERS.keySet();
        List<String> frenchRomanKeys = new ArrayList<>();
        for (String romanKey : romanKeyKeySet) {
            // Multi-letter keys are skipped, so only single roman letters enter the pattern.
            if (romanKey.length() == 1) {
                frenchRomanKeys.add(romanKey);
            }
        }
        romanKeys.addAll(frenchRomanKeys);
    }
}
