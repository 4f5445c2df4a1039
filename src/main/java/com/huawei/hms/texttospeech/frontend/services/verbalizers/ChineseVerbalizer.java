/*
 * Chinese verbalizer that builds numbers, years, dates, clock times, durations and ranges by
 * joining Chinese words with number text from ChineseNumberToWords. Number text comes from either
 * readAlgorism or readOneByOne. Times and durations check each field before appending it. Their
 * plural calls act only as a nonnegativity check, since plural returns the unit word unchanged.
 * The AM/PM word table is filled in the constructor, and the boundary patterns are overridden so
 * that matches may also start or end at the edges of the text.
 */
package com.huawei.hms.texttospeech.frontend.services.verbalizers;

import com.huawei.hms.texttospeech.frontend.services.context.ChineseFrontendContext;
import com.huawei.hms.texttospeech.frontend.services.tokens.ChineseMetaNumber;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.number2words.ChineseNumberToWords;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ChineseVerbalizer extends AbstractTextVerbalizer<ChineseMetaNumber, ChineseNumberToWords> {
    public static final String TIME_DOT = "点";

    public static final int YEAR_THOUSAND_NUM = 1000;

    public static final int YEAR_HUNDRED_NUM = 100;

    public static final int YEAR_TEN_NUM = 10;

    public static final int MIN_YEAR_NUM = 100;

    public static final int MAX_YEAR_NUM = 3000;

    public static final int MINS_TEN_NUM = 10;

    public static final String ILLEGAL_NUMBER_OF_MINS_FORMAT = "Illegal number of minutes, it is %s.";

    public static final String ILLEGAL_NUMBER_OF_HOURS_FORMAT = "Illegal number of hours, it is %s.";

    public static final String TIME_LING = "零";

    public static final String TIME_FEN = "分";

    public static final String[] MONTH_NAMES = new String[] { "一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月",
            "十月", "十一月", "十二月" };

    public ChineseFrontendContext chineseFrontendContext;

    /**
     * Filled by setTimeMap during construction. The keys are the upper-case, dot-free forms that
     * verbalizeTimeAmPm looks up.
     */
    public Map<String, String> timeMap = new HashMap<>();

    /**
     * new
     *
     * @param chineseFrontendContext chineseFrontendContext
     * @param numberToWords numberToWords
     */
    public ChineseVerbalizer(ChineseFrontendContext chineseFrontendContext, ChineseNumberToWords numberToWords) {
        super(chineseFrontendContext, numberToWords);
        // super runs first and already rejects a null context. By the time setTimeMap is called,
        // the field initializer for timeMap has already run, so the map exists.
        setTimeMap();
        this.chineseFrontendContext = Objects.requireNonNull(chineseFrontendContext);
    }

    public void setTimeMap() {
        timeMap.put("AM", "上午");
        timeMap.put("PM", "下午");
    }

    @Override
    public String allCharactersReg() {
        return "A-Za-z";
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return "A-Z";
    }

    @Override
    public String verbalizeYear(int year) {
        // The year is passed as text to readOneByOne rather than to readAlgorism.
        return readOneByOne(String.valueOf(year), 0);
    }

    @Override
    public String[] langMonthNames() {
        return MONTH_NAMES;
    }

    @Override
    public String ordinalSufixReg() {
        return "(th|st|nd|rd)";
    }

    @Override
    public String perWord() {
        return "每";
    }

    @Override
    public String plural(String wordToVerbalize, int num) {
        // Chinese nouns have no plural form, so the word is returned unchanged for 0, 1 and any
        // larger count. Only negative counts throw.
        if (num <= 1 && num != 0) {
            if (num == 1) {
                return wordToVerbalize;
            } else {
                throw new IllegalArgumentException("Plural of number is negative.");
            }
        } else {
            return wordToVerbalize;
        }
    }

    @Override
    public ChineseMetaNumber numberMetaOf(String number) {
        // Every number gets the same meta value, whatever its text.
        return new ChineseMetaNumber(true);
    }
    
    @Override
    public String floatingPointWord() {
        return TIME_DOT;
    }

    @Override
    public String floatingPointSymbolReg() {
        return "\\.";
    }

    @Override
    public String digitSeparatorReg() {
        return "\\,";
    }

    public ChineseFrontendContext getChineseFrontendContext() {
        return chineseFrontendContext;
    }

    @Override
    public String verbalizeFloat(String integerPart, String fractionalPart, ChineseMetaNumber numberMeta) {
        // The result is readAlgorism of the integer part, then 点, then readOneByOne of the
        // fraction. An empty integer part leaves 点 first, so ("", "5") gives 点 followed by
        // readOneByOne of "5".
        StringBuilder sb = new StringBuilder("");
        if (integerPart != null && !"".equals(integerPart)) {
            sb.append(readAlgorism(integerPart));
        }
        sb.append(TIME_DOT);
        if (fractionalPart != null && !"".equals(fractionalPart)) {
            sb.append(readOneByOne(fractionalPart, 0));
        }
        return sb.toString();
    }

    public String readAlgorism(String fraction) {
        return numberToWords.readAlgorism(fraction);
    }

    public String readOneByOne(String fractionalPart, int num) {
        return numberToWords.readOneByOne(fractionalPart, num);
    }

    public String readAlgorismAsEr(String s, int len) {
        // Only the exact string "2" is special: len > 0 picks 两 and otherwise 二 is used. Any other
        // input goes to readAlgorism.
        if ("2".equals(s)) {
            if (len > 0) {
                return "两";
            } else {
                return "二";
            }
        } else {
            return readAlgorism(s);
        }
    }

    @Override
    public String verbalizeDate(int day, int month, int year) {
        return verbalizeDateMonthFirst(day, month, year);
    }

    public String verbalizeDateMonthFirst(int day, int month, int year) {
        // Joins the year text, 年, the month name from MONTH_NAMES, readAlgorism of the day and 日.
        // For day 5 and month 3 this gives the year text, 年, 三月, the text for "5" and 日.
        return String.format(Locale.ENGLISH, "%s年%s%s日", verbalizeYear(year),
                verbalizeMonthByIdx(month), readAlgorism(String.valueOf(day)));
    }

    public String verbalizeDateDayFirst(int day, int month, int year) {
        return String.format(Locale.ENGLISH, "%s年%s%s日", verbalizeYear(year),
                verbalizeMonthByIdx(month), readAlgorism(String.valueOf(day)));
    }

    @Override
    public String verbalizeDay(int day, int month) {
        return verbalizeDayMonthFirst(day, month);
    }

    public String verbalizeDayDayFirst(int day, int month) {

        return String.format(Locale.ENGLISH, "%s%s日", verbalizeMonthByIdx(month), readAlgorism(String.valueOf(day)));
    }

    public String verbalizeDayMonthFirst(int day, int month) {

        return String.format(Locale.ENGLISH, "%s%s日", verbalizeMonthByIdx(month), readAlgorism(String.valueOf(day)));
    }

    @Override
    public String verbalizeTime(Integer hours, Integer minutes, Integer secs) {
        StringBuilder sb = new StringBuilder();
        // Hours need only be nonnegative here; unlike the AM/PM and no-AM/PM variants, there is no
        // upper bound.
        if (hours == null || hours < 0) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        sb.append(readAlgorism(String.valueOf(hours)));
        sb.append(plural(TIME_DOT, hours));
        // A null minutes value ends the reading after the hour, and a null secs value ends it
        // after the minutes.
        if (minutes == null) {
            return sb.toString();
        } else if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_MINS_FORMAT, minutes));
        }
        // Minutes 1 to 9 get 零 before them, so 8:05 gives the text for 8, 点, 零, the text for 5,
        // then 分. Zero minutes get no 零 and are read as "0".
        if (minutes > 0 && minutes < MINS_TEN_NUM) {
            sb.append(TIME_LING);
        }
        sb.append(readAlgorism(String.valueOf(minutes)));
        sb.append(plural(TIME_FEN, minutes));
        if (secs == null) {
            return sb.toString();
        } else if (secs < 0 || secs >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of seconds, it is %s.", secs));
        }
        if (secs > 0 && secs < MINS_TEN_NUM) {
            sb.append(TIME_LING);
        }
        sb.append(readAlgorism(String.valueOf(secs)));
        sb.append(plural("秒", secs));
        return sb.toString();
    }

    public String verbalizeTimeAmPm(Integer hours, Integer minutes, String ampm) {
        StringBuilder sb = new StringBuilder();
        if (ampm == null) {
            throw new IllegalArgumentException("ampm argument must be not null.");
        }
        if (hours == null) {
            throw new IllegalArgumentException("hours argument must be not null.");
        }
        // Dots are removed and the case is folded, so "p.m.", "P.M." and "pm" all become "PM"
        // before validation.
        String amlow = ampm.replaceAll("\\.", "").toUpperCase(Locale.ENGLISH);
        if (!("AM".equals(amlow) || "PM".equals(amlow))) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "ampm argument must be like \"AM\" or \"p.m.\" but it is %s.",
                    ampm));
        }
        sb.append(timeMap.get(amlow));
        // Accepts hours 1 to 24, so 0 throws here, while verbalizeTimeNoAmPm accepts it.
        if (hours <= 24 && hours > 0) {
            sb.append(readAlgorism(String.valueOf(hours)));
        } else {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        sb.append(TIME_DOT);
        // Null minutes end the text at 点. Zero adds 整, and 1 to 9 add 零 before the number and then
        // 分.
        if (minutes == null) {
            sb.append("");
        } else if (minutes == 0) {
            sb.append("整");
        } else if (minutes > 0 && minutes < MINS_TEN_NUM) {
            sb.append(TIME_LING);
            sb.append(readAlgorism(String.valueOf(minutes)));
            sb.append(TIME_FEN);
        } else if (minutes >= MINS_TEN_NUM && minutes < 60) {
            sb.append(readAlgorism(String.valueOf(minutes)));
            sb.append(TIME_FEN);
        } else {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_MINS_FORMAT, minutes));
        }
        return sb.toString();
    }

    public String verbalizeTimeNoAmPm(Integer hours, Integer minutes) {
        StringBuilder sb = new StringBuilder();
        // A null hours value throws NullPointerException rather than IllegalArgumentException, and
        // the accepted hours run from 0 to 24 inclusive.
        if (hours == null) {
            throw new NullPointerException("hours argument must be not null.");
        }
        if (hours > 24 || hours < 0) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        sb.append(readAlgorism(String.valueOf(hours)));
        sb.append(TIME_DOT);
        if (minutes == null) {
            sb.append("");
        } else if (minutes == 0) {
            sb.append("整");
        } else if (minutes > 0 && minutes < 60) {
            if (minutes < MINS_TEN_NUM) {
                sb.append(TIME_LING);
            }
            sb.append(readAlgorism(String.valueOf(minutes)));
            sb.append(TIME_FEN);
        } else {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_MINS_FORMAT, minutes));
        }
        return sb.toString();
    }

    public String verbalizeMinutes(Integer hours, Integer minutes, Integer secs) {
        // Whatever the parameter names say, the first value is read with 分, the second with 秒 (0
        // to 59) and the third with 毫秒 (0 to 999). No 零 is inserted for small values.
        StringBuilder sb = new StringBuilder();
        if (hours == null || hours < 0) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    ILLEGAL_NUMBER_OF_HOURS_FORMAT, hours));
        }
        sb.append(readAlgorism(String.valueOf(hours)));
        sb.append(plural(TIME_FEN, hours));
        if (minutes == null) {
            return sb.toString();
        } else if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of seconds, it is %s.", minutes));
        }
        sb.append(readAlgorism(String.valueOf(minutes)));
        sb.append(plural("秒", minutes));
        if (secs == null) {
            return sb.toString();
        } else if (secs < 0 || secs >= 1000) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Illegal number of milliseconds, it is %s.", secs));
        }
        sb.append(readAlgorism(String.valueOf(secs)));
        sb.append(plural("毫秒", secs));
        return sb.toString();
    }

    @Override
    public String standardPatternStart() {

        // Unlike the base version, a '.' before the match also blocks it, and ^ lets a match begin
        // at the start of the text.
        return String.format(Locale.ENGLISH, "(?<=[^%s\\d_.]|^)", allCharactersReg());
    }

    @Override
    public String standardPatternStartCapital() {
        // This start pattern also excludes '.' and '/' before the match. Lacking ^, it still needs
        // a preceding character.
        return String.format(Locale.ENGLISH, "(?<=[^%s\\d_\\./])", allCharactersReg());
    }

    @Override
    public String standardPatternEnd() {
        // An '@' or '.' after the match also blocks it, and $ lets a match end at the end of the
        // text.
        return String.format(Locale.ENGLISH, "(?=[^%s@\\d_.]|$)", allCharactersReg());
    }

    @Override
    public String verbalizeRange(String first, String second) {

        // Joins the two already verbalized parts with 到, so "a" and "b" give "a到b".
        return String.format(Locale.ENGLISH, "%s到%s", first, second);
    }

}
