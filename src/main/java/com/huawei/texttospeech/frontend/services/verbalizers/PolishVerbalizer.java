/*
 * Turns Polish numbers, dates, times, fractions, ranges and Roman numerals into words for speech,
 * and supplies the Polish character ranges, separators and month patterns that the base
 * verbalizer's regex handling uses. Most methods build a PolishMetaNumber from a leading flag,
 * gender, animacy, a grammatical number code and a case. The case is often predicted by the
 * morphology analyzer from the text around a regex match. That meta goes to the number-to-words
 * converter for the figures and to the morphology synthesizer for unit words and month names. The
 * constructor gives the synthesizer the frontend context, so it is ready before any verbalize
 * call. Time input is checked in verbalizeTimeWithMeta and then sent to an hour-only, hour-minute
 * or hour-minute-second helper.
 */
package com.huawei.texttospeech.frontend.services.verbalizers;

import com.huawei.texttospeech.frontend.services.context.PolishFrontendContext;
import com.huawei.texttospeech.frontend.services.tokens.PolishMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.animity.AnimityEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.morphology.polish.PolishMorphologyAnalyzer;
import com.huawei.texttospeech.frontend.services.verbalizers.morphology.polish.PolishMorphologySynthesizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.PolishNumberToWords;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public class PolishVerbalizer extends AbstractTextVerbalizer<PolishMetaNumber, PolishNumberToWords> {
    /**
     * Escaped dot returned by floatingPointSymbolReg, so a literal "." marks the decimal point in
     * patterns while "," from digitSeparatorReg groups digits.
     */
    public static final String DOT_REG = "\\.";

    // morphological constants
    public static final String NOUN_TYPE_ZERO = "NOUN_TYPE_ZERO";
    /**
     * Together with NOUN_TYPE_ZERO above, these strings are the keys of
     * currencyDictionaryToDeclinationType, which maps them to the integer codes 0 to 7, with
     * UNCHANGEBLE mapped to -1.
     */
    public static final String NOUN_TYPE_A = "NOUN_TYPE_A";
    public static final String NOUN_TYPE_O = "NOUN_TYPE_O";
    public static final String UNCHANGEBLE = "UNCHANGEBLE";
    public static final String ADJECTIVE_TYPE1 = "ADJECTIVE_TYPE1";
    public static final String ADJECTIVE_TYPE2 = "ADJECTIVE_TYPE2";
    public static final String ADJECTIVE_TYPE3 = "ADJECTIVE_TYPE3";
    public static final String NOUN_TYPE_EL = "NOUN_TYPE_EL";
    public static final String NOUN_TYPE_JKA = "NOUN_TYPE_JKA";

    /**
     * Keys of currencyDictionaryToGender, each mapped to the GenderEuropean constant of the same
     * name.
     */
    public static final String MASCULINE = "MASCULINE";
    public static final String FEMININE = "FEMININE";
    public static final String NEUTER = "NEUTER";

    /**
     * Nominative singular unit words; the morphology synthesizer inflects them to the case and
     * number predicted for the figure they follow.
     */
    public static final String SECOND_WORD = "sekunda";
    public static final String MINUTE_WORD = "minuta";
    public static final String HOUR_WORD = "godzina";
    public static final String PER_WORD = "na";
    /**
     * Padded with spaces so it can sit directly between the whole-part and fractional-part words.
     */
    public static final String FLOATING_POINT_WORD = " i ";
    /**
     * Holds only "na". In verbalizeArbitraryTimex, a preceding word found here, or no preceding
     * word at all, selects the clock-style reading instead of spelled-out units.
     */
    public static final Set<String> HMS_PREPOSITIONS = new HashSet<>(Collections.singletonList(PER_WORD));
    /**
     * Genitive month names ordered from January to December; the nominative, locative and
     * shortening arrays below use the same order, so one index names the same month in each.
     */
    public static final String[] MONTH_NAMES_GEN = {"stycznia", "lutego", "marca", "kwietnia", "maja", "czerwca",
        "lipca", "sierpnia", "września", "października", "listopada", "grudnia"};
    public static final String ILLEGAL_ARGUMENT_EXCEPTION_TEMPLATE = "Illegal number of time units, it is %s.";
    public static final String TEMPLATE_WITH_SPACE = "%s %s";
    /**
     * Character-range bodies without brackets; allCharactersReg joins them, so callers must wrap
     * the result in [ ] to form a character class.
     */
    public static final String LOWER_CHARACTERS_REG = "a-ząćęńóśźżł";
    public static final String UPPER_CHARACTERS_REG = "A-ZĄĆĘŁŃÓŚŹŻ";
    public static final String MINUS_SIGN = "-";
    /**
     * Upper bound for reading a number as a year: inclusive in verbalizeYear, exclusive in
     * verbalizeRangePl.
     */
    public static final int MAX_VALID_YEAR = 3000;
    public static final String[] MONTH_NAMES_NOM = new String[]{"styczeń", "luty", "marzec", "kwiecień",
        "maj", "czerwiec", "lipiec", "sierpień", "wrzesień", "październik", "listopad", "grudzień"};

    /**
     * Each pattern accepts a lowercase or capital first letter and an optional trailing dot, e.g.
     * both "Sty." and "sty" match.
     */
    public static final String[] MONTH_SHORTENINGS_REG = new String[]{"[sS]ty\\.?", "[lL]ut\\.?", "[mM]ar\\.?",
        "[kK]wi\\.?", "[mM]aj\\.?", "[cC]ze\\.?", "[lL]ip\\.?", "[sS]ie\\.?", "[Ww]rz\\.?", "[Pp]aź\\.?", "[Ll]is\\.?",
        "[Gg]ru\\.?"};
    public static final String[] MONTH_NAMES_LOC = new String[]{"styczniu", "lutym", "marcu", "kwietniu",
        "maju", "czerwcu", "lipcu", "sierpniu", "wrześniu", "październiku", "listopadzie", "grudniu"};
    /**
     * Grammatical number codes passed as the fourth PolishMetaNumber constructor argument.
     */
    public static final int SINGULAR = 1;
    public static final int PLURAL = 2;
    /**
     * Built once per instance in the constructor. The getters below return these same mutable
     * maps, so a change made by any caller is seen by every later lookup.
     */
    public final HashMap<String, Integer> currencyDictionaryToDeclinationType;
    public final HashMap<String, GenderEuropean> currencyDictionaryToGender;
    public PolishMorphologyAnalyzer morphologyAnalyzer;
    public PolishMorphologySynthesizer morphologySynthesizer;

    public PolishVerbalizer(final PolishFrontendContext inputFrontendContext,
                            final PolishNumberToWords inputNumber2Words,
                            final PolishMorphologyAnalyzer inputMorphologyAnalyzer,
                            final PolishMorphologySynthesizer inputMorphologySynthesizer) {
        super(inputFrontendContext, inputNumber2Words);
        this.morphologyAnalyzer = inputMorphologyAnalyzer;
        this.morphologySynthesizer = inputMorphologySynthesizer;
        // bind front end context
        this.morphologySynthesizer.setFrontendContext(inputFrontendContext);
        // Anonymous HashMap subclass filled in an instance initializer; the serialVersionUID is
        // declared because HashMap is Serializable.
        currencyDictionaryToDeclinationType = new HashMap<String, Integer>() {
            public static final long serialVersionUID = 667975146986183169L;

            {
                put(NOUN_TYPE_ZERO, 0);
                put(NOUN_TYPE_A, 1);
                put(NOUN_TYPE_O, 2);
                put(UNCHANGEBLE, -1);
                put(ADJECTIVE_TYPE1, 3);
                put(ADJECTIVE_TYPE2, 4);
                put(ADJECTIVE_TYPE3, 5);
                put(NOUN_TYPE_EL, 6);
                put(NOUN_TYPE_JKA, 7);
            }
        };
        currencyDictionaryToGender = new HashMap<String, GenderEuropean>() {
            public static final long serialVersionUID = 6049532785538635345L;

            {
                put(MASCULINE, GenderEuropean.MASCULINE);
                put(FEMININE, GenderEuropean.FEMININE);
                put(NEUTER, GenderEuropean.NEUTER);
            }
        };
    }

    @Override
    public PolishMetaNumber numberMetaOf(final String inputWordNum) {
        return new PolishMetaNumber();
    }

    @Override
    public String plural(final String inputAbbreviation, final int inputNum) {
        return morphologySynthesizer().setForm(inputAbbreviation,
            new PolishMetaNumber(true, GenderEuropean.MASCULINE, AnimityEuropean.INANIM, PolishVerbalizer.PLURAL,
                CaseEuropean.NOM));
    }

    @Override
    public String plural(final String inputAbbreviation, final Long inputNum) {
        return morphologySynthesizer().setForm(inputAbbreviation,
            new PolishMetaNumber(true, GenderEuropean.MASCULINE, AnimityEuropean.INANIM, PolishVerbalizer.PLURAL,
                CaseEuropean.NOM));
    }

    @Override
    public String verbalizeFloat(final String wholePart, final String fractionalPart, final PolishMetaNumber meta) {
        if (wholePart.startsWith("-")) {
            return this.numberToWords.verbalizeFloat(Integer.parseInt(wholePart), Integer.parseInt(fractionalPart), meta, false);
        } else {
            return this.numberToWords.verbalizeFloat(Integer.parseInt(wholePart), Integer.parseInt(fractionalPart), meta, true);
        }
    }

    /**
     * Returns the first non-blank character after capture group 1, or "" when only whitespace
     * follows; e.g. for "12:30 godz." with group 1 = "12:30" it gives "g".
     */
    private String getNextSymbol(final Matcher matcher, final String text) {
        String nextSymbol;
        String nextWord = text.substring(matcher.end(1)).trim();
        if (nextWord.length() > 0) {
            nextSymbol = nextWord.substring(0, 1);
        } else {
            nextSymbol = "";
        }
        return nextSymbol;
    }

    /**
     * Takes the text before capture group 1, drops commas and dots, lower-cases it and returns the
     * last space-separated token, or "" if nothing precedes; e.g. "Spotkanie, w 12:30" gives "w".
     */
    private String getPreviousWord(final Matcher matcher, final String text) {
        String result = "";
        String previousWord = text.substring(0, matcher.start(1)).trim().replaceAll("[,.]", "");
        if (previousWord.length() > 0) {
            String[] words = previousWord.trim().toLowerCase(Locale.ENGLISH).split(" ");
            if (words.length > 0) {
                result = words[words.length - 1];
            }
        }
        return result;
    }

    /**
     * Only the hour figure is spoken, with no unit word. The leading flag is true from 24 upward,
     * so values past the clock range get the other figure form, while the case always comes from
     * inputMeta.
     */
    private String verbalizeTimeH(final int inputHours,final PolishMetaNumber inputMeta) {
        PolishMetaNumber hoursMeta = new PolishMetaNumber(
            inputHours >= 24, GenderEuropean.FEMININE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, inputMeta.getCase()
        );
        return this.numberToWords.convert(inputHours, hoursMeta);
    }

    private String verbalizeTimeHm(final int inputHours, final int inputMinutes,
                                   final PolishMetaNumber inputMeta) {
        // Any hour or minute out of clock range switches the hour figure to the same alternate
        // flag that verbalizeTimeH uses for 24 and above.
        boolean hasWrongHs = inputHours >= 24 || inputMinutes >= 60;
        PolishMetaNumber hoursMeta = new PolishMetaNumber(
            hasWrongHs, GenderEuropean.FEMININE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, inputMeta.getCase()
        );
        String hourStr = this.numberToWords.convert(inputHours, hoursMeta);
        hoursMeta.setNumber(inputHours);
        // Minutes always use flag true, feminine and nominative, whatever case the context needs;
        // the result is the two figures joined by a space with no unit words.
        PolishMetaNumber metaPhrases = new PolishMetaNumber(
            true, GenderEuropean.FEMININE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, CaseEuropean.NOM
        );
        String minuteStr = this.numberToWords.convert(inputMinutes, metaPhrases);
        return String.format(Locale.ROOT, PolishVerbalizer.TEMPLATE_WITH_SPACE, hourStr, minuteStr);
    }

    /**
     * Unlike the hour-minute form, puts a unit word after every figure, giving six space-separated
     * parts: hours, hour word, minutes, minute word, seconds, second word.
     */
    private String verbalizeTimeHms(final int inputHours, final int inputMinutes, final int inputSeconds,
                                    final PolishMetaNumber inputMeta) {
        boolean hasWrongHs = inputHours >= 24 || inputMinutes >= 60 || inputSeconds >= 60;
        PolishMetaNumber hoursMeta = new PolishMetaNumber(
            hasWrongHs, GenderEuropean.FEMININE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, inputMeta.getCase()
        );
        String hourStr = numberToWords().convert(inputHours, hoursMeta);
        // When any value is out of clock range, the hour word's form is predicted from the hour
        // count in the context case, instead of using the singular meta built for the figure.
        if (hasWrongHs) {
            hoursMeta = morphologyAnalyzer().predictUnitFormByNumber(inputHours, inputMeta.getCase());
        }
        String hourWord = morphologySynthesizer().setForm(PolishVerbalizer.HOUR_WORD, hoursMeta);
        PolishMetaNumber metaPhrases = new PolishMetaNumber(
            true, GenderEuropean.FEMININE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, CaseEuropean.NOM
        );
        String minuteStr = this.numberToWords.convert(inputMinutes, metaPhrases);
        String secondStr = this.numberToWords.convert(inputSeconds, metaPhrases);
        // Minute and second words stay nominative for a valid clock time and take the context case
        // only when some value is out of range.
        CaseEuropean requiredCaseForm = CaseEuropean.NOM;
        if (hasWrongHs) {
            requiredCaseForm = inputMeta.getCase();
        }
        PolishMetaNumber minuteMeta = morphologyAnalyzer().predictUnitFormByNumber(inputMinutes, requiredCaseForm);
        PolishMetaNumber secondMeta = morphologyAnalyzer().predictUnitFormByNumber(inputSeconds, requiredCaseForm);
        String minuteWord = morphologySynthesizer().setForm(PolishVerbalizer.MINUTE_WORD, minuteMeta);
        String secondWord = morphologySynthesizer().setForm(PolishVerbalizer.SECOND_WORD, secondMeta);
        return String.format(Locale.ROOT, "%s %s %s %s %s %s", hourStr, hourWord, minuteStr, minuteWord,
            secondStr, secondWord);
    }

    @Override
    public String allCharactersReg() {
        // Lowercase ranges followed by uppercase ones, e.g. "a-ząćęńóśźżłA-ZĄĆĘŁŃÓŚŹŻ".
        return this.allLowerCaseCharactersReg() + this.allUpperCaseCharactersReg();
    }

    @Override
    public String allLowerCaseCharactersReg() {
        return PolishVerbalizer.LOWER_CHARACTERS_REG;
    }

    @Override
    public String allUpperCaseCharactersReg() {
        return PolishVerbalizer.UPPER_CHARACTERS_REG;
    }

    public HashMap<String, Integer> currencyDictionaryToDeclinationType() {
        return currencyDictionaryToDeclinationType;
    }

    public HashMap<String, GenderEuropean> currencyDictionaryToGender() {
        return currencyDictionaryToGender;
    }

    @Override
    public String digitSeparatorReg() {
        return ",";
    }

    @Override
    public String floatingPointSymbolReg() {
        return PolishVerbalizer.DOT_REG;
    }

    @Override
    public String floatingPointWord() {
        return PolishVerbalizer.FLOATING_POINT_WORD;
    }

    public String getMonthReg() {
        // Builds one capturing group that alternates genitive names, shortening patterns,
        // nominative names and locative names, in that order; regex alternation takes the first
        // listed alternative that matches at a position.
        return String.format(Locale.ROOT, "(%s|%s|%s|%s)",
            StringUtils.join("|", PolishVerbalizer.MONTH_NAMES_GEN),
            StringUtils.join("|", PolishVerbalizer.MONTH_SHORTENINGS_REG),
            StringUtils.join("|", PolishVerbalizer.MONTH_NAMES_NOM),
            StringUtils.join("|", PolishVerbalizer.MONTH_NAMES_LOC)
        );
    }

    @Override
    public String[] langMonthNames() {
        return PolishVerbalizer.MONTH_NAMES_GEN;
    }

    public PolishMorphologyAnalyzer morphologyAnalyzer() {
        return morphologyAnalyzer;
    }

    public PolishMorphologySynthesizer morphologySynthesizer() {
        return morphologySynthesizer;
    }

    @Override
    public String ordinalSuffixReg() {
        // Endings that may follow an ordinal's digits, given as one alternation with no
        // surrounding group, so the caller must group it before adding more pattern around it.
        return "szy|gi|ci|ty|my|ny|sze|gie|cie|te|me|ne|sza|ga|cia|ta|ma|na|go|ego";
    }

    @Override
    public String perWord() {
        return PolishVerbalizer.PER_WORD;
    }

    /**
     * Chooses between two readings. In the unit reading, each given part is spoken as a figure in
     * the context meta, followed by its unit word in the form predicted from that figure and the
     * context case. Null parts are skipped, and spaces go only between parts that are present. The
     * clock-style helpers unbox hours and minutes, so both must be non-null on that path.
     */
    public String verbalizeArbitraryTimex(final Matcher inputMatcher, final Integer inputHours, final Integer inputMinutes,
                                          final Integer inputSeconds, final String inputText) {
        String previousWord = getPreviousWord(inputMatcher, inputText);
        String textBefore = inputText.substring(0, inputMatcher.start(1)).trim().replaceAll("[,.]", "");
        String textAfter = inputText.substring(inputMatcher.end(1)).trim().replaceAll("[,.]", "");
        // Case and the other features are predicted once from the text on both sides, with commas
        // and dots removed, and shared by every part.
        PolishMetaNumber localMeta = morphologyAnalyzer().predictMetaForTime(textBefore, textAfter);
        // e.g. "przez 2:15" has preceding word "przez", so it gets the unit reading; "na 2:15", or
        // a time at the very start of the text, goes to verbalizeTimeHm.
        if (!previousWord.equals("") && !HMS_PREPOSITIONS.contains(previousWord)) {
            StringBuilder sb = new StringBuilder();
            CaseEuropean inputCase = localMeta.getCase();
            if (inputHours != null) {
                sb.append(verbalizeInteger(Integer.toString(inputHours), localMeta));
                sb.append(" ");
                PolishMetaNumber metaPhrases = morphologyAnalyzer().predictUnitFormByNumber(inputHours, inputCase);
                sb.append(morphologySynthesizer().setForm(PolishVerbalizer.HOUR_WORD, metaPhrases));
                if (inputMinutes != null || inputSeconds != null) {
                    sb.append(" ");
                }
            }
            if (inputMinutes != null) {
                PolishMetaNumber metaPhrases = morphologyAnalyzer().predictUnitFormByNumber(inputMinutes, inputCase);
                String minuteWord = morphologySynthesizer().setForm(PolishVerbalizer.MINUTE_WORD, metaPhrases);
                sb.append(verbalizeInteger(Integer.toString(inputMinutes), localMeta));
                sb.append(" ");
                sb.append(minuteWord);
                if (inputSeconds != null) {
                    sb.append(" ");
                }
            }
            if (inputSeconds != null) {
                PolishMetaNumber metaPhrases = morphologyAnalyzer().predictUnitFormByNumber(inputSeconds, inputCase);
                String secondWord = morphologySynthesizer().setForm(PolishVerbalizer.SECOND_WORD, metaPhrases);
                sb.append(verbalizeInteger(Integer.toString(inputSeconds), localMeta));
                sb.append(" ");
                sb.append(secondWord);
            }
            return sb.toString();
        } else if (inputSeconds == null) {
            return verbalizeTimeHm(inputHours, inputMinutes, localMeta);
        } else {
            return verbalizeTimeHms(inputHours, inputMinutes, inputSeconds, localMeta);
        }
    }

    @Override
    public String verbalizeDate(final int inputDay, final int inputMonth, final int inputYear) {
        // Passes a default meta, so the day figure takes whatever form that default gives.
        return verbalizeDateDayFirst(inputDay, inputMonth, inputYear, new PolishMetaNumber());
    }

    /**
     * Day figure in the given meta, then the month from verbalizeMonthByIdx, then the year via
     * verbalizeYear, which gives genitive words for 100–3000 and plain digits otherwise.
     */
    public String verbalizeDateDayFirst(final int inputDay, final int inputMonth,
                                        final int inputYear, final PolishMetaNumber inputMeta) {
        return String.format(Locale.ROOT, "%s %s %s",
            this.numberToWords.convert(inputDay, inputMeta),
            this.verbalizeMonthByIdx(inputMonth),
            verbalizeYear(inputYear));
    }

    @Override
    public String verbalizeDay(final int day, final int month) {
        return String.format(Locale.ROOT, "%s %s", verbalizeMonthByIdx(month), numberToWords.convert(day,
            new PolishMetaNumber(
                false, GenderEuropean.MASCULINE,
                AnimityEuropean.INANIM, PolishVerbalizer.SINGULAR, CaseEuropean.GEN
            )));
    }

    /**
     * Day first, in the case taken from inputMeta with flag false, then the month; only the case
     * is read from inputMeta.
     */
    public String verbalizeDayWithMeta(final int inputDay, final int inputMonth,
                                       final PolishMetaNumber inputMeta) {
        CaseEuropean caseForm = inputMeta.getCase();
        PolishMetaNumber ordinalPolishMetaNumber = new PolishMetaNumber(
            false, GenderEuropean.MASCULINE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, caseForm
        );
        return String.format(Locale.ROOT, "%s %s",
            numberToWords.convert(inputDay, ordinalPolishMetaNumber),
            verbalizeMonthByIdx(inputMonth));
    }

    /**
     * The numerator meta is predicted from the text around group 1 and forced feminine. The
     * denominator shares its case, is feminine and has the cardinal flag cleared. E.g. "3/4" gives
     * the numerator words, a space, then the denominator words.
     */
    public String verbalizeFraction(final Matcher inputMatcher, final String inputNominator,
                                    final String inputDenominator, final String inputText) {
        String textBefore = inputText.substring(0, inputMatcher.start(1)).trim().replaceAll("[,.]", "");
        String textAfter = inputText.substring(inputMatcher.end(1)).trim().replaceAll("[,.]", "");

        PolishMetaNumber metaNumber = morphologyAnalyzer().predictMetaForNumber(textBefore, textAfter);
        metaNumber.setGender(GenderEuropean.FEMININE);
        PolishMetaNumber denominatorPolishMetaNumber = new PolishMetaNumber();
        denominatorPolishMetaNumber.setCase(metaNumber.getCase());
        denominatorPolishMetaNumber.setGender(GenderEuropean.FEMININE);
        denominatorPolishMetaNumber.setCardinal(Boolean.FALSE);
        return String.format(Locale.ROOT, "%s %s", verbalizeInteger(inputNominator, metaNumber),
            verbalizeInteger(inputDenominator, denominatorPolishMetaNumber));
    }

    public String verbalizeMonthYear(final int month, final int year, final PolishMetaNumber metaNumber) {
        // month is a zero-based index into MONTH_NAMES_NOM, so 0 picks the first name and a value
        // outside 0–11 throws ArrayIndexOutOfBoundsException; the name is then inflected by
        // metaNumber.
        return String.format(Locale.ROOT, "%s %s", morphologySynthesizer().setForm(PolishVerbalizer.MONTH_NAMES_NOM[month],
            metaNumber), verbalizeYear(year));
    }

    @Override
    public String verbalizeRange(final String inputFrom, final String inputTo) {
        PolishMetaNumber metaNumber = new PolishMetaNumber();
        return String.format(Locale.ROOT, "%s %s", verbalizeInteger(inputFrom, metaNumber),
            verbalizeInteger(inputTo, metaNumber));
    }

    public String verbalizeRangePl(final int from, final int to) {
        PolishMetaNumber metaNumber = new PolishMetaNumber();
        // Both ends must lie in 1000–2999 for the year reading. E.g. 1990 and 2005 give "od … do
        // …" with genitive years, while 999 and 2005, or 2000 and 3000, fall through to two plain
        // figures in the default form.
        if (PolishVerbalizer.MAX_VALID_YEAR > from && from >= 1000 && PolishVerbalizer.MAX_VALID_YEAR > to
            && to >= 1000) {
            metaNumber.setCase(CaseEuropean.GEN);
            return String.format(Locale.ROOT, "od %s do %s", verbalizeYearWithMeta(from, metaNumber),
                verbalizeYearWithMeta(to, metaNumber));
        } else {
            return String.format(Locale.ROOT, "%s %s", numberToWords.convert(from, metaNumber),
                numberToWords.convert(to, metaNumber));
        }
    }

    /**
     * Converts a Roman numeral match to words in a non-cardinal form whose case is predicted from
     * the text around it. Multi-letter matches and a lone C, D or M are always converted. A lone
     * I, V, X or L is converted only when the analyzer predicts an ordinal, and is otherwise
     * returned unchanged.
     */
    public String verbalizeRomanInContext(final Matcher matcher, final String text) {
        String[] roman =
            new String[]{"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        int[] roman_value = new int[]{1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        int i;
        int index = 0;
        int val = 0;
        String str = matcher.group(0);
        String after = text.substring(matcher.end(0)).trim().replaceAll("[,.]", "");
        String before = text.substring(0, matcher.start(0)).trim().replaceAll("[,.]", "");
        if (!(str.equals("V") || str.equals("X") || str.equals("I") || str.equals("L")) || morphologyAnalyzer()
                                                                                               .predictOrdinal(before,
                                                                                                   after)) {
            // greedy scan from the largest numeral down to the smallest
            for (i = 0; i < 13; i++) {
                // E.g. "XIV": X matches once (10, index 1), the IX and V steps fail on "IV", then
                // IV adds 4, giving 14. Once no remaining entry matches at the current position,
                // the rest of the string adds nothing, so "IM" yields 1.
                int length = roman[i].length();
                while (index + length <= str.length()
                    && str.substring(index, index + length).equals(roman[i])) {
                    val += roman_value[i];
                    index += length;
                    if (str.length() < index + length) {
                        break;
                    }
                }
            }
            PolishMetaNumber metaNumber = morphologyAnalyzer().predictMetaForNumber(before, after);
            // Roman numerals are always read with the cardinal flag cleared.
            metaNumber.setCardinal(Boolean.FALSE);
            return verbalizeInteger(Integer.toString(val), metaNumber);
        } else {
            return matcher.group(0);
        }
    }

    @Override
    public String verbalizeTime(final Integer inputHours, final Integer inputMinutes, final Integer inputSeconds) {
        // Passes a default meta, so hour figures take that default's case.
        return verbalizeTimeWithMeta(inputHours, inputMinutes, inputSeconds, new PolishMetaNumber());
    }

    /**
     * Checks and dispatches. Negative hours, and minutes or seconds outside 0–59, throw
     * IllegalArgumentException with the bad value in the message. Hours of 24 or more pass through
     * and are handled by the helpers. hours is unboxed at once, so it must be non-null.
     */
    public String verbalizeTimeWithMeta(final Integer hours, final Integer minutes,
                                        final Integer seconds, final PolishMetaNumber inputMeta) {
        if (hours < 0) {
            throw new IllegalArgumentException(
                String.format(Locale.ROOT, ILLEGAL_ARGUMENT_EXCEPTION_TEMPLATE, hours));
        }
        // && binds tighter than ||, so this reads minutes == null || (minutes == 0 && seconds ==
        // null). E.g. 14:00 gives only the hour, while 14:00:05 goes on to the three-part form;
        // seconds are dropped whenever minutes is null.
        if (minutes == null || minutes == 0 && seconds == null) {
            return verbalizeTimeH(hours, inputMeta);
        }
        if (minutes < 0 || minutes >= 60) {
            throw new IllegalArgumentException(
                String.format(Locale.ROOT, ILLEGAL_ARGUMENT_EXCEPTION_TEMPLATE, minutes));
        }
        if (seconds == null) {
            return verbalizeTimeHm(hours, minutes, inputMeta);
        } else {
            if (seconds < 0 || seconds >= 60) {
                throw new IllegalArgumentException(
                    String.format(Locale.ROOT, ILLEGAL_ARGUMENT_EXCEPTION_TEMPLATE, seconds));
            }
            return verbalizeTimeHms(hours, minutes, seconds, inputMeta);
        }
    }

    @Override
    public String verbalizeYear(final int inputYear) {
        // Years 100 to 3000 inclusive are spoken in the genitive with flag false; e.g. 1410
        // becomes words, while 50 or 3001 come back as the digits "50" and "3001".
        if (inputYear >= 100 && inputYear <= PolishVerbalizer.MAX_VALID_YEAR) {
            return numberToWords().convert(inputYear,
                new PolishMetaNumber(
                    false, GenderEuropean.MASCULINE,
                    AnimityEuropean.INANIM, PolishVerbalizer.SINGULAR, CaseEuropean.GEN));
        }
        return Integer.toString(inputYear);
    }

    /**
     * No range check, unlike verbalizeYear: any value is converted, with the case taken from
     * inputMeta and flag false.
     */
    public String verbalizeYearWithMeta(final int inputYear, final PolishMetaNumber inputMeta) {
        CaseEuropean caseForm = inputMeta.getCase();
        PolishMetaNumber ordinalPolishMetaNumber = new PolishMetaNumber(
            false, GenderEuropean.MASCULINE, AnimityEuropean.INANIM,
            PolishVerbalizer.SINGULAR, caseForm
        );
        return numberToWords().convert(inputYear, ordinalPolishMetaNumber);
    }
}
