/*
 * Implements the verbalizer for English: Latin letter ranges, comma digit separators, a dot as
 * decimal point and an add-s plural. It also gives spoken forms for dates, day ranges, clock
 * times, durations and years. Dates and days read "the <day> of <month>", with the day converted
 * using a meta built with false while counts use one built with true. Times and durations are
 * built piece by piece, each later part dropped once an earlier one is null, and range checks
 * throw IllegalArgumentException. Years from 100 to 2999 are spoken, while others stay as digits.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.tokens.EnglishMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.EnglishNumberToWords;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * EnglishVerbalizer.
 */
public class EnglishVerbalizer extends AbstractTextVerbalizer<EnglishMetaNumber, EnglishNumberToWords> {
    public static final String ILLEGAL_NUMBER_OF_HOURS_FORMAT = "Illegal number of hours, it is %s.";

    public static final String ILLEGAL_NUMBER_OF_MINS_FORMAT = "Illegal number of minutes, it is %s.";

    /**
     * Also the threshold below which minutes are read with "oh", and below which year%1000 selects
     * the thousand reading of a year.
     */
    public static final int MINS_TEN_NUM = 10;

    public static final int YEAR_TEN_NUM = 10;

    public static final int MIN_YEAR_NUM = 100;

    public static final int YEAR_HUNDRED_NUM = 100;

    /**
     * Also the exclusive upper bound for milliseconds in verbalizeMinutes.
     */
    public static final int YEAR_THOUSAND_NUM = 1000;

    public static final int MAX_YEAR_NUM = 3000;

    public Map<String, String[]> curencies = new HashMap<>();

