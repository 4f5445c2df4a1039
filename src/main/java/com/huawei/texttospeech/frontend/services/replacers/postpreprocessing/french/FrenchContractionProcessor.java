/*
 * Contracts French function words before a word that starts with a vowel sound, as in "le ami" to
 * "l'ami". The constructor builds a regex from the verbalizer's character class that captures a
 * contractible word with its trailing whitespace (group 2) and the following governed word (group
 * 4). replace scans a lowercased copy of the text and skips governed words whose inflector normal
 * form is listed as an exception. For each remaining candidate that wordStartsWithVowelSound
 * accepts, it rewrites the span in sentence.text and restarts the scan.
 */
package com.huawei.texttospeech.frontend.services.replacers.postpreprocessing.french;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.grammar.french.FrenchInflector;
import com.huawei.texttospeech.frontend.services.replacers.Replacer;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrenchContractionProcessor implements Replacer {
    public static final String FRENCH_VOWEL_SOUND_LETTERS = "aàâeéèêëiîïoôöœuúùûüÿ";

    public static final String Y_LETTER = "y";

    public static final char Y_LETTER_NONCAPITAL = 'y';

    public static final String H_LETTER = "h";

    public static final char H_LETTER_NONCAPITAL = 'h';

    public static final String APOSTROPHE = "'";

    /**
     * Words whose final letter gives way to an apostrophe; they are joined into the alternation of
     * the contractible-word group.
     */
    public static final List<String> WORDS_TO_CONTRACT =
            Arrays.asList("de", "le", "la", "te", "me", "que");

    /**
     * Compared with the inflector's normal form of the governed word, so inflected forms of these
     * words also block contraction.
     */
    public static final Set<String> NO_CONTRACTION_GOVERNED_WORDS =
            new HashSet<>(Arrays.asList("onze", "huit", "hibou", "hauteur"));

    /**
     * Group 2 is the contractible word together with its trailing whitespace; that whole span is
     * what contract rewrites.
     */
    public static final Integer CONTRACTED_WORD_MATCHER_GROUP = 2;

    public static final Integer GOVERNED_WORD_MATCHER_GROUP = 4;

    public final Pattern contractionCandidateRegex;

    public final Pattern lastLetterAndWhitespace;

    public final String allCharactersRegex;

    public final FrenchInflector inflector;

    public FrenchContractionProcessor(Verbalizer verbalizer,
                                      FrenchInflector inflector) {
        Objects.requireNonNull(verbalizer);
        this.inflector = Objects.requireNonNull(inflector);
        allCharactersRegex = verbalizer.allCharactersReg();
        // Matches the final letter of a span plus its trailing whitespace; contract replaces this
        // with an apostrophe.
        lastLetterAndWhitespace = Pattern.compile("[" + allCharactersRegex + "]" + "\\s+$");
        String withTrailingSpaceGroup = "((" + StringUtils.join("|", WORDS_TO_CONTRACT) + ")" + "\\s+)";

        String neitherAlnumNorHyphen = "[" + allCharactersRegex + "]";
        // The candidate must open the text or follow a character that is outside the class and is
        // not a hyphen, so it is never the tail of a longer or hyphenated word.
        String prefix = "(?<=[^" + allCharactersRegex + "\\-]|^)";

        // contractible word plus whitespace, followed by a word starting with a vowel, 'h' or 'y'
        String group2 = "(" + withTrailingSpaceGroup + "(" + "[" + FRENCH_VOWEL_SOUND_LETTERS + H_LETTER
                + Y_LETTER + "]" + neitherAlnumNorHyphen + "+))";

        // Requires the governed word to end at a non-letter or at the end of the text, so group 4
        // always holds the whole word.
        String group3 = "(?=[^" + allCharactersRegex + "]|$)";
        contractionCandidateRegex = Pattern.compile(prefix + group2 + group3);
    }

    /**
     * Example: "de " becomes "d'" and "que  " becomes "qu'", because the last letter and all
     * trailing whitespace are replaced by one apostrophe.
     */
    private String contract(String text) {
        int group = text.length();
        return lastLetterAndWhitespace.matcher(text).replaceFirst(APOSTROPHE);
    }

    @Override
    public TokenizedText replace(TokenizedText sentence) {
        // Matching on a lowercase copy lets "Le arbre" hit the lowercase alternation; the
        // positions are then applied to sentence.text, so "Le " becomes "L'" and keeps its
        // capital.
        Matcher matcher = contractionCandidateRegex.matcher(sentence.text.toLowerCase(Locale.ENGLISH));
        while (matcher.find()) {
            String governedWord = matcher.group(GOVERNED_WORD_MATCHER_GROUP);

            String governedWordNormalForm = inflector.getNormalForm(governedWord);
            // Skips a candidate whose governed word has a listed normal form, such as "huit".
            // Contractions made earlier stay, and later candidates are still examined.
            if (NO_CONTRACTION_GOVERNED_WORDS.contains(governedWordNormalForm)) {
                continue;
            }

            // The regex already admits governed words starting with h or y; this check rejects a y
            // that is followed by a vowel, as in "de yeux".
            if (wordStartsWithVowelSound(governedWord)) {
                int startIndex = matcher.start(CONTRACTED_WORD_MATCHER_GROUP);
                int endIndex = matcher.end(CONTRACTED_WORD_MATCHER_GROUP);
                String contracted = contract(sentence.text.substring(startIndex, endIndex));
                sentence.text = new StringBuilder(sentence.text)
                        .replace(startIndex, endIndex, contracted)
                        .toString();
                // The text has shifted, so scanning restarts from the beginning. Skipped
                // candidates are found again and skipped again, while each contraction removes its
                // whitespace and cannot match a second time.
                matcher = contractionCandidateRegex.matcher(sentence.text.toLowerCase(Locale.ENGLISH));
            }
        }
        return sentence;
    }

    /**
     * Returns true when the first letter is in the vowel list, or is 'h' with at least one letter
     * after it. A leading 'y' counts only when the rest does not itself start with a vowel sound.
     * Empty and one-letter non-vowel words return false.
     */
    public boolean wordStartsWithVowelSound(String word) {
        if (word.isEmpty()) {
            return false;
        }
        String lowerCaseWord = word.toLowerCase(Locale.ENGLISH);
        char firstLetter = lowerCaseWord.charAt(0);
        if (FRENCH_VOWEL_SOUND_LETTERS.indexOf(firstLetter) > -1) {
            return true;
        }
        if (lowerCaseWord.length() <= 1) {
            return false;
        }
        // Example: "yeux" gives !true, which is false, so it is not a vowel sound; "ytterbium"
        // checks "tterbium", gets false, and returns true.
        if (firstLetter == Y_LETTER_NONCAPITAL) {
            return !wordStartsWithVowelSound(lowerCaseWord.substring(1));
        } else if (firstLetter == H_LETTER_NONCAPITAL) {
            return true;
        } else {
            return false;
        }
    }
}
