/*
 * Spells integers in English words, as cardinals or ordinals according to the meta. The value is
 * split into three-digit groups from trillions down to units. Each group is spelled with the
 * below-one-thousand helpers and followed by its scale word. Only the final units group or scale
 * word is made ordinal. Zero returns "zero" directly, and negatives gain a leading "minus".
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number2words;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.EnglishMetaNumber;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;

/**
 * Convert integers <= 999 999 999 999 999 to English words.
 */
public class EnglishNumberToWords extends AbstractNumberToWords<EnglishMetaNumber> {

    public static final String ZERO_PRONOUNCE = "oh";
    public final String[] basicNumbers = {
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
        "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
        "seventeen", "eighteen", "nineteen"
    };

    /**
     * Indices 0 to 12 are the ordinals that cannot be built by adding "th" to the cardinal.
     */
    public final String[] ordinalSpecialNumbers = {
        "zero", "first", "second", "third", "fourth", "fifth", "sixth",
        "seventh", "eighth", "ninth", "tenth", "eleventh", "twelfth"
    };
    /**
     * Indices 0 and 1 are null because values below 20 come from basicNumbers and never index this
     * table.
     */
    public final String[] tensNumbers = {
        null, null, "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
        "eighty", "ninety"
    };
    /**
     * Used only for exact multiples of ten from 20 to 90, so index 1 is never reached.
     */
    public final String[] tensOrderedNumbers = {
        null, "tieth", "twentieth", "thirtieth", "fortieth", "fiftieth", "sixtieth",
        "seventieth", "eightieth", "ninetieth"
    };

    @Override
    public String convert(long number, EnglishMetaNumber metaNumber) {

        boolean isCardinal = metaNumber.isCardinal();
        // 0 to 999 999 999 999 999
        String SEPARATOR = " ";

        ArrayList<String> words = new ArrayList<>();
        // The upper limit is checked before negation. Values with more than fifteen digits are
        // rejected.
        if (number > 999999999999999L) {
            throw new IllegalArgumentException("Number to verbalize is too big.");
        }
        // The number is made positive so the group arithmetic below works on its magnitude.
        if (number < 0) {
            number = -number;
            words.add("minus ");
        } else if (number == 0) {
            return "zero";
        }

        // For 1,002,005 this gives below_1000 = 5, below_1millions = 2 and below_1billions = 1,
        // with the higher groups at 0.
        int        below_1000                = (int) (number % 1000L);
        int        below_1millions           = (int) ((number % 1000000) / 1000L);
        int        below_1billions           = (int) ((number % 1000000000) / 1000000L);
        int        below_1trillions          = (int) ((number % 1000000000000L) / 1000000000L);
        int        above_1000trillions       = (int) ((number % 1000000000000000L) / 1000000000000L);

        if (above_1000trillions > 0) {
            // Higher groups are always spelled as cardinals; only the last group or scale word can
            // become ordinal.
            words.add(verbalizeLessThanOneThousand(above_1000trillions, true));
            words.add("trillion");
        }
        if (below_1trillions > 0) {
            words.add(verbalizeLessThanOneThousand(below_1trillions, true));
            words.add("billion");
        }
        if (below_1billions > 0) {
            words.add(verbalizeLessThanOneThousand(below_1billions, true));
            words.add("million");
        }
        if (below_1millions > 0) {
            words.add(verbalizeLessThanOneThousand(below_1millions, true));
            words.add("thousand");
        }
        if (below_1000 > 0) {
            // "and" is inserted only when a scale word is already present and the last group is
            // under 100. 1,002,005 gives "one million two thousand and five", while 1,000,250
            // gives no "and".
            if ((words.contains("trillion") || words.contains("billion") || words.contains("million") || words.contains("thousand")) &&
                below_1000 < 100) {
                words.add("and");
            }
            words.add(verbalizeLessThanOneThousand(below_1000, isCardinal));
        } else {
            // When the units group is zero, the ordinal suffix goes on the last scale word. For
            // example, ordinal 3000 gives "three thousandth".
            if (!isCardinal) {
                //Appending th in case lastWord it's the last element of the words
                words.set(words.size() - 1, words.get(words.size() - 1) + "th");
            }
        }
        return StringUtils.join(SEPARATOR, words);
    }

    /**
     * Expects 0 to 99. Ordinals 13 to 19 add "th" to the cardinal, so 13 gives "thirteenth".
     */
    public String verbalizeLessThanOneHundred(int number, boolean isCardinal) {
        if (number < 20) {
            if (isCardinal) {
                return basicNumbers[number];
            } else if (number <= 12) {
                return ordinalSpecialNumbers[number];
            } else {
                return basicNumbers[number] + "th";
            }
        }
        int lastDigit = number % 10;
        if (lastDigit == 0) {
            if (isCardinal) {
                return tensNumbers[number / 10];
            } else {
                return tensOrderedNumbers[number / 10];
            }
        }
        if (isCardinal) {
            return tensNumbers[number / 10] + " " + basicNumbers[lastDigit];
        }
        // Only the last digit becomes ordinal. Ordinal 21 gives "twenty" plus "first", making
        // "twenty first".
        return tensNumbers[number / 10] + " " + verbalizeLessThanOneHundred(lastDigit, isCardinal);
    }

    /**
     * Expects 0 to 999. Values below 100 go straight to verbalizeLessThanOneHundred.
     */
    public String verbalizeLessThanOneThousand(int number, boolean isCardinal) {
        int hundreds = number / 100;
        if (hundreds == 0) {
            return verbalizeLessThanOneHundred(number, isCardinal);
        }
        int maybeLastTwoDigits = number % 100;
        if (maybeLastTwoDigits == 0) {
            if (isCardinal) {
                return basicNumbers[hundreds] + " hundred";
            } else {
                return basicNumbers[hundreds] + " hundredth";            }
        }
        // The hundreds word stays cardinal and the remainder carries the ordinal form. Ordinal 305
        // gives "three hundred and fifth".
        return basicNumbers[hundreds] + " hundred and " + verbalizeLessThanOneHundred(maybeLastTwoDigits, isCardinal);
    }
}
