/*
 * Builds regexes that recognise arithmetic expressions from dictionaries of letters, left and
 * right unary operators, binary and comparison operators and functions, and reads their symbols
 * aloud through one merged map. The superclass constructor calls loadCustomData and then
 * initCustomRegex before this class's own constructor body runs. getCommonArithmeticRegex then
 * combines those regexes into one pattern, and the caller chooses how many levels of round
 * brackets it may nest.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.common;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Verbalization of arithmetical expressions built from letters, unary, binary and comparison
 * operators and functions.
 *
 * <p>word - symbol - sequence of words representing a symbol.
 */
public class ArithmeticalExpressionVerbalizer extends AbstractExpressionVerbalizer {
    public static final String OPEN_ROUND_BRACKET_REGEX = "\\(";
    public static final String CLOSE_ROUND_BRACKET_REGEX = "\\)";
    public static final String FUNCTIONS_MAP_KEY = "functions";
    public static final String BINARY_MAP_KEY = "binary";
    public static final String COMPARISON_MAP_KEY = "comparison";
    public static final String LEFT_UNARY_MAP_KEY = "left_unary";
    public static final String RIGHT_UNARY_MAP_KEY = "right_unary";
    public static final String OPTIONAL_SPACE_REGEX = "\\s?";
    public static final String ONE_SPACE_REGEX = "\\s";

    public static final String ZERO_OR_ONE_REG_SYMBOL = "?";

    /**
     * Starting value of the nesting loop in getCommonArithmeticRegex, so inputLevel counts the
     * bracket levels added.
     */
    public final static int FIRST_LEVEL = 0;

    /**
     * These fields have no initializers on purpose: they are set by initCustomRegex and
     * loadCustomData during the superclass constructor, and an initializer here would overwrite
     * those values.
     */
    public String functionsRegex;
    public String binaryOperatorRegex;
    public String leftUnaryOperatorRegex;
    public String rightUnaryOperatorRegex;

    public Map<String, String> arithmeticalFunctions;
    public Map<String, String> binaryOperators;
    public Map<String, String> comparisonOperators;
    public Map<String, String> leftUnaryOperators;
    public Map<String, String> rightUnaryOperators;

