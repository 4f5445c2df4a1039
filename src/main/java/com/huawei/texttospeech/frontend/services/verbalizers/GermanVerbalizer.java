/*
 * Supplies the German rules for the text verbalizer: regex character classes and boundary
 * lookarounds for German words, the dot and comma number separators, month names, and German
 * wording for days, dates, years and ranges. The constructor reads the word-character classes from
 * the context, which must be a GermanFrontendContext. Dates are built from an ordinal day given by
 * the number converter, then the month from verbalizeMonthByIdx, then a cardinal year. The
 * count-based plural overloads and verbalizeTime return null, and numberMetaOf gives the cardinal
 * default for every token.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.FrontendContext;
import com.huawei.texttospeech.frontend.services.context.GermanFrontendContext;
import com.huawei.texttospeech.frontend.services.grammar.german.GermanNounInflector;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenumsets.german.GermanGrammaticalNounMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.GermanNumberToWords;

import java.util.Locale;

/**
 * Helper class for transforming numbers into their German texts.
 */

public class GermanVerbalizer extends AbstractTextVerbalizerWithInflector<GermanMetaNumber, GramNumberEuropean, GermanGrammaticalNounMeta, GermanNumberToWords> {

    public static final String GERMAN_LETTER = "A-Za-zäÄöÖßüÜ'";
    public static final String GERMAN_ESZETT = "ß";

    /**
     * Group 2 holds the signed integer part, group 3 one dot followed by digits, and group 4 one
     * comma followed by digits; for "-1.000,5" these are "-1", ".000" and ",5".
     */
    public static final String NUMBER_PATTERN = "((-?\\d+)(\\.\\d+)?(,\\d+)?)";
    public static final String PLUS_OR_MINUS_WORD = "plus oder minus";

    public static final String ZERO_WORD = "null";
    public static final String PLUS_WORD = " plus ";
    public static final String MINUS_WORD = "minus";
    public static final String POUND_SYMBOL_IN_NUMERIC_CODES = "Raute";
    public static final String STAR_SYMBOL = "Sternchen";

    public static final String AND_TAG = " und ";
    public static final String GERMAN_ZU = " zu ";
    public static final boolean  IS_CARDINAL = true;
    public static final boolean  IS_NOT_CARDINAL = false;
    public static final boolean IS_QUANTIFYING_NUMBER = true;
    public static final boolean IS_NON_QUANTIFYING_NUMBER = false;

    public static final GermanMetaNumber DEFAULT_META_CARDINAL = new GermanMetaNumber(IS_CARDINAL);
    public static final GermanMetaNumber DEFAULT_META_ORDINAL = new GermanMetaNumber(IS_NOT_CARDINAL);
    /**
     * This and the quantifying default below are both cardinal, singular, masculine, nominative
     * and definite, and differ only in the last flag.
     */
    public static final GermanMetaNumber DEFAULT_NON_QUANTIFYING_NUMBER_META = new GermanMetaNumber(IS_CARDINAL,
            GramNumberEuropean.SINGULAR,
            GenderEuropean.MASCULINE,
            CaseGerman.NOMINATIV,
            DefinitenessGerman.DEFINITE,
            IS_NON_QUANTIFYING_NUMBER);

    public static final GermanMetaNumber DEFAULT_QUANTIFYING_NUMBER_META = new GermanMetaNumber(IS_CARDINAL,
            GramNumberEuropean.SINGULAR,
            GenderEuropean.MASCULINE,
            CaseGerman.NOMINATIV,
            DefinitenessGerman.DEFINITE,
            IS_QUANTIFYING_NUMBER);

    /**
     * Set once in the constructor from the German context; the second field is the same class
     * without the hyphen.
     */
    public String allWordCharactersReg;
    public String allWordCharactersRegWithoutHyphen;


    /**
     * Holds spelling variants such as "Febr" and "Feb", so its positions do not line up with month
     * numbers.
     */
    public static final String SHORT_MONTH[] = {
            "Jan",
            "Febr",
            "Feb",
            "Mrz",
            "Mär",
            "Apr",
            "Jun",
            "Jul",
            "Aug",
            "Sept",
            "Sep",
            "Okt",
            "Nov",
            "Dez"
    };

    /**
     * Twelve full names starting with January, returned by langMonthNames.
     */
    public static final String MONTH_NAMES[] = {
            "Januar",
            "Februar",
            "März",
            "April",
            "Mai",
            "Juni",
            "Juli",
            "August",
            "September",
            "Oktober",
            "November",
            "Dezember",
    };

    @Override
    public GermanMetaNumber numberMetaOf(String token) {
        return DEFAULT_META_CARDINAL;
    }

    @Override
    public String plural(String word, int number) {
        return null;
    }

    @Override
    public GermanGrammaticalNounMeta modifyNumber(GermanGrammaticalNounMeta meta, GramNumberEuropean newNumber) {
        // Only the new grammatical number, gender and case are passed on; any definiteness or
        // quantifying flag on the incoming meta is not carried over.
        return new GermanMetaNumber(IS_CARDINAL, newNumber, meta.gender(), meta.getCase());
    }

    @Override
    public String plural(String word, Long number) {
        return null;
    }

