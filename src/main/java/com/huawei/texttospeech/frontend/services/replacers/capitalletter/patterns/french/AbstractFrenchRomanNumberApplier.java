/*
 * Turns a roman numeral found in French text, with or without an ordinal suffix, into its spoken
 * number form. The constructor asks the subclass for the numeral keys and then builds one pattern
 * from them. Each match is looked up in the shared roman numeral table and voiced through the
 * verbalizer with ordinal or default meta.
 */
package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.french;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Patter appliers to extract roman numerals from text (must be joined with another patterns if capital letter's
 * pronunciation needs to be supported).
 */
public abstract class AbstractFrenchRomanNumberApplier extends AbstractPatternApplier<FrenchVerbalizer> {

    public static final int ROMAN_NUMBER_GROUP_INDEX = 1;

    public static final int ORDINAL_GROUP_INDEX = 2;

    public static final FrenchMetaNumber DEFAULT_META = new FrenchMetaNumber();

    /**
     * Set of roman keys to be recognized in regex pattern
     */
    public Set<String> romanKeys;

    public AbstractFrenchRomanNumberApplier(FrenchVerbalizer verbalizer, boolean isOrdinalSuffixOptional) {
        super(verbalizer);
        // Called from the superclass constructor, so a subclass's own field initializers have not
        // run yet; romanKeys must be filled here before the pattern is built.
        initRomanKeys();
        // The trailing "?" lets a bare numeral match; without it a suffix is required.
        String patternString = isOrdinalSuffixOptional ? "%s(%s)%s?%s"
                : "%s(%s)%s%s";
        this.init(String.format(Locale.ENGLISH, patternString,
                verbalizer.standardPatternStart(),
                StringUtils.join("|", romanKeys),
                verbalizer.ordinalSuffixReg(),
                verbalizer.standardPatternEnd()));
    }

    /**
     * This method must initialize {@link #romanKeys}
     */
    public abstract void initRomanKeys();

    @Override
    public String replace(Matcher m, String input) {
        String romanNumber = m.group(ROMAN_NUMBER_GROUP_INDEX);
        // A null ordinal group means no suffix was captured, so the shared default meta is used.
        FrenchMetaNumber metaNumber = m.group(ORDINAL_GROUP_INDEX) == null ? DEFAULT_META :
                verbalizer.getMetaFromOrdinalSuffix(m.group(ORDINAL_GROUP_INDEX));

        // Numerals missing from the table are left as written.
        if (romanNumber != null && RomanNumbers.COMMON_ROMAN_NUMBERS.get(romanNumber) != null) {
            String romanNumberTransformedToDigit =
                    RomanNumbers.COMMON_ROMAN_NUMBERS.get(romanNumber).toString();
            return verbalizer.verbalizeInteger(romanNumberTransformedToDigit, metaNumber);
        }
        // Returning the whole match unchanged keeps the text as it was.
        return m.group();
    }
}