    @Override
    public void loadCustomData(Map<String, Map<String, String>> json) {

        leftUnaryOperators =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(json, LEFT_UNARY_MAP_KEY, new HashMap<>()));
        arithmeticalFunctions =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(json, FUNCTIONS_MAP_KEY, new HashMap<>()));
        rightUnaryOperators =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(json, RIGHT_UNARY_MAP_KEY, new HashMap<>()));
        comparisonOperators =
                Collections.unmodifiableMap(
                        FileUtils.getOrDefaultOne(json, COMPARISON_MAP_KEY, new HashMap<>()));
        // Comparison entries are added to the binary map before it is made read-only, so
        // binaryOperatorRegex also accepts comparison signs between operands.
        binaryOperators = FileUtils.getOrDefaultOne(json, BINARY_MAP_KEY, new HashMap<>());
        binaryOperators.putAll(comparisonOperators); // они бинарные тоже
        binaryOperators = Collections.unmodifiableMap(binaryOperators);
    }

    public ArithmeticalExpressionVerbalizer(Map<String, Map<String, String>> json) {
        super(json);
    }

    /**
     * Reads the dictionary from the frontend context and goes through the JSON constructor, so the
     * loading order is the same for both.
     */
    public ArithmeticalExpressionVerbalizer(FrontendContext context) {
        this(context.arithmeticalExpressionDict());
    }

    @Override
    public void initCustomRegex() {
        leftUnaryOperatorRegex = makeRegexFromKeys(leftUnaryOperators);
        rightUnaryOperatorRegex = makeRegexFromKeys(rightUnaryOperators);
        binaryOperatorRegex = makeRegexFromKeys(binaryOperators);
        functionsRegex = makeRegexFromKeys(arithmeticalFunctions);
    }

    @Override
    public Map<String, String> createCommonSymbolsMap() {
        // Later putAll calls replace earlier values for the same key, so the last map listed wins
        // a key clash. Functions take precedence over operators, and letters have the lowest
        // precedence.
        Map<String, String> anotherMap = new HashMap<>();
        anotherMap.putAll(alphabet);
        anotherMap.putAll(leftUnaryOperators);
        anotherMap.putAll(rightUnaryOperators);
        anotherMap.putAll(binaryOperators);
        anotherMap.putAll(comparisonOperators);
        anotherMap.putAll(arithmeticalFunctions);
        return Collections.unmodifiableMap(anotherMap);
    }

    /**
     * example of sequences: e.g. "x - 4 / 5>2+4"; "2 + (4-6) > 7"; "2 + (18/6-3) + (4-3) = 5"...
     * etc.
     *
     * @param unaryFunctionRegex - unary regex (can be either left unary or right unary or word) e.g.
     *     x, -x, 5!... etc.
     * @param inputLevel - level which helps us to restrict number of brackets to deal with.
     *     inputLevel param specifies how deep round brackets may be nested, e.g. inputLevel = 3
     *     means that expression can contain at most 3 nested levels of round brackets.
     */
    public String getCommonArithmeticRegex(String unaryFunctionRegex, int inputLevel) {
        // Builds an optional left unary operator for plain operands, such as "(L\s?)?", or "" when
        // there are none.
        String leftUnaryOperator =
                leftUnaryOperatorRegex.isEmpty()
                        ? ""
                        : new StringBuilder("(")
                                .append(leftUnaryOperatorRegex)
                                .append(OPTIONAL_SPACE_REGEX)
                                .append(")")
                                .append(ZERO_OR_ONE_REG_SYMBOL)
                                .toString();
        // Empty only when there are neither left unary operators nor functions.
        String leftFunction =
                leftUnaryOperatorRegex.isEmpty() && functionsRegex.isEmpty()
                        ? ""
                        : new StringBuilder("((")
                                .append(
                                        leftUnaryOperatorRegex.isEmpty()
                                                ? functionsRegex
                                                : functionsRegex.isEmpty()
                                                        ? leftUnaryOperatorRegex
                                                        : StringUtils.join(
                                                                "|",
                                                                leftUnaryOperatorRegex,
                                                                functionsRegex))
                                .append(")")
                                .append(OPTIONAL_SPACE_REGEX)
                                .append(")")
                                .append(ZERO_OR_ONE_REG_SYMBOL)
                                .toString();
        // Optional right unary operator after an operand or a closing bracket, with an optional
        // space before it.
        String rightUnaryOperator =
                rightUnaryOperatorRegex.isEmpty()
                        ? ""
                        : new StringBuilder("(")
                                .append(OPTIONAL_SPACE_REGEX)
                                .append(rightUnaryOperatorRegex)
                                .append(")")
                                .append(ZERO_OR_ONE_REG_SYMBOL)
                                .toString();

        // An operand is a letter from the alphabet or anything the caller's unaryFunctionRegex
        // matches. With no letters the alternation is dropped so that no empty branch is added.
        String operand =
                alphabetRegex.isEmpty()
                        ? "(" + unaryFunctionRegex + ")"
                        : "(" + StringUtils.join("|", alphabetRegex, unaryFunctionRegex) + ")";
        String signedUnaryFunctionRegex = leftUnaryOperator + operand + rightUnaryOperator;
        // With no binary operators the repeated group holds only optional spaces, so operands may
        // simply follow one another.
        String expression =
                getBinaryOperatorExpressionRegex(signedUnaryFunctionRegex, binaryOperatorRegex);

        // Each pass allows one more level of brackets. With inputLevel 0 no brackets are accepted,
        // and with 2 the expression may contain "(a+(b-c))". Each pass repeats the previous
        // pattern about four times, so the regex grows quickly with inputLevel.
        for (int level = FIRST_LEVEL; level < inputLevel; level++) {
            expression =
                    getNewNestedBracketsLevel(
                            expression, binaryOperatorRegex, leftFunction, rightUnaryOperator);
        }
        return expression;
    }

    private String getNewNestedBracketsLevel(
            String prevLevel, String binaryOperator, String leftUnaryOperator, String rightOperator) {
        // Functions and left unary operators may stand only before an opening bracket at this
        // level, while right unary operators may follow the closing bracket.
        String newLevel =
                leftUnaryOperator
                        + OPEN_ROUND_BRACKET_REGEX
                        + prevLevel
                        + CLOSE_ROUND_BRACKET_REGEX
                        + rightOperator;
        // The operand is either the previous level itself or a bracketed copy of it, so bracketed
        // and plain terms can be mixed in one chain.
        return getBinaryOperatorExpressionRegex(
                "(" + StringUtils.join("|", prevLevel, newLevel) + ")",
                binaryOperator);
    }

}
