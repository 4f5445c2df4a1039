/*
 * Turns Turkish numbers, decimals, dates, clock times, Roman numerals and suffixes into spoken
 * words, and supplies the language constants and hooks that AbstractTextVerbalizer asks for.
 * Number words come from the TurkishNumberToWords instance in numberToWords. The date, year, time
 * and clock methods pass it the one shared defaultMetaNumber, while decimals and Roman numerals go
 * through verbalizeInteger. The time methods check their hour, minute and second arguments and
 * throw IllegalArgumentException with the bad value appended to a fixed message.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.tokens.TurkishMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.TurkishNumberToWords;

import java.util.HashMap;
import java.util.Locale;

public class TurkishVerbalizer
        extends AbstractTextVerbalizer<TurkishMetaNumber, TurkishNumberToWords> {
    public static final String FLOATING_POINT_WORD = "virgül";
    public static final String FLOATING_POINT_SECONDARY_WORD = "nokta";
    /**
     * Regex for a literal dot as the digit-group separator, paired with the comma below as the
     * decimal mark, so "1.250,5" splits into groups and a fractional part.
     */
    public static final String DIGIT_SEPARATION_REG = "\\.";
    public static final String FLOATING_POINT_SYMBOL_REG = ",";
    public static final String LOWERCASE_LETTERS =
            "a\u00e2bc\u00e7defg\u011fh\u0131ii\u0307\u00eejklmno\u00f6pqrs\u015ftu\u00fc\u00fbvwxyz";
    public static final String UPPERCASE_LETTERS = "AÂBCÇDEFGĞHIİÎJKLMNOÖPQRSŞTUÜÛVWXYZ";
    /**
     * Maps each of 't' and 'd' to the other; filled once in the static block below and read by
     * verbalizeAffix.
     */
    public static final HashMap<Character, Character> TRAILING_CONSONANTS;
    public static final String DATE_FROM_TO_TEMPLATE = "%s ila %s";
    public static final String HOUR = "saat";
    public static final String NIGHT_WORD = "gece";
    public static final String MINUTES = "dakika";
    public static final String SECONDS = "saniye";
    public static final String ORDINAL_SUFFIX_REG = "(ncı|nci|ncu|ncü|ıncı|inci|uncu|üncü)";
    public static final String PER_WORD = "bölü";
    public static final String HALF_WORD = "buçuk";
    public static final String MINUS_WORD = "eksi";
    public static final String[] MONTH_NAMES =
            new String[] {
                "Ocak",
                "Şubat",
                "Mart",
                "Nisan",
                "Mayıs",
                "Haziran",
                "Temmuz",
                "Ağustos",
                "Eylül",
                "Ekim",
                "Kasım",
                "Aralık"
            };
    public static final String HOURS_EXCEPTION = "Illegal number of hours, it is ";
    public static final String MINUTES_EXCEPTION = "Illegal number of minutes, it is ";
    public static final String SECONDS_EXCEPTION = "Illegal number of seconds, it is ";
    public static final Character ZERO_CHAR = '0';
    public static final Character FIVE_CHAR = '5';
    public static final Character MINUS_CHAR = '-';
    /**
     * Parallel to ARABICS: the same index gives a symbol and its value, from largest to smallest,
     * with subtractive pairs such as "CM" placed before "D" so the greedy scan takes them first.
     */
    public static final String[] ROMANS = {
        "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"
    };
    public static final int[] ARABICS = {
        1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1
    };
    /**
     * Single shared meta, returned by numberMetaOf for any input and used by the date, year, time
     * and clock methods.
     */
    public final TurkishMetaNumber defaultMetaNumber = new TurkishMetaNumber(true);

    // consonants that swap at the start of an affix when the word also ends in one of them
    static {
        // The map is an anonymous HashMap subclass filled by an instance initializer, which is why
        // it declares its own serialVersionUID.
        TRAILING_CONSONANTS =
                new HashMap<Character, Character>() {
                    private static final long serialVersionUID = -8113611700815178484L;

                    {
                        put('t', 'd');
                        put('d', 't');
                    }
                };
    }

    public TurkishVerbalizer(FrontendContext context, TurkishNumberToWords numberToWords) {
        super(context, numberToWords);
    }

    /**
     * True only when the fraction is a 5 followed by nothing but zeros, e.g. "5", "50" and "500",
     * but not "51" or "05"; the caller then speaks it as a half.
     */
    private boolean useHalfWord(String fractional) {
        if (fractional.charAt(0) == FIVE_CHAR) {
            for (int i = 1; i < fractional.length(); ++i) {
                if (fractional.charAt(i) != ZERO_CHAR) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public TurkishMetaNumber numberMetaOf(String input) {
        return defaultMetaNumber;
    }

    public String verbalizeFloatSecondary(
            String integral, String fractional, TurkishMetaNumber meta) {
        return verbalizeFloatSecondary(integral, fractional, meta, "");
    }

    /**
     * Same as verbalizeFloat except that the word between the two parts is
     * FLOATING_POINT_SECONDARY_WORD instead of FLOATING_POINT_WORD.
     */
    public String verbalizeFloatSecondary(
            String integral, String fractional, TurkishMetaNumber meta, String gender) {
        boolean isHalfNotation = useHalfWord(fractional);
        String minus = "";
        // A leading '-' is stripped and spoken as a word in front, so the integer part reaches
        // parseInt and verbalizeInteger unsigned; e.g. "-2" with "5" becomes "eksi " + the words
        // for 2 + " buçuk".
        if (integral != null && integral.length() > 0 && integral.charAt(0) == MINUS_CHAR) {
            minus = "eksi ";
            integral = integral.substring(1);
        }
        // The half form needs an integer part above zero, so "0,5" falls to the general branch and
        // is read as zero, the point word and five. gender is appended directly to HALF_WORD with
        // no space.
        if (isHalfNotation && Integer.parseInt(integral) > 0)
            return new StringBuilder(minus)
                    .append(verbalizeInteger(integral, meta))
                    .append(" ")
                    .append(HALF_WORD)
                    .append(gender)
                    .toString();
        else
            return new StringBuilder(minus)
                    .append(verbalizeInteger(integral, meta))
                    .append(" ")
                    .append(FLOATING_POINT_SECONDARY_WORD)
                    .append(" ")
                    .append(verbalizeInteger(fractional, meta, gender))
                    .toString();
    }

    @Override
    public String verbalizeFloat(String integral, String fractional, TurkishMetaNumber meta) {
        return verbalizeFloat(integral, fractional, meta, "");
    }

    /**
     * Shared by verbalizeFloat(integral, fractional, meta), which passes an empty gender. The sign
     * handling and the choice of the half form follow the same rules as verbalizeFloatSecondary.
     */
    public String verbalizeFloat(
            String integral, String fractional, TurkishMetaNumber meta, String gender) {
        boolean isHalfNotation = useHalfWord(fractional);
        String minus = "";
        if (integral != null && integral.length() > 0 && integral.charAt(0) == MINUS_CHAR) {
            minus = "eksi ";
            integral = integral.substring(1);
        }
        if (isHalfNotation && Integer.parseInt(integral) > 0)
            return new StringBuilder(minus)
                    .append(verbalizeInteger(integral, meta))
                    .append(" ")
                    .append(HALF_WORD)
                    .append(gender)
                    .toString();
        else
            return new StringBuilder(minus)
                    .append(verbalizeInteger(integral, meta))
                    .append(" ")
                    .append(FLOATING_POINT_WORD)
                    .append(" ")
                    .append(verbalizeInteger(fractional, meta, gender))
                    .toString();
    }

    @Override
    public String verbalizeDay(int day, int month) {
        // month is 1-based; any value outside 1–12 makes the MONTH_NAMES lookup throw
        // ArrayIndexOutOfBoundsException.
        return numberToWords.convert(day, defaultMetaNumber) + (" " + MONTH_NAMES[month - 1]);
    }

    /**
     * Year, then day and month name, the reverse of verbalizeDate's order.
     */
    public String verbalizeDateYearFirst(int day, int month, int year) {
        return verbalizeYear(year) + " " + verbalizeDay(day, month);
    }

    @Override
    public String verbalizeDate(int day, int month, int year) {
        return verbalizeDay(day, month) + " " + verbalizeYear(year);
    }

    public String verbalizeInteger(String input, TurkishMetaNumber meta, String gender) {
        // Inputs with a leading zero (including "0" itself) or longer than 12 characters are read
        // as a digit sequence instead of one number. The check runs before the empty test, which
        // is harmless because "" fails both conditions.
        if (input.startsWith("0") | input.length() > 12) {
            return verbalizeIntegerAsSequence(input, 1, meta);
        }
        // An empty string gives an empty result, so Long.parseLong is never handed "".
        if (input.equals("")) return "";
        return numberToWords.convert(Long.parseLong(input), meta, gender);
    }

    @Override
    public String verbalizeYear(int year) {
        return numberToWords.convert(year, defaultMetaNumber);
    }

    @Override
    public String allLowerCaseCharactersReg() {
        return LOWERCASE_LETTERS;
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return UPPERCASE_LETTERS;
    }

    @Override
    public String digitSeparatorReg() {
        return DIGIT_SEPARATION_REG;
    }

    @Override
    public String floatingPointSymbolReg() {
        return FLOATING_POINT_SYMBOL_REG;
    }

    @Override
    public String floatingPointWord() {
        return FLOATING_POINT_WORD;
    }

    @Override
    public String[] langMonthNames() {
        return MONTH_NAMES;
    }

    @Override
    public String ordinalSuffixReg() {
        return ORDINAL_SUFFIX_REG;
    }

    @Override
    public String plural(String cardinal, int number) {
        return cardinal;
    }

    @Override
    public String perWord() {
        return PER_WORD;
    }

    /**
     * Returns only the adjusted affix, not the joined word. When the affix starts with 't' or 'd'
     * and the word ends in 't' or 'd', the affix's first letter is swapped for its partner: "at"
     * with "dan" gives "tan", and "kod" with "da" gives "ta".
     */
    public String verbalizeAffix(String word, String affix) {
        if (!affix.isEmpty()) {
            char affixBegin = affix.charAt(0);
            char wordEnd = word.charAt(word.length() - 1);
            if (TRAILING_CONSONANTS.containsKey(affixBegin)
                    && TRAILING_CONSONANTS.containsKey(wordEnd)) {
                // String.replace swaps every occurrence of that character in the affix, not only
                // the first.
                affix =
                        affix.replace(
                                affixBegin, TRAILING_CONSONANTS.get(affixBegin).charValue());
            }
        }
        return affix;
    }

    /**
     * Greedy left-to-right parse: each symbol in ROMANS is tried in turn and consumed as often as
     * it repeats at the current position. For "XIV", X adds 10, IX does not match "IV", V does not
     * match, then IV adds 4, giving 14. Characters that match no symbol are skipped over once the
     * scan passes them, and input that starts with one yields 0.
     */
    public String verbalizeRomanNumeral(String input, boolean neuter) {
        int integerValue = 0;
        int position = 0;
        int i = 0;
        while (i < ROMANS.length) {
            String roman = ROMANS[i];
            int arabic = ARABICS[i];
            // The length check keeps substring inside the input when only a few characters remain.
            while (position + roman.length() <= input.length()
                    && input.substring(position, position + roman.length()).equals(roman)) {
                integerValue += arabic;
                position += roman.length();
            }
            i++;
        }
        // The total is rendered as digits and spoken through verbalizeInteger, with a fresh
        // TurkishMetaNumber built from the caller's neuter flag instead of the shared default.
        return (verbalizeInteger(String.valueOf(integerValue), new TurkishMetaNumber(neuter)));
    }

    /**
     * Duration-style reading: hours, "saat", then optional minutes and seconds, each followed by
     * its unit word. Hours have only a lower bound here, while minutes and seconds must be 0–59.
     */
    @Override
    public String verbalizeTime(Integer hours, Integer minutes, Integer seconds) {

        StringBuilder string = new StringBuilder();

        if (hours == null || hours < 0) {
            throw new IllegalArgumentException(HOURS_EXCEPTION + hours);
        }
        string.append(numberToWords.convert(hours.intValue(), defaultMetaNumber));
        string.append(" ").append(HOUR);

        // A null minutes value ends the output after the hours, and seconds are then not checked
        // or spoken.
        if (minutes == null) return string.toString();
        else if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(MINUTES_EXCEPTION + minutes);
        }
        string.append(" ")
                .append(numberToWords.convert(minutes.intValue(), defaultMetaNumber))
                .append(" ")
                .append(MINUTES);

        // A null seconds value ends the output after the minutes.
        if (seconds == null) return string.toString();
        else if (seconds < 0 || seconds >= 60) {
            throw new IllegalArgumentException(SECONDS_EXCEPTION + seconds);
        }
        string.append(" ")
                .append(numberToWords.convert(seconds.intValue(), defaultMetaNumber))
                .append(" ")
                .append(SECONDS);

        return string.toString();
    }

    public String verbalizeMonthYear(int month, int year) {
        return MONTH_NAMES[month - 1] + " " + verbalizeYear(year);
    }

    @Override
    public String verbalizeRange(String from, String to) {
        return String.format(Locale.ROOT, DATE_FROM_TO_TEMPLATE, from, to);
    }

    /**
     * Clock-style reading with HOUR placed before the number. Hours must be 0–23.
     */
    public String verbalizeClock(Integer hours, Integer minutes) {
        StringBuilder string = new StringBuilder();

        if (hours == null || hours < 0 || hours >= 24) {
            throw new IllegalArgumentException(HOURS_EXCEPTION + hours);
        } else if (hours == 0) {
            string.append(NIGHT_WORD).append(" ").append(HOUR).append(" ");
            // Midnight is spoken as "gece saat" followed by twelve instead of zero.
            hours = 12;
        } else string.append(HOUR).append(" ");
        string.append(numberToWords.convert(hours.intValue(), defaultMetaNumber));

        // A null or zero minute value is left out, so 14:00 comes out as "saat" plus fourteen
        // only.
        if (minutes == null || minutes == 0) return string.toString();
        else if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(MINUTES_EXCEPTION + minutes);
        }
        string.append(" ")
                .append(numberToWords.convert(minutes.intValue(), defaultMetaNumber));

        return string.toString();
    }

    /**
     * All three fields are required and range-checked here. A zero seconds value gives the clock
     * form from verbalizeClock, and any other value gives the unit-word form from verbalizeTime.
     */
    public String verbalizeClockTime(Integer hours, Integer minutes, Integer seconds) {
        if (hours == null || hours < 0 || hours >= 24) {
            throw new IllegalArgumentException(HOURS_EXCEPTION + hours);
        } else if (minutes == null || minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(MINUTES_EXCEPTION + minutes);
        } else if (seconds == null || seconds < 0 || seconds >= 60) {
            throw new IllegalArgumentException(SECONDS_EXCEPTION + seconds);
        } else if (seconds == 0) return verbalizeClock(hours, minutes);
        else return verbalizeTime(hours, minutes, seconds);
    }
}
