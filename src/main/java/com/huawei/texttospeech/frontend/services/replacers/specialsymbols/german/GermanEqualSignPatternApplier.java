/*
 * Turns a word followed by = or ≈ into that word plus the spoken German sign. getContextMeta looks
 * one word to the left of the match and packs singular or plural into a feminine, nominative,
 * indefinite meta number. replace reads that number back to choose between "ist" and "sind" for ≈,
 * while = becomes "gleich" regardless of number.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class GermanEqualSignPatternApplier extends AbstractGermanSpecialSymbolPatternApplier {

    /**
     * Group 0, the whole match, is the group index handed to the base constructor.
     */
    public static final int WHOLE_ENTITY = 0;

    public static final int NOUN_INDEX = 1;
    public static final int SIGN_INDEX = 2;
    public static final String EQUAL_SIGN = "gleich";
    public static final String APPROXIMATE_SIGN_SINGULAR = "ist ungefähr gleich";
    public static final String APPROXIMATE_SIGN_PLURAL = "sind ungefähr gleich";

    // neighbouring word "before"
    public static final int LEFT_OFFSET = 1;

    /**
     * Tested with String.matches, so the whole word must be "ein", "eine" or "eins". The test is
     * case-sensitive, so "Eine" falls to plural.
     */
    public static final String ONE_REGEX = "ein[es]?";

    public LinguisticContextFetcher linguisticContextFetcher;

    public GermanEqualSignPatternApplier(
            LinguisticContextFetcher linguisticContextFetcher, GermanVerbalizer verbalizer) {
        // Group 1 takes one or more characters of the verbalizer's character class. Whitespace may
        // sit before the sign, and group 2 takes the sign itself.
        super(String.format(
                Locale.ENGLISH,
                "%s([%s]+)\\s*([=≈])%s",
                verbalizer.standardPatternStart(),
                verbalizer.allCharactersReg(),
                verbalizer.standardPatternEnd()),
                WHOLE_ENTITY);

        this.linguisticContextFetcher = linguisticContextFetcher;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText text, Matcher matcher) {
        String context = linguisticContextFetcher.fetchLeftContextWord(
                text, matcher, LEFT_OFFSET, LEFT_OFFSET);

        GramNumberEuropean number;
        // A null left word counts as singular too. With "eine Katze ≈" the left word "eine" gives
        // singular and "Katze ist ungefähr gleich", while "zwei Katzen ≈" gives plural and "Katzen
        // sind ungefähr gleich".
        if (context == null || context.matches(ONE_REGEX)) {
            number = GramNumberEuropean.SINGULAR;
        } else {
            number = GramNumberEuropean.PLURAL;
        }

        // Only the number varies here, and replace reads nothing but getNumber from this object.
        return new GermanMetaNumber(
                true,
                number,
                GenderEuropean.FEMININE,
                CaseGerman.NOMINATIV,
                DefinitenessGerman.INDEFINITE,
                false);
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber number) {
        String noun = matcher.group(NOUN_INDEX);
        String sign = matcher.group(SIGN_INDEX);

        // Whitespace between the word and the sign is not kept; exactly one space separates the
        // word from the spoken sign.
        return noun + " " + convert(sign, number.getNumber());
    }

    private String convert(String sign, GramNumberEuropean number) {
        String result;
        switch (sign) {
            case "=":
                result = EQUAL_SIGN;
                break;
            case "≈":
                result = convertApproximately(number);
                break;
            default:
                result = "";
                break;
        }

        return result;
    }

    private String convertApproximately(GramNumberEuropean number) {
        String result;
        // Any value other than SINGULAR, null included, picks the plural phrase.
        if (number == GramNumberEuropean.SINGULAR) {
            result = APPROXIMATE_SIGN_SINGULAR;
        } else {
            result = APPROXIMATE_SIGN_PLURAL;
        }

        return result;
    }
}
