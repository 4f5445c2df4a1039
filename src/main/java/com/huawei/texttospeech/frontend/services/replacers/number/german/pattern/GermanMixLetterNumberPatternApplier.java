/*
 * Spells out a matched mix of letters, digits, '*' and '#' as speakable German text. replace
 * passes the whole match to replaceLetterNumbers with the meta from getContextMeta, which is
 * DEFAULT_META for every sentence. Letters are looked up in the verbalizer's phoneme dictionary,
 * each run of digits is verbalized as one number with that meta, star and pound get fixed words,
 * and every other character is dropped.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.GermanNumberToWordsWithSequence;

import java.util.Locale;
import java.util.regex.Matcher;

public class GermanMixLetterNumberPatternApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {
    /**
     * Read out as "Sternchen, " (and POUND as "Raute, "); the trailing comma and space separate
     * the symbol from the next item.
     */
    public static final char STAR = '*';

    public static final char POUND = '#';

    public static final GermanMetaNumber DEFAULT_META = new GermanMetaNumber(true, false);

    public final GermanVerbalizer verbalizer;

    public final GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer;

    @Override
    public GermanMetaNumber getContextMeta(final TokenizedText sentence, final Matcher matcher) {
        return DEFAULT_META;
    }

    @Override
    public String replace(final Matcher matcher, final GermanMetaNumber meta) {
        return replaceLetterNumbers(matcher.group(0), meta);
    }

    public GermanMixLetterNumberPatternApplier(final String pattern, final int entityMatchGroup,
                                               final GermanVerbalizer verbalizer,
                                               final GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer) {
        super(pattern, entityMatchGroup);
        init(pattern, entityMatchGroup);

        this.verbalizer = verbalizer;
        this.germanNumberSequenceVerbalizer = germanNumberSequenceVerbalizer;
    }

    /**
     * Walks the string with the index iss. It moves one character for symbols and letters and past
     * a whole run for digits, so each character is read once. Example "A12#": " <entry for A> "
     * then " <12 as one number> " then "Raute, ". Letters and numbers carry a space on both sides,
     * so neighbours end up two spaces apart.
     */
    private String replaceLetterNumbers(final String matchedString, final GermanMetaNumber germanMetaNumber) {
        if (matchedString.isEmpty()) {
            return "";
        }

        StringBuilder ret = new StringBuilder();

        int iss = 0;
        while (iss < matchedString.length()) {
            char curChar = matchedString.charAt(iss);

            if (curChar == STAR) {
                ret.append("Sternchen, ");

                iss++;
            } else if (curChar == POUND) {
                ret.append("Raute, ");

                iss++;
            } else if (Character.isLetter(curChar)) {
                // Upper-casing with Locale.ENGLISH keeps the dictionary key independent of the
                // default locale, so "a" and "A" share one entry.
                ret.append(" ").append(verbalizer.context().phonemesDict().get(Character.toString(curChar).toUpperCase(Locale.ENGLISH)))
                        .append(" ");

                iss++;
            } else if (Character.isDigit(curChar)) {
                // a run of digits is verbalized as one number
                int i = iss + 1;
                // i stops at the first non-digit or at the string end, so substring(iss, i) is the
                // whole run; iss then jumps to i so the run is not read again.
                while (i < matchedString.length() && Character.isDigit(matchedString.charAt(i))) {
                    i++;
                }
                String digitsSequence = matchedString.substring(iss, i);

                GermanNumberToWordsWithSequence numberToWords =
                        new GermanNumberToWordsWithSequence(digitsSequence, verbalizer, germanNumberSequenceVerbalizer);

                ret.append(" ").append(numberToWords.verbalize(germanMetaNumber)).append(" ");
                iss = i;
            } else {
                // Other characters, such as '-' or spaces, add nothing to the output.
                iss++;
            }
        }

        return ret.toString();
    }
}
