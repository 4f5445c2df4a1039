/*
 * Reads closed intervals such as "[-5, ∞]" aloud in German. replace splits each bound into sign
 * and value and spells digit values with the fixed non-quantifying meta from getContextMeta. A
 * value containing ∞ becomes "Unendlichzeichen", the sign becomes a Minus or Plus prefix, and
 * verbalizeRange joins the two bounds.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class GermanIntervalPatternApplier extends AbstractGermanSpecialSymbolPatternApplier {
    public static final int WHOLE_ENTITY = 0;

    /**
     * Groups 3 and 4 hold the left bound's sign and value, and groups 6 and 7 those of the right
     * bound.
     */
    public static final int START_SIGN = 3;

    public static final int INTERVAL_START = 4;

    public static final int END_SIGN = 6;

    public static final int INTERVAL_END = 7;

    public static final String MINUS = "Minus ";

    public static final String PLUS = "Plus ";

    public static final char INFINITE_CHAR = '∞';

    public static final String INFINITE = "Unendlichzeichen";

    public static final String DIGIT_REGEX = "\\d+";
    public GermanVerbalizer verbalizer;

    public GermanIntervalPatternApplier(GermanVerbalizer verbalizer) {
        super(String.format(
                Locale.ENGLISH,
                "%s(\\[)(([+-]?)(\\d+|[∞\\s]+)),\\s?(([+-]?)(\\d+|[∞\\s]+))(])%s",
                verbalizer.standardPatternStart(),
                verbalizer.standardPatternEnd()),
                WHOLE_ENTITY);
        this.verbalizer = verbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText text, Matcher matcher) {
        return GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber metaNumber) {
        Objects.requireNonNull(matcher);

        String left = matcher.group(INTERVAL_START);
        String right = matcher.group(INTERVAL_END);

        if (left == null || left.isEmpty()) {
            return matcher.group(WHOLE_ENTITY);
        }

        String minus = matcher.group(START_SIGN);
        String plus = matcher.group(END_SIGN);

        if (right == null || right.isEmpty()) {
            right = "";
        }

        String newLeft;
        String newRight;

        // Only pure digit values are parsed; more digits than a long can hold make parseLong throw
        // NumberFormatException.
        if (left.matches(DIGIT_REGEX)) {
            long leftNumber = Long.parseLong(left);
            newLeft = verbalizer.numberToWords().convert(leftNumber, metaNumber);
        } else {
            // Values made of ∞ and whitespace take this branch, and whitespace alone yields an
            // empty bound.
            newLeft = getValidNumber(left);
        }
        if (right.matches(DIGIT_REGEX)) {
            long rightNumber = Long.parseLong(right);
            newRight = verbalizer.numberToWords().convert(rightNumber, metaNumber);
        } else {
            newRight = getValidNumber(right);
        }

        // For "[-5, ∞]", group 3 is "-", so the left bound becomes "Minus " plus the words for 5.
        // Group 6 is empty, so the right bound stays "Unendlichzeichen".
        newLeft = !(minus == null || minus.isEmpty()) ? ("-".equals(minus) ? MINUS : PLUS) + newLeft : newLeft;
        newRight = !(plus == null || plus.isEmpty()) ? ("-".equals(plus) ? MINUS : PLUS) + newRight : newRight;

        return verbalizer.verbalizeRange(newLeft, newRight);
    }

    /**
     * Returns "Unendlichzeichen" if ∞ appears anywhere in the text, and the empty string
     * otherwise.
     */
    private String getValidNumber(String number) {
        String validNumber = "";
        for (int i = 0; i < number.length(); i++) {
            if (number.charAt(i) == INFINITE_CHAR) {
                validNumber = INFINITE;
                break;
            }
        }
        return validNumber;
    }
}
