/*
 * Turns numbers, decimals, clock readings, durations, dates, years, ranges and Roman numerals into
 * spoken Malay text. It supplies the language constants and hooks that AbstractTextVerbalizer asks
 * for, and passes every numeral to the injected MalayNumberToWords, almost always with the one
 * shared defaultMetaNumber. verbalizeClock checks its input first, then uses getTimeRange and
 * getSpecialClock for whole hours and half past, and splits other minutes itself. verbalizeYear
 * reads years from 1800 to 1999 as two pairs of digits and all other years as one number.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.tokens.MalayMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.MalayNumberToWords;

import java.util.Locale;

public class MalayVerbalizer extends AbstractTextVerbalizer<MalayMetaNumber, MalayNumberToWords> {

    /**
     * Returned by floatingPointWord; verbalizeFloatSecondary uses the "titik" word below instead.
     */
    public static final String FLOATING_POINT_WORD = "koma";

    public static final String FLOATING_POINT_SECONDARY_WORD = "titik";

    /**
     * Comma is the decimal mark and dot is the grouping separator; both are regexes, so the dot is
     * escaped to match only a literal dot.
     */
    public static final String FLOATING_POINT_SYMBOL_REG = ",";

    public static final String DIGIT_SEPARATION_REG = "\\.";

    public static final String ZERO_WORD = "nol";

    public static final String MINUS_WORD = "minus";

    public static final String DATE_FROM_TO_TEMPLATE = "dari %s hingga %s";

    public static final String[] MONTH_NAMES =
            new String[]{"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    public static final String DATE_Y_TEMPLATE = "tahun %s";

    /**
     * Passed as the group length to verbalizeIntegerAsSequence when the fractional digits are
     * read.
     */
    public static final int DIGITS_GROUP_LENGTH = 1;

    public static final Character MINUS_CHAR = '-';

    public static final String DATE_DM_TEMPLATE_FULL = "tanggal %s %s";

    public static final String MORNING = "pagi";

    public static final String NOON = "siang";

    public static final String AFTERNOON = "sore";

    public static final String NIGHT = "malam";

    public static final String MIDDLE_WORD = "tengah";

    public static final String HOUR = "jam";

    public static final String MINUTES = "menit";

    public static final String SECONDS = "detik";

    public static final String ONE_PREFIX = "se";

    public static final String PER_WORD = "per";

    public static final String HOURS_EXCEPTION = "Illegal number of hours, it is ";

    public static final String MINUTES_EXCEPTION = "Illegal number of minutes, it is ";

    public static final String SECONDS_EXCEPTION = "Illegal number of seconds, it is ";

    public static final String LOWERCASE_LETTERS = "abcdefghijklmnopqrstuvwxyz";

    public static final String UPPERCASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Parallel to ARABICS, index by index, in descending value with each subtractive pair placed
     * before the single symbol it beats, which the greedy parse in verbalizeRomanNumeral relies
     * on.
     */
    public static final String[] ROMANS = new String[]{"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV",
            "I"};

    public static final int[] ARABICS = new int[]{1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};

    /**
     * One instance shared by every call; numberMetaOf returns it whatever the input.
     */
    public final MalayMetaNumber defaultMetaNumber = new MalayMetaNumber();

    public MalayVerbalizer(FrontendContext frontendContext, MalayNumberToWords numberToWords) {
        super(frontendContext, numberToWords);
    }

    // Half past is spoken as "setengah" of the following hour; otherwise a 12-hour clock is used.
    private String getSpecialClock(int hours, int minutes) {
        // Called only for a whole hour or half past. At minute 30 the next hour is named, so 14:30
        // gives 14 % 12 + 1 = 3 and 23:30 gives 12. Otherwise 15 becomes 3 and 12 stays 12.
        String res;
        if (minutes == 30) {
            int tmpHours = hours % 12 + 1;
            res = "setengah " + numberToWords.convert(tmpHours, defaultMetaNumber);
        } else {
            // Without this case 12 % 12 would give 0 and noon would be read as zero.
            if (hours == 12) {
                hours = 12;
            } else {
                hours %= 12;
            }
            res = numberToWords.convert(hours, defaultMetaNumber);
        }
        return res;
    }

    // Maps the hour to the part of the day: morning, noon, afternoon or night.
    private String getTimeRange(int hours, int minutes) {
        String res;
        // 3 to 8 o'clock and exactly 9:00 are morning, so 9:30 falls to noon. 9 to 14 is noon, 15
        // to 17 and exactly 18:00 are afternoon, and anything else, such as 18:30 or 1:00, is
        // night.
        if ((hours > 2 && hours <= 8) || (hours == 9 && minutes == 0)) {
            res = MORNING;
        } else if (hours > 8 && hours <= 14) {
            res = NOON;
        } else if ((hours > 14 && hours <= 17) || (hours == 18 && minutes == 0)) {
            res = AFTERNOON;
        } else {
            res = NIGHT;
        }
        return res;
    }

    @Override
    public String plural(String word, int number) {
        // Malay nouns keep one form, so the count is ignored.
        return word;
    }

    @Override
    public String[] langMonthNames() {
        return MONTH_NAMES;
    }

    @Override
    public String floatingPointWord() {
        return FLOATING_POINT_WORD;
    }

    @Override
    public String digitSeparatorReg() {
        return DIGIT_SEPARATION_REG;
    }

    @Override
    public MalayMetaNumber numberMetaOf(String s) {
        return defaultMetaNumber;
    }

    /**
     * Empty regex: no ordinal suffix is stripped from numbers.
     */
    @Override
    public String ordinalSuffixReg() {
        return "";
    }

    @Override
    public String floatingPointSymbolReg() {
        return FLOATING_POINT_SYMBOL_REG;
    }

    @Override
    public String perWord() {
        return PER_WORD;
    }

    /**
     * Matches exactly the four words getTimeRange can produce.
     */
    public String getTimeRangeReg() {
        return "(" + MORNING + "|" + NOON + "|" + AFTERNOON + "|" + NIGHT + ")";
    }

    public String verbalizeClock(Integer hours, Integer minutes, boolean timeRange) {
        StringBuilder sb = new StringBuilder();
        // A missing minute count is read as a whole hour.
        if (minutes == null) {
            minutes = 0;
        }
        if (hours == null || hours < 0 || hours >= 24) {
            throw new IllegalArgumentException(HOURS_EXCEPTION + hours);
        }
        if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(MINUTES_EXCEPTION + minutes);
        }
        sb.append(HOUR).append(" ");
        String range = null;
        // After the checks above, minutes <= 0 means exactly 0, so a part of the day is named only
        // for whole hours and half past.
        if (minutes <= 0 || minutes == 30) {
            range = getTimeRange(hours, minutes);
        }

        // Checked after validation, so the "jam " already appended is dropped for midnight.
        if (hours == 0 && minutes == 0) {
            return "tengah malam";
        }

        if (range != null) {
            sb.append(getSpecialClock(hours, minutes));
            if (timeRange) {
                sb.append(" ".concat(range));
            }
        } else {
            // Hour 0 reaches this branch only with minutes other than 0 or 30, e.g. 0:15, and is
            // spoken as "nol".
            if (hours != 0) {
                sb.append(numberToWords.convert(hours, defaultMetaNumber));
            } else {
                sb.append(ZERO_WORD);
            }

            // Minutes 10 to 20 and round tens are converted as one number. Others are split into
            // digits: 45 gives convert(4) then convert(5), and 7 gives convert(0) then convert(7).
            if ((minutes >= 10 && minutes <= 20) || minutes % 10 == 0) {
                sb.append(" ");
                sb.append(numberToWords.convert(minutes, defaultMetaNumber));
                sb.append(" ");
            } else {
                int tensDigit = minutes / 10;
                int onesDigit = minutes % 10;
                sb.append(" ").append(numberToWords.convert(tensDigit, defaultMetaNumber));
                sb.append(" " + numberToWords.convert(onesDigit, defaultMetaNumber));
            }

        }
        return sb.toString();
    }

    @Override
    public String verbalizeFloat(String integer, String frac, MalayMetaNumber meta) {
        String intStr = integer;
        boolean minus = false;
        // The integer part must be non-empty, or charAt throws. A leading '-' is removed and
        // spoken as "minus" before the number.
        if (intStr.charAt(0) == MINUS_CHAR) {
            intStr = intStr.substring(1);
            minus = true;
        }
        StringBuilder sb = new StringBuilder();
        String minusStr = minus ? MINUS_WORD + " " : "";
        sb.append(minusStr).append(verbalizeInteger(intStr, meta));
        sb.append(" ").append(FLOATING_POINT_WORD).append(" ");
        sb.append(verbalizeIntegerAsSequence(frac, DIGITS_GROUP_LENGTH, meta));
        return sb.toString();
    }

    /**
     * Same steps as verbalizeFloat, but joined with "titik" instead of "koma".
     */
    public String verbalizeFloatSecondary(String integer, String frac, MalayMetaNumber meta) {
        String intStr = integer;
        boolean minus = false;
        if (intStr.charAt(0) == MINUS_CHAR) {
            intStr = intStr.substring(1);
            minus = true;
        }
        StringBuilder sb = new StringBuilder();
        String minusStr = minus ? MINUS_WORD + " " : "";
        sb.append(minusStr).append(verbalizeInteger(intStr, meta));
        sb.append(" ").append(FLOATING_POINT_SECONDARY_WORD).append(" ");
        sb.append(verbalizeIntegerAsSequence(frac, DIGITS_GROUP_LENGTH, meta));
        return sb.toString();
    }

    @Override
    public String verbalizeDay(int day, int month) {
        // month is 1-based, so 1 picks "Januari". A value outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException. The day is read as a plain cardinal.
        return String.format(Locale.ROOT, DATE_DM_TEMPLATE_FULL, numberToWords.convert(day, defaultMetaNumber), MONTH_NAMES[month - 1]);
    }

    public String verbalizeMonthYear(int month, int year) {
        return MONTH_NAMES[month - 1] + " " + verbalizeYear(year);
    }

    @Override
    public String verbalizeDate(int day, int month, int year) {
        return verbalizeDay(day, month) + " " + verbalizeYear(year);
    }

    @Override
    public String verbalizeYear(int year) {
        String info;
        // Below 1800 and from 2000 on, the year is converted whole. In between it is split at the
        // hundreds: 1900 gives convert(19) "nol nol", 1905 gives convert(19) "nol" convert(5), and
        // 1987 gives convert(19) convert(87).
        if (year < 1800) {
            return String.format(Locale.ROOT, DATE_Y_TEMPLATE, numberToWords().convert(year, defaultMetaNumber));
        } else if (year < 2000) {
            int rem = year % 100;
            if (rem == 0) {
                info = numberToWords().convert(year / 100, defaultMetaNumber) + " " + ZERO_WORD + " " + ZERO_WORD;
                return String.format(Locale.ROOT, DATE_Y_TEMPLATE, info);
            } else {
                int high = year / 100;
                if (rem < 10) {
                    return String.format(Locale.ROOT, DATE_Y_TEMPLATE,
                                         numberToWords().convert(high, defaultMetaNumber) + " " + ZERO_WORD + " "
                                                 + numberToWords().convert(rem, defaultMetaNumber));
                } else {
                    return String.format(Locale.ROOT, DATE_Y_TEMPLATE,
                                         numberToWords().convert(high, defaultMetaNumber) + " " + numberToWords().convert(rem, defaultMetaNumber));
                }
            }
        } else {
            return String.format(Locale.ROOT, DATE_Y_TEMPLATE, numberToWords().convert(year, defaultMetaNumber));
        }
    }

    @Override
    public String verbalizeRange(String left, String right) {
        // Both sides are inserted as given, so callers pass text that is already verbalized.
        return String.format(Locale.ROOT, DATE_FROM_TO_TEMPLATE, left, right);
    }

    @Override
    public String verbalizeTime(Integer hours, Integer minutes, Integer seconds) {
        StringBuilder stringBuilder = new StringBuilder();
        // Reads a duration, so hours have no upper bound. Minutes are spoken unless they are null,
        // or zero with no seconds. Seconds are spoken only when minutes are too: (2, 0, null)
        // gives only the hours, while (2, 0, 5) includes zero minutes.
        if (hours == null || hours < 0) {
            throw new IllegalArgumentException(HOURS_EXCEPTION + hours);
        }
        stringBuilder.append(numberToWords.convert(hours, defaultMetaNumber));
        stringBuilder.append(" " + HOUR);
        if (minutes != null && (minutes != 0 || seconds != null)) {
            if (minutes < 0 || minutes >= 60) {
                throw new IllegalArgumentException(MINUTES_EXCEPTION + minutes);
            }
            stringBuilder.append(" ");

            stringBuilder.append(numberToWords.convert(minutes, defaultMetaNumber));
            stringBuilder.append(" " + MINUTES);

            if (seconds == null) {
                return stringBuilder.toString();
            }
            if (seconds < 0 || seconds >= 60) {
                throw new IllegalArgumentException(SECONDS_EXCEPTION + seconds);
            }
            stringBuilder.append(" ");

            stringBuilder.append(numberToWords.convert(seconds, defaultMetaNumber));
            stringBuilder.append(" " + SECONDS);

        }
        return stringBuilder.toString();
    }

    @Override
    public String allLowerCaseCharactersReg() {
        // Returns the bare letters without brackets, so callers must build the character class
        // themselves.
        return LOWERCASE_LETTERS;
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return UPPERCASE_LETTERS;
    }

    public String verbalizeRomanNumeral(String sequence, boolean withZero) {
        // Greedy parse. For each symbol from largest to smallest, it takes as many repeats as
        // match at the current offset. "XIV" takes X (10), skips IX and V, then takes IV, giving
        // 14. Matching is case-sensitive, and characters left unmatched are ignored, so "xiv"
        // gives 0.
        int offset = 0;
        int res = 0;
        for (int i = 0; i < ROMANS.length; i++) {
            String currentRoman = ROMANS[i];
            int currentArabic = ARABICS[i];
            while (offset + currentRoman.length() <= sequence.length()
                    && sequence.substring(offset, offset + currentRoman.length()).equals(currentRoman)) {
                offset += currentRoman.length();
                res += currentArabic;
            }
        }
        // The only place a fresh meta is built, so that withZero reaches the number conversion.
        MalayMetaNumber meta = new MalayMetaNumber(withZero);
        return verbalizeInteger(String.valueOf(res), meta);

    }

}
