/*
 * Base for German link appliers that spell out URL-like text. A subclass's `addComma` first turns
 * the match into a string. Each punctuation symbol in the table is then replaced by a German word.
 * Finally, every single digit is spoken separately as a number word.
 */
package com.huawei.texttospeech.frontend.services.replacers.link.pattern.german;

import com.huawei.texttospeech.frontend.services.replacers.link.pattern.AbstractLinkPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

public abstract class AbstractGermanLinkPatternApplier<TVerbalizer extends Verbalizer>
        extends AbstractLinkPatternApplier<TVerbalizer> {

    /**
     * Keys are regexes passed to `replaceAll`, which is why "." and "?" are escaped. The `TreeMap`
     * visits keys in sorted order: #, -, /, :, @, \., \?, _. Because "-" comes before ":", "\?"
     * and "_", the hyphens inside "Doppel-punkt", "Frage-zeichen" and "Unter-strich" are inserted
     * after the hyphen pass and are not replaced again.
     */
    public static final Map<String, String> SYMBOLS_TO_REPLACE = new TreeMap<>();

    /**
     * One shared meta object is used for every single-digit conversion in
     * `replaceDigitAndSingleChar`.
     */
    public static final GermanMetaNumber META_NUMBER = new GermanMetaNumber(true, false);

    static {
        SYMBOLS_TO_REPLACE.put(":", " Doppel-punkt ");
        SYMBOLS_TO_REPLACE.put("\\.", " , Punkt ");
        SYMBOLS_TO_REPLACE.put("\\?", " Frage-zeichen ");
        SYMBOLS_TO_REPLACE.put("/", " , Slä" + "sch ");
        SYMBOLS_TO_REPLACE.put("#", " Raute ");
        SYMBOLS_TO_REPLACE.put("-", " Binde-strich ");
        SYMBOLS_TO_REPLACE.put("_", " Unter-strich ");
        SYMBOLS_TO_REPLACE.put("@", " Et ");
    }

    public AbstractGermanLinkPatternApplier(TVerbalizer verbalizer) {
        super(verbalizer);
    }


    /**
     * Subclasses produce from the match the string that symbol replacement and digit replacement
     * then work on.
     */
    public abstract String addComma(Matcher match);

    @Override
    public String replace(Matcher mtch, String string) {
        String result = addComma(mtch);

        for (String repl : SYMBOLS_TO_REPLACE.keySet()) {
            String appl = SYMBOLS_TO_REPLACE.get(repl);
            if (appl != null) {
                result = result.replaceAll(repl, appl);
            }
        }

        // Digit replacement runs after symbol replacement; none of the inserted words contain
        // digits.
        result = replaceDigitAndSingleChar(result);

        return result;
    }

    /**
     * Digits are converted one at a time, so "42" becomes the words for 4 and for 2, each wrapped
     * in spaces, rather than forty-two. Every other character is copied unchanged.
     */
    public String replaceDigitAndSingleChar(String string) {
        StringBuilder result = new StringBuilder();

        int length = string.length();
        for (int i = 0; i < length; ++i) {
            char letter = string.charAt(i);

            if (Character.isDigit(letter)) {
                result.append(" ")
                        .append(verbalizer.numberToWords().convert(Long.parseLong(String.valueOf(letter)), META_NUMBER))
                        .append(" ");

            } else {
                result.append(letter);
            }
        }

        return result.toString();
    }
}
