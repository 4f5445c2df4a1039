/*
 * Loads symbol dictionaries from a JSON-shaped map and turns each one into an escaped regex
 * alternation, plus helpers that read symbols aloud and build regexes for binary-operator chains.
 * The constructor reads the fixed "letters", "superscript" and "sign" sections, then calls the
 * subclass hooks loadCustomData and initCustomRegex, then createCommonSymbolsMap, and last builds
 * commonSymbolsRegex from that merged map. Because these hooks run inside the superclass
 * constructor, a subclass must have its data ready before createCommonSymbolsMap reads it, and
 * must not give the fields set by the hooks their own initializers, which would run afterwards and
 * overwrite them.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.common;

import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Base class for verbalization of arithmetical and other expressions, built from dictionaries of
 * letters, superscripts, signs and custom symbol groups.
 *
 * <p>word - symbol - sequence of words representing a symbol.
 */
public abstract class AbstractExpressionVerbalizer implements SymbolsVerbalizer {
    public static final String ZERO_OR_ONE_REG_SYMBOL = "?";
    public static final String SUPERSCRIPT_MAP_KEY = "superscript";
    public static final String SIGN_MAP_KEY = "sign";
    public static final String ALPHABET_MAP_KEY = "letters";
    public static final String INPUT_SIGN_IS_NOT_KNOWN = "input sign is not known exception!";

    public static final String[] SPECIAL_REGEX_SYMBOLS =
            new String[] {"*", "+", "^", "(", ")", ".", "?", "[", "]", "|", "{", "}"};
    public static final String ONE_SPACE_REGEX = "\\s";
    public static final String ESCAPE_REGEX = "\\%s";
    public static final String ESCAPE_REPLACE_STRING = "\\\\";
    public static final String OPTIONAL_SPACE_REGEX = "\\s?";
    public static final String ZERO_OR_MORE_REG_SYMBOL = "*";

    public final Map<String, String> alphabet;
    public final Map<String, String> superscript;
    public final Map<String, String> signMap;
    public final String alphabetRegex;
    public final String superscriptRegex;
    public final String signRegex;
    public Map<String, String> commonSymbolsMap;
    public String commonSymbolsRegex;

    public AbstractExpressionVerbalizer(Map<String, Map<String, String>> jsonDictionary) {
        // A missing section is passed the empty HashMap default, so the map is empty and its regex
        // is "" rather than null.
        alphabet =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(jsonDictionary, ALPHABET_MAP_KEY, new HashMap<>()));
        superscript =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(jsonDictionary, SUPERSCRIPT_MAP_KEY, new HashMap<>()));
        signMap =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(jsonDictionary, SIGN_MAP_KEY, new HashMap<>()));

        alphabetRegex = makeRegexFromKeys(alphabet);
        superscriptRegex = makeRegexFromKeys(superscript);
        signRegex = makeRegexFromKeys(signMap);

        // The order matters: initCustomRegex builds regexes from the data loaded by
        // loadCustomData, and createCommonSymbolsMap merges both.
        loadCustomData(jsonDictionary);
        initCustomRegex();

        commonSymbolsMap = createCommonSymbolsMap();
        commonSymbolsRegex = makeRegexFromKeys(commonSymbolsMap);
    }

    public abstract Map<String, String> createCommonSymbolsMap();

    /**
     * format of binary operation (e.g. x - 4 / 5; 2 + (4-6); 2 + (3) + (4-3)... etc.)
     *
     * @param operand - operand regex (each operand can be a letter, or any other operation) e.g.
     *     operand regex will be (x|-x|x - 5|x^2+8+9*x|(x+3)^8*x^(x+2)...)
     */
    public String getBinaryOperatorExpressionRegex(String operand, String operator) {
        // Produces operand followed by zero or more groups of optional space, operator, optional
        // space and operand. With operand "(x)" and operator "(\+)" the result is
        // "(x)(\s?(\+)\s?(x))*". The operand text appears twice, so the regex roughly doubles in
        // length each time it is nested.
        return new StringBuilder(operand)
                .append("(")
                .append(OPTIONAL_SPACE_REGEX)
                .append(operator)
                .append(OPTIONAL_SPACE_REGEX)
                .append(operand)
                .append(")")
                .append(ZERO_OR_MORE_REG_SYMBOL)
                .toString();
    }

    public abstract void loadCustomData(Map<String, Map<String, String>> json);

    public abstract void initCustomRegex();

    /**
     * Escapes every key, then orders the keys by length, so keys "<" and "<=" give "(<=|<)". An
     * empty map gives "", which callers test with isEmpty before embedding it.
     */
    public String makeRegexFromKeys(Map<String, String> map) {
        if (map.isEmpty()) {
            return "";
        }
        Set<String> set = map.keySet();
        List<String> list =
                set.stream().map(e -> replaceSpecialRegexSymbols(e)).collect(Collectors.toList());
        // longest keys first so that alternation prefers the longest match
        Collections.sort(list, Utils.lengthComparator());
        Collections.reverse(list);
        return "(" + StringUtils.join("|", list) + ")";
    }

    /**
     * Each symbol in SPECIAL_REGEX_SYMBOLS is matched with the pattern "\" + symbol and replaced
     * with one literal backslash before it, so "a+b" becomes "a\+b".
     */
    public String replaceSpecialRegexSymbols(String regex) {
        for (String specialRegexSymbol : SPECIAL_REGEX_SYMBOLS) {
            regex =
                    regex.replaceAll(
                            String.format(Locale.ROOT, ESCAPE_REGEX, specialRegexSymbol),
                            ESCAPE_REPLACE_STRING + specialRegexSymbol);
        }
        return regex;
    }

    public String getSuperscriptRegex() {
        return superscriptRegex;
    }

    public String normalizeSuperscript(String expSymbol) {
        return FileUtils.getOrDefault(superscript, expSymbol, expSymbol);
    }

    /**
     * An unknown letter is returned as given, because the input itself is passed as the default to
     * the lookup.
     */
    public String verbalizeLetter(String letter) {
        return FileUtils.getOrDefault(alphabet, letter, letter);
    }

    public String verbalizeSign(String sign) {
        // String.matches needs the whole sign to match one alternative, so a sign that is only
        // part of a longer text is rejected.
        if (!sign.matches(signRegex)) {
            throw new IllegalArgumentException(INPUT_SIGN_IS_NOT_KNOWN);
        }
        return signMap.get(sign);
    }

    @Override
    public String verbalizeSymbol(String symbol) {
        return FileUtils.getOrDefault(commonSymbolsMap, symbol, symbol);
    }

    @Override
    public String getSymbolsRegex() {
        return commonSymbolsRegex;
    }

}
