/*
 * Configures the shared normalization pipeline for Italian and adds a final pass against vowel
 * contraction. Postprocessing runs the base steps first. It then rewrites a standalone "u" after a
 * vowel pair or a one-letter vowel word into ", uu", so a comma separates it from the preceding
 * vowel. The preprocessing override adds table entries that map German umlauts, ß and Polish Ł/ł
 * to plain Latin letters and remove the space after "un'". The vowel regex is compiled when the
 * class loads, from ItalianVerbalizer.getVowels().
 */
package com.huawei.texttospeech.frontend.services.normalizers;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.capitalletter.CommonCapitalLettersReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.italian.ItalianDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.foreignwords.CommonForeignWordReplacer;
import com.huawei.texttospeech.frontend.services.replacers.link.CommonLinkReplacer;
import com.huawei.texttospeech.frontend.services.replacers.money.CommonMoneyReplacer;
import com.huawei.texttospeech.frontend.services.replacers.number.italian.ItalianNumberReplacer;
import com.huawei.texttospeech.frontend.services.replacers.shortening.CommonShorteningReplacer;
import com.huawei.texttospeech.frontend.services.replacers.specialsymbols.CommonSpecialSymbolReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.italian.ItalianTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.italian.ItalianUnitReplacer;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Locale;
import java.util.regex.Pattern;

public class ItalianTextNormalizer extends AbstractTextNormalizer{
    /**
     * Format slots are filled with the vowels, the vowels again and the trigger. The lookbehind
     * requires two vowels, or a non-word character and one vowel, directly before an optional
     * comma and whitespace. The trigger must then end a word and must not be followed by a comma
     * or period.
     */
    public static final String VOWELS_PATTERN = "(?<=[%s]{2}|\\W[%s])(?:,?\\s+)([%s]){1}(?=\\W|$)(?![,.])";
    public static final String VOWELS_CONTRACTION_TRIGGER = "u";
    /**
     * Replaces the whole match, including any consumed comma and spaces, and doubles the trigger
     * in group 1 after a comma. If e is a vowel, "a e u x" becomes "a e, uu x".
     */
    public static final String VOWELS_CONTRACTION_BLOCKER = ", $1$1";
    /**
     * Built during static initialization, so getVowels runs when the class loads; its result is
     * spliced inside character classes.
     */
    public static final Pattern VOWELS_REGEX = Pattern.compile(String.format(Locale.ITALIAN,
            VOWELS_PATTERN,
            ItalianVerbalizer.getVowels(),
            ItalianVerbalizer.getVowels(),
            VOWELS_CONTRACTION_TRIGGER));
    /**
     * Replacement pairs: each constant is matched as a regex and replaced by its _R partner, so ä
     * maps to e and ß maps to ss.
     */
    public static final String A_UMLAUT_L = "\u00e4"; //ä
    public static final String A_UMLAUT_L_R = "e";
    public static final String O_UMLAUT_L = "\u00f6"; //ö
    public static final String O_UMLAUT_L_R = "o";
    public static final String U_UMLAUT_L = "\u00fc"; //ü
    public static final String U_UMLAUT_L_R = "u";
    public static final String A_UMLAUT_U = "\u00c4"; //Ä
    public static final String A_UMLAUT_U_R = "E";
    public static final String O_UMLAUT_U = "\u00d6"; //Ö
    public static final String O_UMLAUT_U_R = "O";
    public static final String U_UMLAUT_U = "\u00dc"; //Ü
    public static final String U_UMLAUT_U_R = "U";
    public static final String ESZET = "\u00df"; //ß
    public static final String ESZET_R = "ss";
    /**
     * "un' " followed by a word becomes joined, so "un' amica" becomes "un'amica".
     */
    public static final String UN_WORD = "un' ";
    public static final String UN_WORD_CONTRACTED = "un'";
    public static final String L_POL_U = "\u0141"; //Ł
    public static final String L_POL_L = "\u0142"; //ł
    public static final String L_U_R = "L";
    public static final String L_L_R = "l";

    public ItalianTextNormalizer(
            Verbalizer verbalizer,
            ItalianDateReplacer dateReplacer,
            ItalianUnitReplacer unitReplacer,
            CommonMoneyReplacer moneyReplacer,
            ItalianNumberReplacer numberReplacer,
            CommonShorteningReplacer shorteningReplacer,
            CommonCapitalLettersReplacer capitalLettersReplacer,
            ItalianTimeReplacer timeReplacer,
            CommonLinkReplacer linkReplacer,
            CommonForeignWordReplacer foreignWordReplacer,
            CommonSpecialSymbolReplacer specialSymbolReplacer)
    {
        super(verbalizer, dateReplacer, unitReplacer, moneyReplacer, numberReplacer,
                shorteningReplacer, capitalLettersReplacer, timeReplacer, linkReplacer,
                foreignWordReplacer, specialSymbolReplacer);
    }

    @Override
    public TokenizedText postprocess(TokenizedText tokens) {
        // The blocker runs on the output of all base postprocessing. tokens is mutated in place
        // and the same object is returned.
        return blockVowelsContraction(super.postprocess(tokens));
    }

    private TokenizedText blockVowelsContraction(TokenizedText tokens) {
        tokens.text = VOWELS_REGEX.matcher(tokens.text).replaceAll(VOWELS_CONTRACTION_BLOCKER);
        return tokens;
    }

    @Override
    public String initializeAllowedCharsRegex() {
        // Character-class body holding Latin letters, Italian grave and acute vowels, ≠,
        // punctuation and whitespace. The comma-to-period span also admits the hyphen.
        return "A-Za-zÀàÈèÉéÌìÒòÙù≠!\\'\\\"\\(\\)\\,-\\.:;\\?\\s";
    }

    @Override
    public void setPreprocessingPatterns() {
        super.setPreprocessingPatterns();
        // These entries go into patternsPostprocessing. Each pattern is a literal single character
        // or the text "un' ".
        patternsPostprocessing.put(Pattern.compile(A_UMLAUT_L), A_UMLAUT_L_R);
        patternsPostprocessing.put(Pattern.compile(O_UMLAUT_L), O_UMLAUT_L_R);
        patternsPostprocessing.put(Pattern.compile(U_UMLAUT_L), U_UMLAUT_L_R);
        patternsPostprocessing.put(Pattern.compile(A_UMLAUT_U), A_UMLAUT_U_R);
        patternsPostprocessing.put(Pattern.compile(O_UMLAUT_U), O_UMLAUT_U_R);
        patternsPostprocessing.put(Pattern.compile(U_UMLAUT_U), U_UMLAUT_U_R);
        patternsPostprocessing.put(Pattern.compile(ESZET), ESZET_R);
        patternsPostprocessing.put(Pattern.compile(UN_WORD), UN_WORD_CONTRACTED);
        patternsPostprocessing.put(Pattern.compile(L_POL_U), L_U_R);
        patternsPostprocessing.put(Pattern.compile(L_POL_L), L_L_R);

    }
}
