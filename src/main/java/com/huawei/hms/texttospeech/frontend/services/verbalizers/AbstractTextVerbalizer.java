/*
 * Shared base for language verbalizers that turn digits, months, years, special symbols and
 * pattern boundaries into spoken words. Number reading is delegated to the NumberToWords instance.
 * Subclasses supply language data such as month names, character classes, year reading and plural
 * rules. The constructor precomputes a map from each month pattern to its spoken month name, built
 * from the context's month regexes. verbalizeMonth and monthSrt2Idx later search this map for a
 * pattern that matches the whole input.
 */
package com.huawei.hms.texttospeech.frontend.services.verbalizers;

import com.huawei.hms.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.hms.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.number2words.NumberToWords;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractTextVerbalizer<TNumberMeta extends TokenMetaNumber, TNumberToWords 
                                        extends NumberToWords<TNumberMeta>> implements 
                                        Verbalizer<TNumberMeta, TNumberToWords> {
    public static final int VERBALIZE_EVERY_SINGLE_DIGIT = 1;
    public static final int VERBALIZE_EVERY_TWO_DIGITS = 2;
    /**
     * Integers with more digits than this are read one digit at a time instead of as a single
     * number.
     */
    public static final int MAX_DIGITS_IN_NUMBER = 12;
    /**
     * Counts at or above this value are passed to plural as this value, so every large count gets
     * the same word form.
     */
    public static final int DEFAULT_PLURAL_FORM_NUMBER = 1000;
    public static final int DIGITS_GROUP_LENGTH = 1;

    public final FrontendContext ctx;
    public TNumberToWords numberToWords;
    public Map<Pattern, String> pattern2month;

    @Override
    public FrontendContext context() {
        return ctx;
    }

    @Override
    public final TNumberToWords numberToWords() {
        return numberToWords;
    }

    @Override
    public abstract String floatingPointWord();

    @Override
    public abstract String floatingPointSymbolReg();

    @Override
    public abstract String digitSeparatorReg();

    @Override
    public String[] monthNames() {
        return langMonthNames();
    }

    public abstract String[] langMonthNames();   

    @Override
    public abstract String ordinalSufixReg();

    @Override
    public int monthSrt2Idx(String monthName) {
        for (Pattern p : pattern2month.keySet()) {
            Matcher m = p.matcher(monthName);
            // find plus equals accepts a pattern only when its first match covers the entire month
            // string, so partial matches are skipped.
            if (m.find() && m.group().equals(monthName)) {
                return ctx.monthReg2Idx().get(p);
            }
        }
        throw new IllegalArgumentException("Month pattern is not found.");
    }

    public AbstractTextVerbalizer(FrontendContext ctx, TNumberToWords numberToWords) {
        if (ctx == null || numberToWords == null) {
            throw new NullPointerException();
        }

        this.ctx = ctx;
        this.numberToWords = numberToWords;

        // monthNames() is called here while the subclass is still being constructed, so a
        // subclass's langMonthNames must not rely on its own instance fields. Any index outside
        // 1..12 makes construction throw.
        this.pattern2month = new HashMap<Pattern, String>();

        for (Pattern p : ctx.monthReg2Idx().keySet()) {
            this.pattern2month.put(p, verbalizeMonthByIdx(ctx.monthReg2Idx().get(p)));
        }

    }

    @Override
    public String plural(String wordToVerbalize, Long num) {
        if (num < DEFAULT_PLURAL_FORM_NUMBER) {
            return plural(wordToVerbalize, num.intValue());
        } else {
            return plural(wordToVerbalize, DEFAULT_PLURAL_FORM_NUMBER);
        }
    }

    @Override
    public String spellUppercaseWordCharacterwise(String word) {
        return word.toUpperCase(Locale.ROOT);
    }

    public String spellUppercaseWordCharacterwise(String word, Locale loc) {
        // Puts a space after every character, so "AB" becomes "A B ".
        return word.replaceAll("(.{1})", "$1 ");
    }

    @Override
    public String standardPatternEnd() {
       // The lookahead needs a following character that is not a letter of allCharactersReg, a
       // digit or '_'. A match therefore cannot end at the very end of the text.
       return String.format(Locale.ROOT, "(?=[^%s\\d_])", allCharactersReg());
    }

    @Override
    public String standardPatternStart() {
        return String.format(Locale.ROOT, "(?<=[^%s\\d_])", allCharactersReg());
    }

    @Override
    public String verbalizeInteger(String integerPart, TNumberMeta meta) {
        // A leading zero or more than 12 digits switches to digit-by-digit reading, so "007" is
        // read as three single digits. The empty string passes this test and yields an empty
        // result.
        if (!integerPart.startsWith("0") && integerPart.length() <= MAX_DIGITS_IN_NUMBER) {
            if ("".equals(integerPart)) {
                return "";
            }
            return numberToWords.verbalizeInteger(Long.parseLong(integerPart), meta);
        } else {
            return verbalizeIntegerAsSequence(integerPart, VERBALIZE_EVERY_SINGLE_DIGIT, meta);
        }
    }

    @Override
    public String verbalizeIntegerAsSequence(String bigNumber, int digitsGroupLen, TNumberMeta meta) {
        StringBuilder answer = new StringBuilder();
        int bigNumLen = bigNumber.length();
        String oneDigitPart;
        // Splits the string into groups of digitsGroupLen from the left, and the last group takes
        // the remainder: "23051" with 2 gives "23", "05" and "1".
        for (int i = 0; i < bigNumLen; i += digitsGroupLen) {
            if (i + digitsGroupLen < bigNumLen) {
                oneDigitPart = bigNumber.substring(i, i + digitsGroupLen);
            } else {
                oneDigitPart = bigNumber.substring(i, bigNumLen);
            }
            // A group with a leading zero is reread one digit at a time so that the zero is
            // spoken: "05" becomes the words for 0 and 5 rather than just 5.
            if (digitsGroupLen > DIGITS_GROUP_LENGTH && oneDigitPart.startsWith("0")) {
                answer.append(verbalizeIntegerAsSequence(oneDigitPart, DIGITS_GROUP_LENGTH, meta));
            } else {
                answer.append(numberToWords.verbalizeInteger(Long.parseLong(oneDigitPart), meta));
            }
            if (i + digitsGroupLen < bigNumLen) {
                answer.append(" ");
            }
        }
        return answer.toString();
    }

    @Override
    public String verbalizeIntegerAsSingleNumber(String integerPart, TNumberMeta meta) {
        // Reads every digit as its own number, separated by spaces, so "42" gives the words for 4
        // and 2.
        StringBuilder result = new StringBuilder();
        String oneDigitPart;
        int numLen = integerPart.length();
        for (int i = 0; i < numLen; i += VERBALIZE_EVERY_SINGLE_DIGIT) {
            if (i + VERBALIZE_EVERY_SINGLE_DIGIT < numLen) {
                oneDigitPart = integerPart.substring(i, i + VERBALIZE_EVERY_SINGLE_DIGIT);
            } else {
                oneDigitPart = integerPart.substring(i, numLen);
            }
            result.append(numberToWords.verbalizeInteger(Long.parseLong(oneDigitPart), meta));
            if (i + VERBALIZE_EVERY_SINGLE_DIGIT < numLen) {
                result.append(" ");
            }
        }
        return result.toString();
    }

    @Override
    public String verbalizeIntegerIgnorePunctuation(String integerPart, TNumberMeta meta) {
        // Dots, commas, apostrophes and whitespace are all removed before parsing, so "1,234" and
        // "1 234" both read as 1234. Any other non-digit makes Long.parseLong throw
        // NumberFormatException.
        String integerPartWithoutSeperators = integerPart.replaceAll("(\\.|\\,|\\'|\\s)", "");
        long num = Long.parseLong(integerPartWithoutSeperators);
        return numberToWords.verbalizeInteger(num, meta);
    }

    public String verbalizeMonth(String monthName) {
        for (Map.Entry<Pattern, String> entry : pattern2month.entrySet()) {
            Pattern pattern = entry.getKey();
            Matcher m = pattern.matcher(monthName);
            if (m.find() && m.group().equals(monthName)) {
                return entry.getValue();
            }
        }
        throw new IllegalArgumentException("Month pattern is not found.");
    }

    public String verbalizeMonthByIdx(int idx) {
        // Months are 1-based, and the index selects from monthNames() at position idx - 1.
        if (idx < 1 || idx > 12) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Month idx %d does not exists.", idx));
        }
        return monthNames()[idx - 1];
    }

    @Override
    public String verbalizeSpecialSymbol(String specialSymbol) {
        String ans = this.ctx.specialSymbolDict().get(specialSymbol);
        // An unknown symbol raises an error instead of being passed through unchanged.
        if (ans == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Special symbol %s does is not found in special symbol dictionary.",
                    specialSymbol));
        }
        return ans;
    }

    @Override
    public String verbalizeYear(String year) {
        // Integer.parseInt throws NumberFormatException for non-numeric text before the
        // language-specific int overload runs.
        return verbalizeYear(Integer.parseInt(year));
    }
}