    public String plural(String carrierWord, GermanGrammaticalNounMeta meta, int numericalValue) {
       // Turns the count into a grammatical number with GramNumberEuropean.fromInteger and then
       // calls the inherited three-argument plural.
       return plural(carrierWord, meta, GramNumberEuropean.fromInteger(numericalValue));
    }

    public GermanVerbalizer(FrontendContext frontendContext, GermanNumberToWords numberToWords, GermanNounInflector inflector) {
        super(frontendContext, numberToWords, inflector);
        // The super constructor runs first with the uncast context; a context of another type
        // makes this cast throw ClassCastException.
        GermanFrontendContext germanContext = (GermanFrontendContext) frontendContext;
        allWordCharactersReg = germanContext.allWordCharactersReg();
        allWordCharactersRegWithoutHyphen = germanContext.allWordCharactersRegWithoutHyphen();
    }

    public static String toLower(String str){
        // A fixed locale keeps the result the same whatever the default locale of the machine is.
        return str.toLowerCase(Locale.GERMAN);
    }

    // Upper-cases everything except the eszett, which is kept as it is
    public static String toUpper(String str){
        StringBuilder sb = new StringBuilder();
        // Splitting on ß stops toUpperCase from turning it into "SS"; limit -1 keeps trailing
        // empty pieces so a final ß survives, e.g. "straße" gives ["stra", "e"] and then "STRAßE".
        String[] arr = str.split(GERMAN_ESZETT, -1);

        // An ß goes after every piece but the last, which puts back exactly as many as were split
        // out; input without ß is a single piece and is only upper-cased.
        for (int i = 0; i < arr.length - 1; i++) {
            sb.append(arr[i].toUpperCase(Locale.GERMAN));
            sb.append(GERMAN_ESZETT);
        }
        sb.append(arr[arr.length - 1].toUpperCase(Locale.GERMAN));
        return sb.toString();
    }


    @Override
    public String allCharactersReg() {
        return allWordCharactersReg;
    }

    @Override
    public String allLowerCaseCharactersReg() {
       return "a-zäöüß'";
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return "A-ZÄÖÜ'";
    }

    public String allWordCharactersRegWithoutHyphen() {
        return allWordCharactersRegWithoutHyphen;
    }

    @Override
    public String digitSeparatorReg() {
       return "\\.";
    }

    @Override
    public String floatingPointSymbolReg() {
        return ",";
    }

    @Override
    public String floatingPointWord() {
        return " Komma ";
    }

    @Override
    public String fromWord() {
        return "von";
    }

    @Override
    public String[] langMonthNames() {
        return MONTH_NAMES;
    }

    @Override
    public String ordinalSuffixReg() {
        // The ordinal mark is the same dot as the thousands separator, as in "3." for the third.
        return "\\.";
    }

    @Override
    public String perWord() {
        return "pro";
    }

    @Override
    public String standardPatternEnd() {
        // Matches where the next character is not a German letter, @, digit or underscore, or at
        // end of input; the start lookbehind does not list @.
        return "(?=[^" + GERMAN_LETTER + "@\\d_]|$)";
    }

    public String standardPatternEndExcludeHyphen() {
        // Listing the hyphen as a word character keeps hyphenated forms such as "E-Mail" from
        // ending a match at the hyphen.
        return "(?=[^\\-" + GERMAN_LETTER + "@\\d_]|$)";
    }

    @Override
    public String standardPatternStart() {
        return  "(?<=[^" + GERMAN_LETTER + "\\d_]|^)";
    }

    public String standardPatternStartExcludeHyphen() {
        return "(?<=[^\\-" + GERMAN_LETTER + "\\d_]|^)";
    }

    @Override
    public String toWord() {
       return "bis";
    }

    @Override
    public String verbalizeDate(int day, int month, int year) {
        //Currently use German day firsts dates
        return verbalizeDateDayFirst(day, month, year);
    }

    public String verbalizeDateDayFirst(int day, int month, int year) {
        // For day 3 the day is rendered with an ordinal meta and followed by the month and, after
        // a comma, the cardinal year; Locale.ROOT keeps the formatting independent of the default
        // locale.
        return String.format(Locale.ROOT,
                "der %s %s, %s",
                numberToWords.convert(day, new GermanMetaNumber(IS_NOT_CARDINAL)),
                verbalizeMonthByIdx(month),
                verbalizeYear(year));
    }

    @Override
    public String verbalizeDay(int day, int month) {
        return verbalizeDayDayFirst(day, month);
    }

    public String verbalizeDayDayFirst(int day, int month) {
        return String.format(Locale.ROOT,
                "der %s %s",
                numberToWords.convert(day, new GermanMetaNumber(IS_NOT_CARDINAL)),
                verbalizeMonthByIdx(month));
    }

    @Override
    public String verbalizeRange(String from, String to) {
        // Both arguments are expected to be words already; the "von" and "bis" literals match
        // fromWord and toWord.
        return String.format(Locale.ROOT, "von %s bis %s", from, to);
    }

    @Override
    public String verbalizeTime(Integer one, Integer two, Integer three) {
        return null;
    }

    @Override
    public String verbalizeYear(int year) {
        // The year goes through the number converter as a plain cardinal with default meta, unlike
        // the day, which uses an ordinal meta.
        return numberToWords().convert(year, new GermanMetaNumber(IS_CARDINAL));
    }

}
