/*
 * Rewrites the matched phrase as the preceding trigger word, one space and the year in words,
 * using one fixed cardinal meta for every match. Both lookarounds need an actual character that is
 * neither a verbalizer letter nor a digit. So a phrase touching the start or end of the text, or
 * followed by a fifth digit, is not matched.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.french.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;

/**
 * Verbalizes a four-digit year preceded by "en" or "ann\u00e9e", keeping the preceding word.
 * Years outside the range MIN_YEAR..MAX_YEAR are left unchanged.
 */
public class FrenchStandAloneNumberYearPatternApplier
        extends AbstractPatternApplierWithMeta<FrenchMetaNumber> {

    public static final FrenchMetaNumber META_STANDALONE = FrenchMetaNumber.createCardinalStandaloneNoNextWord();
    public static final int MAX_YEAR = 2200;
    public static final int MIN_YEAR = 600;

    public final FrenchVerbalizer verbalizer;

    // constants related to match groups
    public static final int WHOLE_CAPTURE_GROUP = 1;
    public static final int PREVIOUS_WORD_GROUP = 2;
    public static final int ENTITY_MATCHER_GROUP = 3;

    public FrenchStandAloneNumberYearPatternApplier(final FrenchVerbalizer verbalizer) {
        // The 3 passed here is the year-digits group, the same index as ENTITY_MATCHER_GROUP.
        super(
                "(?<=[^" + verbalizer.allCharactersReg() + "0-9])" + "((en|ann\u00e9e)\\s+(\\d{4}))"
                + "(?=[^" + verbalizer.allCharactersReg() + "0-9])",
                3);
        init(
                "(?<=[^" + verbalizer.allCharactersReg() + "0-9])" + "((en|ann\u00e9e)\\s+(\\d{4}))"
                + "(?=[^" + verbalizer.allCharactersReg() + "0-9])",
                3);
        this.verbalizer = verbalizer;
    }

    @Override
    public FrenchMetaNumber getContextMeta(final TokenizedText token, final Matcher matcher) {
        return META_STANDALONE;
    }

    @Override
    public String replace(final Matcher matcher, final FrenchMetaNumber meta) {
        final Long year = Long.valueOf(matcher.group(entityGroup()));
        // The bounds are inclusive: 600 and 2200 are verbalized, while 599 or 2201 return group 1
        // untouched, keeping its original spacing.
        if (year > MAX_YEAR || year < MIN_YEAR) {
            return matcher.group(WHOLE_CAPTURE_GROUP);
        }
        final String yearInWords = verbalizer.numberToWords().convert(year, meta);

        // The whitespace between word and year is normalised to one space; for example "en   1999"
        // becomes "en " followed by the words.
        final String replacement = matcher.group(PREVIOUS_WORD_GROUP) + " " + yearInWords;
        return replacement;
    }

}