    /**
     * english word for months.
     */
    public static final String[] MONTH_NAMES = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};


    @Override
    public EnglishMetaNumber numberMetaOf(String s) {
        // Ignores the token text and always returns the meta built with true.
        return new EnglishMetaNumber(true);
    }

    @Override
    public String verbalizeFloat(String intPart, String floatPart, EnglishMetaNumber meta) {
        // Unlike the inherited version, the integer part goes through verbalizeInteger, so "007"
        // is spelled digit by digit. The literal "point" is written instead of
        // floatingPointWord(), whose value already carries surrounding spaces.
        StringBuilder verbal = new StringBuilder("");
        if (intPart != null && !"".equals(intPart)) {
            verbal.append(verbalizeInteger(intPart, meta));
            verbal.append(" ");
        }
        verbal.append("point");
        if (floatPart != null && !"".equals(floatPart)) {
            verbal.append(" ");
            verbal.append(verbalizeIntegerAsSequence(floatPart, DIGITS_GROUP_LENGTH, meta));
        }
        return verbal.toString();
    }

    /**
     * constructor.
     *
     * @param ctx : text context
     * @param nw  numbers conversion
     */
    public EnglishVerbalizer(FrontendContext ctx, EnglishNumberToWords nw) {
        super(ctx, nw);
    }

    @Override
    public String allLowerCaseCharactersReg() {
        return "a-z";
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return "A-Z";
    }

    @Override
    public String digitSeparatorReg() {
        return "\\,";
    }

    @Override
    public String floatingPointSymbolReg() {
        return "\\.";
    }

    @Override
    public String floatingPointWord() {
        return " point ";
    }

    @Override
    public String[] langMonthNames() {
        return MONTH_NAMES;
    }

    @Override
    public String ordinalSuffixReg() {
        return "(th|st|nd|rd)";
    }

    @Override
    public String perWord() {
        return "per";
    }

    @Override
    public String plural(String word, int n) {
        // 0 and any count above 1 get a plain "s" suffix, 1 keeps the word, and negatives throw;
        // e.g. plural(" minute", 0) gives " minutes". The inherited Long overload clamps large
        // counts to 1000, which arrives here as plural.
        if (n == 0 | n > 1) {
            return word + "s";
        } else if (n == 1) {
            return word;
        } else {
            throw new IllegalArgumentException("Plural of number is negative.");
        }
    }


    @Override
    public String verbalizeDate(int day, int month, int year) {
        // Month-first is the default date reading; verbalizeDay makes the same choice.
        return verbalizeDateMonthFirst(day, month, year);
    }

    /**
     * verbalize date with the day before the month.
     *
     * @param day   day
     * @param month month
     * @param year  year
     * @return verbalized date
     */

    public String verbalizeDateDayFirst(int day, int month, int year) {
        return String.format(Locale.ROOT, "the %s of %s %s",
                numberToWords.convert(day, new EnglishMetaNumber(false)),
                verbalizeMonthByIdx(month), verbalizeYear(year));
    }

    /**
     * E.g. (3, 5, 6) gives "the " convert(3) " to " convert(5) " of " and the sixth month name;
     * the month index must be 1..12.
     */
    public String verbalizeDateDayRange(int start, int end, int month) {
        EnglishMetaNumber meta = new EnglishMetaNumber(false);
        return String.format(Locale.ROOT, "the %s to %s of %s",
                numberToWords.convert(start, meta),
                numberToWords.convert(end, meta),
                verbalizeMonthByIdx(month));
    }

    /**
     * verbalize date with the day after the month.
     *
     * @param day   day
     * @param month month
     * @param year  year
     * @return verbalized date
     */
    public String verbalizeDateMonthFirst(int day, int month, int year) {
        // Produces "the <day> of <month> <year>", with the year passed through verbalizeYear, so
        // e.g. 3000 stays as digits.
        return String.format(Locale.ROOT, "the %s of %s %s",
                numberToWords().convert(day, new EnglishMetaNumber(false)),
                verbalizeMonthByIdx(month), verbalizeYear(year));
    }

    @Override
    public String verbalizeDay(int day, int month) {
        return verbalizeDayMonthFirst(day, month);
    }

    /**
     * verbalize day with the day before the month.
     *
     * @param day   day
     * @param month month
     * @return verbalized day
     */

    public String verbalizeDayDayFirst(int day, int month) {
        return String.format(Locale.ROOT, "the %s of %s",
                numberToWords().convert(day, new EnglishMetaNumber(false)),
                verbalizeMonthByIdx(month));
    }

    /**
     * verbalize day with the day after the month.
     *
     * @param day   day
     * @param month month
     * @return verbalized day
     */
    public String verbalizeDayMonthFirst(int day, int month) {
        return String.format(Locale.ROOT, "the %s of %s",
                numberToWords().convert(day, new EnglishMetaNumber(false)),
                verbalizeMonthByIdx(month));
    }

    /**
     * Builds "<min> minute(s)[ <sec> second(s)[ and <msec> millisecond(s)]]" with seconds in 0..59
     * and milliseconds in 0..999. A null ends the output there, so msec is ignored when sec is
     * null. E.g. (2, 1, null) gives convert(2) " minutes " convert(1) " second".
     */
    public String verbalizeMinutes(Integer min, Integer sec, Integer msec) {
        EnglishMetaNumber meta = new EnglishMetaNumber(true);
        StringBuilder verbal = new StringBuilder();
        if (min == null || min < 0) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_HOURS_FORMAT, min));
        }
        verbal.append(numberToWords.convert(min, meta));
        // The unit word carries its own leading space, so the number and the pluralised word stay
        // separated.
        verbal.append(plural(" minute", min));
        if (sec == null) {
            return verbal.toString();
        } else if (sec < 0 || sec >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of seconds, it is %s.", sec));
        }
        verbal.append(" ");
        verbal.append(numberToWords.convert(sec, meta));
        verbal.append(plural(" second", sec));
        if (msec == null) {
            return verbal.toString();
        } else if (msec < 0 || msec >= YEAR_THOUSAND_NUM) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of milliseconds, it is %s.", msec));
        }
        verbal.append(" and ");
        verbal.append(numberToWords.convert(msec, meta));
        verbal.append(plural(" millisecond", msec));
        return verbal.toString();
    }

    @Override
    public String verbalizeRange(String from, String to) {
        return String.format(Locale.ENGLISH, "from %s to %s", from, to);
    }

    @Override
    public String verbalizeTime(Integer hours, Integer min, Integer sec) {
        EnglishMetaNumber meta = new EnglishMetaNumber(true);
        StringBuilder verbal = new StringBuilder();
        if (hours == null || hours < 0) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        verbal.append(numberToWords.convert(hours, meta));
        verbal.append(plural(" hour", hours));
        if (min == null) {
            return verbal.toString();
        } else if (min < 0 || min >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_MINS_FORMAT, min));
        }
        verbal.append(" ");
        verbal.append(numberToWords.convert(min, meta));
        verbal.append(plural(" minute", min));
        if (sec == null) {
            return verbal.toString();
        } else if (sec < 0 || sec >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of seconds, it is %s.", sec));
        }
        verbal.append(" ");
        verbal.append(numberToWords.convert(sec, meta));
        verbal.append(plural(" second", sec));
        return verbal.toString();
    }

    /**
     * Accepts hours 1..12 and a marker such as "am", "PM" or "p.m."; dots are removed and the
     * marker upper-cased, then spelled letter by letter through the phoneme dictionary. E.g. (7,
     * 5, "p.m.") gives convert(7) " oh " convert(5), a space, then the spelled P and M.
     */
    public String verbalizeTimeAmPm(Integer hours, Integer min, String ampm) {
        EnglishMetaNumber meta = new EnglishMetaNumber(true);
        StringBuilder verbal = new StringBuilder();
        if (hours == null) {
            throw new IllegalArgumentException("hours argument must be not null.");
        } else if (hours > 12 || hours <= 0) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        verbal.append(numberToWords.convert(hours, meta));
        // Minutes: null adds nothing, 0 adds " o'clock", 1..9 are read with "oh", 10..59 are read
        // plainly; negative values and values of 60 or more reach the throwing branch.
        if (min == null) {
            verbal.append("");
        } else if (min == 0) {
            verbal.append(" o'clock");
        } else if (min > 0 & min < MINS_TEN_NUM) {
            verbal.append(" oh ");
            verbal.append(numberToWords.convert(min, meta));
        } else if (min < MINS_TEN_NUM || min >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_MINS_FORMAT, min));
        } else {
            verbal.append(" ");
            verbal.append(numberToWords.convert(min, meta));
        }
        // Checked after the minutes, so an invalid minute value is reported before a missing
        // marker.
        if (ampm == null) {
            throw new IllegalArgumentException("ampm argument must be not null.");
        } else {
            String ampmString = ampm.replaceAll("\\.", "").toUpperCase(Locale.ENGLISH);
            if (!"AM".equals(ampmString) && !"PM".equals(ampmString)) {
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "ampm argument must be like \"AM\" or \"p.m.\" but it is %s.", ampm));
            }
            verbal.append(" ").append(spellUppercaseWordCharacterwise(ampmString));
        }
        return verbal.toString();
    }

    /**
     * Uses the same minute reading as verbalizeTimeAmPm, but with hours 0..24 and no marker.
     */
    public String verbalizeTimeNoAmPm(Integer hours, Integer min) {
        EnglishMetaNumber meta = new EnglishMetaNumber(true);
        StringBuilder verbal = new StringBuilder();
        Objects.requireNonNull(hours, "hours argument must be not null.");
        if (hours > 24 || hours < 0) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        verbal.append(numberToWords.convert(hours, meta));
        if (min == null) {
            verbal.append("");
        } else if (min == 0) {
            verbal.append(" o'clock");
        } else if (min > 0 & min < MINS_TEN_NUM) {
            verbal.append(" oh ");
            verbal.append(numberToWords.convert(min, meta));
        } else if (min < MINS_TEN_NUM || min >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, ILLEGAL_NUMBER_OF_MINS_FORMAT, min));
        } else {
            verbal.append(" ");
            verbal.append(numberToWords.convert(min, meta));
        }
        return verbal.toString();
    }

    @Override
    public String verbalizeYear(int year) {
        EnglishMetaNumber meta = new EnglishMetaNumber(true);
        // Years below 100 or above 3000 are returned as digits; 100..999 are converted as a whole
        // number.
        if (year < MIN_YEAR_NUM || year > MAX_YEAR_NUM) {
            return Integer.toString(year);
        } else if (year < YEAR_THOUSAND_NUM) {
            return numberToWords().convert(year, meta);
        } else if (year < MAX_YEAR_NUM) {
            // Years whose last three digits are under 10 take the thousand form: 2005 gives
            // convert(2) " thousand and " convert(5), and 2000 gives convert(2) " thousand". Since
            // year%1000 is under 10, year%10 equals those last digits.
            if (year % YEAR_THOUSAND_NUM < MINS_TEN_NUM) {
                int thousands = year / YEAR_THOUSAND_NUM;
                int units = year % YEAR_TEN_NUM;
                StringBuilder verbal = new StringBuilder(numberToWords().convert(thousands, meta));
                verbal.append(" thousand");
                if (units > 0) {
                    verbal.append(" and ").append(numberToWords().convert(units, meta));
                }
                return verbal.toString();
            } else {
                // Other years are read in pairs: 1900 is converted whole, 1905 gives convert(19) "
                // oh " convert(5), and 1984 gives convert(19) " " convert(84).
                int lastTwoDigits = year % YEAR_HUNDRED_NUM;
                if (lastTwoDigits == 0) {
                    return numberToWords().convert(year, meta);
                } else {
                    int firstTwoDigits = year / YEAR_HUNDRED_NUM;
                    if (lastTwoDigits < YEAR_TEN_NUM) {
                        return new StringBuilder().append(numberToWords().convert(firstTwoDigits, meta))
                                .append(" ").append("oh").append(" ")
                                .append(numberToWords().convert(lastTwoDigits, meta))
                                .toString();
                    } else {
                        return numberToWords().convert(firstTwoDigits, meta)
                                + " " + numberToWords().convert(lastTwoDigits, meta);
                    }
                }
            }
        } else {
            // Only 3000 itself reaches this branch, since it passes the first check but is not
            // below MAX_YEAR_NUM, so it stays as digits.
            return Integer.toString(year);
        }
    }
}
