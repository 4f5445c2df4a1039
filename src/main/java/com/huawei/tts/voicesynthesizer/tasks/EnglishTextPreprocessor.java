/*
 * Extends the base preprocessing with English rules. Before normalizing, pattern appliers rewrite
 * ranges, areas and thousand suffixes. After that, all-caps words are spelled out letter by letter
 * unless they are Roman numerals, currency keys, or known words; known measure-like words are
 * still spelled out when no digit precedes them. Known words are found by hashing the lowercased
 * UTF-8 word and binary-searching a hash array from the configuration. After normalizing, lone
 * letters other than a and i are spelled out.
 */
package com.huawei.tts.voicesynthesizer.tasks;

import com.huawei.texttospeech.frontend.services.normalizers.Normalizer;
import com.huawei.tts.voicesynthesizer.configuration.EnglishTextPreprocessorConfiguration;
import com.huawei.tts.voicesynthesizer.services.PhonemesExtractor;
import com.huawei.tts.voicesynthesizer.tasks.patterns.AbstractPatternApplier;
import com.huawei.tts.voicesynthesizer.tasks.patterns.english.LessSignsRangePatternApplier;
import com.huawei.tts.voicesynthesizer.tasks.patterns.english.LetterAfterDigitAsThousandPatterApplier;
import com.huawei.tts.voicesynthesizer.tasks.patterns.english.MultiplicationSignInAreaPatternApplier;
import com.huawei.tts.voicesynthesizer.tasks.patterns.english.SquareBracketsRangePatternApplier;
import com.huawei.tts.voicesynthesizer.utils.WordHashCalculator;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnglishTextPreprocessor extends TextPreprocessorBase {
    /**
     * Matches two-letter tokens such as MB or GW; a known word of this shape is spelled out unless
     * a digit stands two characters before it.
     */
    public static final Pattern MEASURES_PATTERN = Pattern.compile("[MGT][ABFHJKLNTVW]");

    public static final Pattern DIGIT_PATTERN = Pattern.compile("\\d");

    /**
     * Matches a whole token that is a well-formed Roman numeral; the lookahead rejects the empty
     * string, which the rest of the pattern would accept.
     */
    public static final Pattern ROMAN_NUMBERALS_PATTERN = Pattern.compile("^(?=[MDCLXVI])M*(C[MD]|D?C{0,3})"
            + "(X[CL]|L?X{0,3})(I[XV]|V?I{0,3})$");

    public final Pattern separateLetterPattern;
    public final Pattern upperCasePattern;
    /**
     * Must be sorted ascending, because prenormalize looks hashes up with Arrays.binarySearch.
     */
    public final int[] wordsHashes;
    public final Map<String, List<String>> currencyDictionary;

    public WordHashCalculator wordHashCalculator;

    public EnglishTextPreprocessor(Normalizer textNormalizer, PhonemesExtractor phonemesExtractor,
                                   EnglishTextPreprocessorConfiguration config, WordHashCalculator wordHashCalculator) {
        super(textNormalizer, phonemesExtractor, config);
        this.wordHashCalculator = wordHashCalculator;
        this.wordsHashes = config.getWordsHashes();
        this.currencyDictionary = config.getCurrencyDictionary();
        String lowercaseLetters = this.configuration.getLetters().toLowerCase(this.configuration.getLocale());
        // Drops a and i from the letter class, so those two letters are left as words when they
        // stand alone.
        String lettersPattern = lowercaseLetters.replaceAll("[ai]", "");
        // Matches one letter with a space or a text boundary on each side, taking the trailing
        // space with it; for example, the "b" in "plan b now".
        this.separateLetterPattern = Pattern.compile("(?<=(\\A| ))[" + lettersPattern + "]( |\\z)");
        // Matches runs of two or more configured letters between word boundaries. The match is
        // case-sensitive, so only words written in the letters' own case are caught.
        this.upperCasePattern = Pattern.compile("\\b[" + this.configuration.getLetters() + "]{2,}\\b");
    }

    @Override
    public String prenormalize(String utf8Text) {
        utf8Text = super.prenormalize(utf8Text);
        StringBuffer result = new StringBuffer();
        // The appliers run in this order, each on the previous one's output, and they are created
        // anew on every call.
        for (AbstractPatternApplier patternApplier: Arrays.asList(
                new SquareBracketsRangePatternApplier(),
                new LessSignsRangePatternApplier(),
                new MultiplicationSignInAreaPatternApplier(),
                new LetterAfterDigitAsThousandPatterApplier()
                )) {
            utf8Text = patternApplier.replace(utf8Text);
        }

        // Rewrites each chosen match through appendReplacement; unchosen matches are copied
        // unchanged by the next appendReplacement or by appendTail.
        Matcher matcher = upperCasePattern.matcher(utf8Text);
        while (matcher.find()) {
            String wordForReplacement = utf8Text.substring(matcher.start(), matcher.end());
            if (!ROMAN_NUMBERALS_PATTERN.matcher(wordForReplacement).matches()) {
                String wordForHashing = wordForReplacement.toLowerCase(configuration.getLocale());
                byte[] wordForHashingBytes = wordForHashing.getBytes(StandardCharsets.UTF_8);
                int hash = wordHashCalculator.calculateWordHash(wordForHashingBytes, 0, wordForHashingBytes.length);
                // Example: in "5 GB" the character two before GB is "5", so GB stays; in "the GB"
                // that character is "e", so GB is spelled out.
                if (Arrays.binarySearch(wordsHashes, hash) >= 0) {
                    if (MEASURES_PATTERN.matcher(wordForReplacement).matches()) {
                        // Skips the space just before the word and checks the character before it.
                        // A word starting in the first two characters has no such character and is
                        // spelled out.
                        if (matcher.start() - 2 >= 0) {
                            String maybeDigit = utf8Text.substring(matcher.start() - 2, matcher.start() - 1);
                            if (!DIGIT_PATTERN.matcher(maybeDigit).matches()) {
                                matcher.appendReplacement(result, pronounceSeparately(wordForHashing, true));
                            }
                        } else {
                            matcher.appendReplacement(result, pronounceSeparately(wordForHashing, true));
                        }
                    }
                } else if (!currencyDictionary.containsKey(wordForReplacement)) {
                    matcher.appendReplacement(result, pronounceSeparately(wordForHashing, true));
                }
            }
        }
        matcher.appendTail(result);
        utf8Text = result.toString();
        return utf8Text;
    }

    @Override
    public String postnormalize(String utf8Text) {
        utf8Text = super.postnormalize(utf8Text);
        // Runs on lowercased normalized text; each lone letter becomes its phonemes with no added
        // spaces.
        Matcher matcher = separateLetterPattern.matcher(utf8Text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(result, 
                pronounceSeparately(utf8Text.substring(matcher.start(), matcher.end()), false));
        }
        matcher.appendTail(result);
        utf8Text = result.toString();
        return utf8Text;
    }

}
