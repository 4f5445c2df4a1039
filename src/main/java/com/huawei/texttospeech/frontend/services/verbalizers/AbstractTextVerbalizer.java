/*
 * Supplies the language-independent half of a verbalizer that turns numbers, months, currencies
 * and special symbols into spoken words. Subclasses supply character ranges, separators, month
 * names and plural rules. The constructor fills the month-name and currency lookups from the
 * shared FrontendContext and builds the float regex. Because it calls langMonthNames and
 * floatingPointSymbolReg, overrides of those must not read subclass instance fields, which are
 * still unset at that point. Integers go to the NumberToWords converter either whole or digit by
 * digit, and month strings are resolved by finding the context pattern whose match equals the
 * whole string.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.NumberToWords;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * abstract text verbalizer.
 *
 */
public abstract class AbstractTextVerbalizer<TNumberMeta extends TokenMetaNumber,
        TNumberToWords extends NumberToWords<TNumberMeta>> implements Verbalizer<TNumberMeta, TNumberToWords> {
    /**
     * default plural form number.
     */
    public static final int DEFAULT_PLURAL_FORM_NUMBER = 1000;

    /**
     * maximum number of digits in a number verbalized as a whole.
     */
    public static final int MAX_DIGITS_IN_NUMBER = 12;

    /**
     * size of digits group in fractional part.
     */
    public static final int DIGITS_GROUP_LENGTH = 1;

    /**
     * size of list without float.
     */
    public static final int LIST_SIZE_WITHOUT_FLOAT = 2;

    /**
     * int part group in float regex.
     */
    public static final int INTEGER_PART_GROUP_IN_FLOAT_REGEX = 1;

    /**
     * fractional part group in float regex.
     */
    public static final int FRACTIONAL_PART_GROUP_IN_FLOAT_REGEX = 4;

    /**
     * context.
     */
    public final FrontendContext ctx;
    /**
     * number to words converter.
     */
    public TNumberToWords numberToWords;
    /**
     * float number regex.
     */
    public final String floatNumberRegexString;

    /**
     * Compiled form of floatNumberRegexString: group 1 is the signed integer part and group 4 the
     * fractional digits. This numbering holds only if floatingPointSymbolReg adds no capturing
     * groups of its own.
     */
    public final Pattern floatNumberRegex;
    /**
     * pattern to month.
     */
    public Map<Pattern, String> pattern2month;

    /**
     * Keys of the context currency dictionary, read just before setFullCurrencyKeySet puts alias
     * entries into that same dictionary.
     */
    public Set<String> currencyKeySet;

    /**
     * Currency keys plus, for entries with more than two forms, their first two forms; built by
     * setFullCurrencyKeySet.
     */
    public Set<String> fullCurrencyKeySet;

    /**
     * Convert word to spell chracter wise.
     *
     * @param word : word to be converted to spell character wise
     * @return spell character wise
     */
    @Override
    public String spellUppercaseWordCharacterwise(String word) {
        // Fixes the locale to English so the upper-casing does not depend on the JVM default
        // locale.
        return spellUppercaseWordCharacterwise(word, Locale.ENGLISH);
    }

    /**
     * Convert word to spell chracter wise.
     *
     * @param word   : word to be converted to spell character wise
     * @param locale : locale of the verbalizer
     * @return spell character wise
     */
    public String spellUppercaseWordCharacterwise(String word, Locale locale) {
        List<String> characters = new ArrayList<>();
        // Each character is upper-cased with the given locale and looked up as a one-character key
        // in the context phoneme dictionary; e.g. "pm" becomes the entries for "P" and "M" joined
        // by single spaces.
        for (char ch : word.toUpperCase(locale).toCharArray()) {
            characters.add(String.valueOf(ch));
        }
        List<String> spelledWords = new ArrayList<>();
        for (String ch : characters) {
            spelledWords.add(context().phonemesDict().get(ch));
        }
        return StringUtils.join(" ", spelledWords);
    }

    /**
     * constructor.
     *
     * @param ctx          the context
     * @param numberToWord number to word convertor
     */
    public AbstractTextVerbalizer(FrontendContext ctx, TNumberToWords numberToWord) {
        this.ctx = Objects.requireNonNull(ctx);
        this.numberToWords = Objects.requireNonNull(numberToWord);

        // Maps each context month pattern to its spoken name through verbalizeMonthByIdx, so every
        // index in the context must lie in 1..12 or construction throws.
        pattern2month = new HashMap<>();
        for (Map.Entry<Pattern, Integer> regidx : ctx.monthReg2Idx().entrySet()) {
            pattern2month.put(regidx.getKey(), verbalizeMonthByIdx(regidx.getValue()));
        }
        // Must run before anything reads the currency sets; it also adds entries to the shared
        // context currency dictionary.
        initCurrencyKeySet();
        // The fraction is optional: with "\\." as separator, "-3.14" gives group 1 "-3" and group
        // 4 "14", while "42" leaves group 4 null.
        floatNumberRegexString = "(-?\\d+)((" + floatingPointSymbolReg() + "(\\d+))?)";
        floatNumberRegex = Pattern.compile(floatNumberRegexString);
    }

    private void initCurrencyKeySet() {
        currencyKeySet = context().currencyDict().keySet();
        fullCurrencyKeySet = setFullCurrencyKeySet();
    }

    @Override
    public String allCharactersReg() {
        return allUpperCaseCharactersReg() + allLowerCaseCharactersReg();
    }

    @Override
    public FrontendContext context() {
        return ctx;
    }

    @Override
    public Set<String> currencyKeySet() {
        return currencyKeySet;
    }

    @Override
    public abstract String digitSeparatorReg();

    @Override
    public abstract String floatingPointSymbolReg();

    @Override
    public abstract String floatingPointWord();

    @Override
    public String fromWord() {
        return "";
    }

    @Override
    public Set<String> fullCurrencyKeySet() {
        return fullCurrencyKeySet;
    }

    @Override
    public Pattern getFloatNumberRegex() {
        return floatNumberRegex;
    }

    public String getFloatNumberRegexString() {
        return floatNumberRegexString;
    }

    /**
     * return names of months.
     *
     * @return list of month names
     */
    public abstract String[] langMonthNames();

    @Override
    public String[] monthNames() {
        return langMonthNames();
    }

    @Override
    public int monthStr2Idx(String monthString) {
        // The first pattern in HashMap iteration order whose first match equals the whole input
        // wins; a pattern matching only part of the string is skipped, and no match at all throws.
        for (Pattern pat : pattern2month.keySet()) {
            Matcher monthMatch = pat.matcher(monthString);
            if (monthMatch.find() && monthMatch.group().equals(monthString)) {
                return ctx.monthReg2Idx().get(pat);
            }
        }
        throw new IllegalArgumentException("Month pattern is not found.");
    }

    @Override
    public final TNumberToWords numberToWords() {
        return numberToWords;
    }

    @Override
    public abstract String ordinalSuffixReg();

    public ComposedNumber parseFloat(String floatString) {
        Matcher floatMatcher = floatNumberRegex.matcher(floatString);
        // find() searches anywhere in the input, so "x12.5y" still parses as 12 and 5; null is
        // returned only when no digits are found.
        if (floatMatcher.find()) {
            // An absent or empty fraction is normalised to null so callers test a single case.
            String fractionalPart = floatMatcher.group(FRACTIONAL_PART_GROUP_IN_FLOAT_REGEX);
            fractionalPart = StringUtils.isStringEmpty(fractionalPart) ? null : fractionalPart;
            return new ComposedNumber(floatMatcher.group(INTEGER_PART_GROUP_IN_FLOAT_REGEX),
                    fractionalPart);
        } else {
            return null;
        }
    }

    @Override
    public String plural(String word, Long num) {
        // Counts at or above 1000 are clamped to 1000 before narrowing to int, so a long such as
        // 5000000000 picks the large-count form instead of overflowing intValue().
        if (num < DEFAULT_PLURAL_FORM_NUMBER) {
            return plural(word, num.intValue());
        } else {
            return plural(word, DEFAULT_PLURAL_FORM_NUMBER);
        }
    }

    /**
     * set full currency key set.
     *
     * @return set of full currency key
     */
    public Set<String> setFullCurrencyKeySet() {
        Set<String> fullCurrencyKeySet = new TreeSet<>(Utils.lengthComparator());
        Map<String, List<String>> currencyDict = context().currencyDict();
        Map<String, List<String>> temp = new HashMap<>();
        // Every dictionary key is kept. When a key's form list has more than two entries, its
        // first two forms also become keys in the set and map to that same list in the dictionary,
        // so a lookup by either form finds it; e.g. key K with list [a, b, c] adds a and b.
        for (String key: currencyDict.keySet()) {
            fullCurrencyKeySet.add(key);
            List<String> currencySet = currencyDict.get(key);
            if (currencySet.size() > LIST_SIZE_WITHOUT_FLOAT) {
                fullCurrencyKeySet.add(currencySet.get(0));
                temp.put(currencySet.get(0), currencySet);
                fullCurrencyKeySet.add(currencySet.get(1));
                temp.put(currencySet.get(1), currencySet);
            }
        }
        // Aliases are gathered in temp and merged afterwards, because putting into currencyDict
        // inside the loop would modify the map while its key set is being iterated.
        currencyDict.putAll(temp);
        return fullCurrencyKeySet;
    }

    @Override
    public String standardPatternEnd() {
        // Lookahead boundary: the next character must not be a letter, @, digit, underscore or $,
        // or the match must end the input.
        return String.format(Locale.ROOT, "(?=[^%s@\\d_$]|$)", allCharactersReg());
    }

    @Override
    public String standardPatternStart() {
        // Lookbehind boundary: the previous character must not be a letter, digit or underscore,
        // or the match must start the input.
        return String.format(Locale.ROOT, "(?<=[^%s\\d_]|^)", allCharactersReg());
    }

    @Override
    public String toWord() {
        return "";
    }

    @Override
    public String verbalizeInteger(String token, TNumberMeta meta) {
        // Tokens with a leading zero, or with more than twelve digits not counting the sign, are
        // read digit by digit; e.g. "007" goes to verbalizeIntegerAsSequence, while
        // "-123456789012" (twelve digits) is parsed whole.
        if (token.startsWith("0")
                | (token.startsWith("-") ? token.length() - 1 : token.length()) > MAX_DIGITS_IN_NUMBER) {
            return verbalizeIntegerAsSequence(token, DIGITS_GROUP_LENGTH, meta);
        } else if (token.equals("")) {
            return "";
        }
        long integer = Long.parseLong(token);
        return numberToWords.convert(integer, meta);
    }

    @Override
    public String verbalizeIntegerAsSequence(String token, int digitsGroupLen, TNumberMeta meta) {
        StringBuilder verbal = new StringBuilder();
        int tokenLen = token.length();
        // Walks the token in groups of digitsGroupLen, joined by single spaces; the final group
        // may be shorter, e.g. "12345" with 2 gives "12", "34", "5".
        for (int idx = 0; idx < tokenLen; idx += digitsGroupLen) {
            String digitsGroup;
            if (idx + digitsGroupLen < tokenLen) {
                digitsGroup = token.substring(idx, idx + digitsGroupLen);
            } else {
                digitsGroup = token.substring(idx, tokenLen);
            }

            // A multi-digit group starting with zero is re-read digit by digit so the zero is
            // spoken: with length 2, "0512" gives digits 0 and 5, then the number 12.
            if (digitsGroupLen > DIGITS_GROUP_LENGTH & digitsGroup.startsWith("0")) {
                verbal.append(verbalizeIntegerAsSequence(digitsGroup, DIGITS_GROUP_LENGTH, meta));
            } else {
                verbal.append(numberToWords.convert(Long.parseLong(digitsGroup), meta));
            }
            if (idx + digitsGroupLen < tokenLen) {
                verbal.append(" ");
            }
        }
        return verbal.toString();
    }

    @Override
    public String verbalizeIntegerIgnorePunctuation(String token, TNumberMeta meta) {
        // Dots, commas, apostrophes and whitespace are removed before parsing, so "1,234,567" and
        // "1 234 567" both convert as 1234567; any other non-digit makes parseLong throw.
        long integer = Long.parseLong(token.replaceAll("(\\.|\\,|\\'|\\s)", ""));
        return numberToWords.convert(integer, meta);
    }

    /**
     * verbalize month.
     *
     * @param monthString month
     * @return verbalized month
     */
    public String verbalizeMonth(String monthString) {
        for (Pattern pat : pattern2month.keySet()) {
            Matcher monthMatch = pat.matcher(monthString);
            // Uses the same whole-string matching as monthStr2Idx but returns the spoken month
            // name.
            if (monthMatch.find() && monthMatch.group().equals(monthString)) {
                return pattern2month.get(pat);
            }
        }
        throw new IllegalArgumentException("Month pattern is not found.");
    }

    /**
     * verbalize month by index.
     *
     * @param monthIdx month index
     * @return verbalized month as word
     */
    public String verbalizeMonthByIdx(int monthIdx) {
        // Indices are 1-based: 1 gives monthNames()[0], and anything outside 1..12 throws.
        if (monthIdx < 1 || monthIdx > 12) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Month idx %d does not exists.",
                    monthIdx));
        }
        return monthNames()[monthIdx - 1];
    }

    @Override
    public String verbalizeSpecialSymbol(String specialSymbol) {
        // Unknown symbols throw rather than return null, so callers must pass only keys present in
        // the context dictionary.
        String symbolVerbalization = ctx.specialSymbolDict().get(specialSymbol);
        if (symbolVerbalization == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "Special symbol %s does is not found in special symbol dictionary.", specialSymbol));
        }
        return symbolVerbalization;
    }

    @Override
    public String verbalizeYear(String year) {
        // Parses the text and delegates to the language-specific int overload; non-numeric text
        // throws NumberFormatException.
        return verbalizeYear(Integer.parseInt(year));
    }

    /**
     * Regular expression to word as [allCharactersReg]{1,}.
     *
     * @return regular expression to word
     */
    public String wordReg() {
        // Matches one or more characters from the language's upper- and lower-case ranges; digits
        // are not included.
        return "[" + allCharactersReg() + "]{1,}";
    }

}
