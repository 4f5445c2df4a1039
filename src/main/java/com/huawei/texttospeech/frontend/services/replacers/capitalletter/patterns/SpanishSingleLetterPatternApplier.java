package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.fetcher.SimpleContextTokenFetcher;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * The Spanish rule for pronouncing capital letter is a bit different from other languages.
 * The text can consist of single letter terms spelled in capital form (which will be pronounced in character-wise manner)
 * and simple single-letter words "U" or "A", which are kept as they are.
 */
public class SpanishSingleLetterPatternApplier extends SingleLetterPatternApplier {


    public static final String SPANISH_ONE_LETTER_PREPOSITION_REGEX = "[AU]";

    /**
     * Static, so each constructor overwrites it and all instances use the fetcher of the most
     * recently built one.
     */
    public static SimpleContextTokenFetcher contextFetcher;
    /**
     * this applier is to verbalize capital letters on '*-*' etc
     *
     * @param verbalizer            language specific verbalizer to pronounce a symbol in BASE format
     * @param capitalLetterEntity   regex of your capital letter entity
     * @param contextFetcher        fetches context to determine is the letter preposition   
     */
    public SpanishSingleLetterPatternApplier(Verbalizer verbalizer, String capitalLetterEntity,
                                                SimpleContextTokenFetcher contextFetcher) {
        super(verbalizer, capitalLetterEntity);
        SpanishSingleLetterPatternApplier.contextFetcher = contextFetcher;
    }
    /**
     * this applier is to verbalize capital letters on '*-*' etc
     *
     * @param verbalizer            language specific verbalizer to pronounce a symbol in BASE format
     */
    public SpanishSingleLetterPatternApplier(Verbalizer verbalizer, SimpleContextTokenFetcher contextFetcher) {
        this(verbalizer, "[" + verbalizer.allUpperCaseCharactersReg() + verbalizer.allLowerCaseCharactersReg() + "]",
                contextFetcher);
    }

    @Override
    public String replace(Matcher m, String input) {
        Objects.requireNonNull(m);
        // Built from the whole input text, the same text whose positions m refers to.
        TokenizedText tokens = new TokenizedText(input);
        // The left context must be one or more characters containing no letter. An empty context
        // does not match, so the letter is spelled out.
        if (contextFetcher.fetchLeftContext(tokens, m, 0).matches(
                String.format(Locale.ENGLISH, "[^%s]+", verbalizer.allCharactersReg()))) {
            // Only upper-case "A" and "U" are kept as words. Every other letter, and these two
            // when the left context has a letter, is spelled character by character.
            if (m.group().matches(SPANISH_ONE_LETTER_PREPOSITION_REGEX)) {
                return m.group();
            }
        }
        return verbalizer.spellUppercaseWordCharacterwise(m.group());
    }

}
