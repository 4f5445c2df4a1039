/*
 * Reads a code made of one ASCII letter directly followed by digits, such as "A12", keeping the
 * letter and turning the digits into a French cardinal. getContextMeta supplies the gender, the
 * next word and a flag for leading zeros, and replace builds the text from that meta.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.french.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;

public class FrenchCardinalNumberWithLetterPrefixApplier
    extends AbstractPatternApplierWithMeta<FrenchMetaNumber> {
    public static final Long DIVIDER_TO_DETECT_RESIDUAL_ONE = 20L;
    public static final Long ONE = 1L;
    public static final GenderEuropean DEFAULT_GENDER = GenderEuropean.MASCULINE;
    public static final int NUMBER_GROUP = 2;
    public static final int ENTITY_MATCHER_GROUP = 2;
    public static final int PREFIX_GROUP = 1;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchCardinalNumberWithLetterPrefixApplier(
        FrenchVerbalizer verbalizer,
        LinguisticContextFetcher contextFetcher,
        FrenchGenderAnnotator genderAnnotator) {
        // The letter and digits must sit between characters that are neither allCharactersReg
        // letters nor digits, so a code preceded by another such letter or followed by one is
        // skipped, as is a code at the very start or end of the text.
        super(
            "(?<=[^"
                + verbalizer.allCharactersReg()
                + "0-9])([A-Za-z])(\\d+)(?=[^"
                + verbalizer.allCharactersReg()
                + "0-9])",
            NUMBER_GROUP);
        init(
            "(?<=[^"
                + verbalizer.allCharactersReg()
                + "0-9])([A-Za-z])(\\d+)(?=[^"
                + verbalizer.allCharactersReg()
                + "0-9])",
            NUMBER_GROUP);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
    }

    @Override
    public FrenchMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        // Long.valueOf throws NumberFormatException when the digits exceed the long range.
        Long number = Long.valueOf(matcher.group(entityGroup()));
        GenderEuropean gender = DEFAULT_GENDER;
        String nextWord =
            contextFetcher.fetchRightContextWord(input, matcher, ENTITY_MATCHER_GROUP, 1);
        // Numbers with remainder 1 by 20, such as 1, 21 or 41, take the gender of the following
        // word; all others stay masculine.
        if (ONE.equals(number % DIVIDER_TO_DETECT_RESIDUAL_ONE)) {
            gender = getContextGender(input, matcher);
        }
        boolean isEndOrBeginning = false;
        // Group 2 is the digit group, so "B07" sets the fifth meta flag, while replace still
        // converts it as the value seven.
        if (matcher.group(2).startsWith("0")) {
            isEndOrBeginning = true;
        }
        return new FrenchMetaNumber(
            GramNumberEuropean.SINGULAR,
            gender,
            true,
            true,
            isEndOrBeginning,
            true,
            nextWord);
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber meta) {
        Long number = Long.valueOf(matcher.group(entityGroup()));
        // The letter stays and the digits are read as a cardinal in the meta's gender, so "A12"
        // becomes "A douze".
        String replacement =
            matcher.group(PREFIX_GROUP) + " " + verbalizer.numberToWords().convert(number.longValue(), meta);
        return replacement;
    }

    /**
     * Annotator tag of the word after the digits, then the annotator's default tag, then masculine
     * when both are null.
     */
    public GenderEuropean getContextGender(TokenizedText input, Matcher matcher) {
        String nextWord = contextFetcher.fetchRightContextWord(input, matcher, entityGroup(), 1);
        GenderEuropean gender = null;
        if (nextWord != null) {
            gender = genderAnnotator.getTag(nextWord);
        }
        if (gender == null) {
            gender = genderAnnotator.getDefaultTag();
        }
        return gender != null ? gender : DEFAULT_GENDER;
    }
}
