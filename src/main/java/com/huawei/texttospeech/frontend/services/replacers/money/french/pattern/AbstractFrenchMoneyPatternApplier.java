/*
 * Base for French money pattern appliers: builds regexes for amounts with currency keys, optional
 * decimals and multiplier words, and turns a match into a FrenchMoneyEntity with grammatical
 * gender and number. The constructor assigns its collaborators and then calls setMoneyPatterns,
 * which reads the verbalizer's letters and currency keys. The abstract index methods tell
 * defineMoneyEntity and getContextMeta which group holds each part of a match. Currency names come
 * from the verbalizer's currency dictionary, whose lists hold main singular and main plural names,
 * followed by minor singular and minor plural names when the currency has them.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.tools.StringToRegexString2;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.constants.CurrencyConstants;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.money.FrenchMoneyEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractFrenchMoneyPatternApplier extends AbstractPatternApplierWithMeta<FrenchMetaNumber> {

    public static final String LIVRE = "livre";
    public static final GenderEuropean DEFAULT_GENDER = GenderEuropean.MASCULINE;
    public static final int ENTITY_MATCHER_GROUP = 1;
    public static final int DECIMAL_MULTIPLICATION = 10;
    /**
     * Positions in a currency's name list; a list of size two or less has no minor-unit names.
     */
    public static final int MAIN_PART_SINGULAR_INDEX = 0;
    public static final int MAIN_PART_PLURAL_INDEX = 1;
    public static final int FLOAT_PART_SINGULAR_INDEX = 2;
    public static final int FLOAT_PART_PLURAL_INDEX = 3;
    public static final int LIST_SIZE_WITHOUT_FLOAT = 2;
    /**
     * Compared with the fraction string including its separator, so .5 or ,5 (length 2) qualifies
     * for the times-ten rule and ,50 does not.
     */
    public static final int MAXIMUM_NUMBER_LENGTH = 2;
    public static final int STANDART_NUMBER_OF_CURRENCY_PRACTIONAL_DIGITS = 2;

    /**
     * Makes a trailing s optional, so plural forms such as millions match the singular words.
     */
    public static final String SPACE_QUSTIONED_REGEX = "s?";
    /**
     * Whole-word match with no case flag, so only the lower-case determiners make the amount
     * plural.
     */
    public static final Pattern DETERMINANTS_PLURIELS = Pattern.compile("^(les|mes|tes|ses)$");

    public String nonAlphanumClass;
    public String nonAlphanumGroupLookbehind;
    public String nonAlphanumGroupLookahead;


    /**
     * French multiplier words and their values; filled by setMoneyPatterns and consulted by
     * getMultiplier when CurrencyConstants.CURRENCY_MULTIPLIERS has no entry.
     */
    public Map<String, Long> multiplication2number;
    /**
     * Group positions in the subclass's money pattern; perTimePeriodGroupIndex may return null for
     * no such group, and multiplierGroupIndex is read only when hasMultiplierGroup is true.
     */
    public abstract int mainNumberGroupIndex();

    public abstract int floatNumberGroupIndex();

    public abstract int currencyGroupIndex();

    public abstract Integer perTimePeriodGroupIndex();

    public abstract int multiplierGroupIndex();

    public abstract boolean hasMultiplierGroup();

    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;
    public Pattern moneySymbolsLeftPattern1;
    public Pattern moneySymbolsLeftPattern2;
    public Pattern moneySymbolsLeftPatternMult;
    public Pattern moneySymbolsRightPattern;
    public Pattern moneySymbolsRightPatternMult;
    public Pattern moneySymbolsLeftCentSymbolRightPattern;
    public Pattern moneySymbolInTheMiddlePattern;
    public AbstractFrenchMoneyPatternApplier(FrenchVerbalizer verbalizer,
                                             LinguisticContextFetcher contextFetcher,
                                             FrenchGenderAnnotator genderAnnotator) {
        // placeholder pattern and group; the money patterns are built in setMoneyPatterns
        super("dummy_pattern", 1);
        init("dummy_pattern", 1);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // Must stay after the field assignments, because building the patterns calls the
        // verbalizer.
        setMoneyPatterns();
    }

    @Override
    public FrenchMetaNumber getContextMeta(TokenizedText text, Matcher matcher) {
        String currencyString = matcher.group(currencyGroupIndex());
        // Gender is taken from the first, main singular, name of the matched currency.
        String currencyWord = verbalizer.context().currencyDict().get(currencyString).get(0);
        GenderEuropean gender = getCurrencyGender(currencyWord);
        GramNumberEuropean number = getContextGramNumber(text, matcher);

        return new FrenchMetaNumber(number, gender, true, true, false, true);
    }

    public GramNumberEuropean getContextGramNumber(TokenizedText text, Matcher matcher) {
        // Looks one word to the left of the entity group; no word, or any other word, yields
        // singular.
        String leftContextWord = contextFetcher.fetchLeftContextWord(text, matcher, this.entityGroup(), 1);
        if (leftContextWord != null && DETERMINANTS_PLURIELS.matcher(leftContextWord).matches()) {
            return GramNumberEuropean.PLURAL;
        }
        return GramNumberEuropean.SINGULAR;
    }

    public GenderEuropean getCurrencyGender(String currencyString) {
        GenderEuropean gender = genderAnnotator.getTag(currencyString);
        // Any name containing livre, in any case, is feminine even if the annotator says
        // otherwise; a null tag falls back to masculine.
        if (currencyString.toLowerCase(Locale.ENGLISH).contains(LIVRE)) {
            gender = GenderEuropean.FEMININE;
        }
        if (gender != null) {
            return gender;
        } else {
            return DEFAULT_GENDER;
        }
    }

    public FrenchMoneyEntity defineMoneyEntity(Matcher matcher) {
        // Commas are thousands separators here and are removed before parsing, so 1,234 becomes
        // 1234.
        Long mainPart = Long.valueOf(matcher.group(mainNumberGroupIndex()).replace(",", ""));
        String moneyFloatPart = matcher.group(floatNumberGroupIndex());
        String currencyKey = matcher.group(currencyGroupIndex());
        List<String> currencyNames = verbalizer.context().currencyDict().get(currencyKey);
        Objects.requireNonNull(currencyNames, "Currency name list can't be null");
        String multiplier = hasMultiplierGroup() ? matcher.group(multiplierGroupIndex()) : null;
        // A multiplier counts only if one of the two tables knows it; an unknown one leaves the
        // value alone but still makes the gender masculine below.
        if (multiplier != null && getMultiplier(multiplier) != null) {
            long multiplierValue = getMultiplier(multiplier);
            mainPart *= multiplierValue;
            if (moneyFloatPart != null) {
                // The fraction keeps its separator, so its first character is dropped, and the
                // rest is scaled by the multiplier and divided by 10 to the power of its digit
                // count. Example: 2,5 millions gives 2 × 1,000,000 + 5 × 1,000,000 / 10 =
                // 2,500,000. The fraction is then cleared so it is not spoken separately, and
                // integer division drops any remainder.
                final String moneyFloatPartWithoutZero =
                        moneyFloatPart.substring(1);
                long floatPart =
                        Long.parseLong(moneyFloatPartWithoutZero);
                long divisor = 1L;
                for (int i = 0; i < moneyFloatPartWithoutZero.length(); i++) {
                    divisor *= 10L;
                }
                mainPart += floatPart * multiplierValue / divisor;
                moneyFloatPart = null;
            }
        }
        // Exactly 1 picks the singular currency name; 0 and every other value pick the plural.
        int nameIndex = (mainPart == 1) ? MAIN_PART_SINGULAR_INDEX : MAIN_PART_PLURAL_INDEX;
        String currencyName = currencyNames.get(nameIndex);
        GenderEuropean gender = multiplier == null ? getCurrencyGender(currencyName) : GenderEuropean.MASCULINE;
        FrenchMetaNumber metaNumber = new FrenchMetaNumber(GramNumberEuropean.fromInteger(mainPart), gender);
        // The per-time-period text, such as /h, is kept only when the pattern has that group and
        // it matched.
        String perTimePeriod = perTimePeriodGroupIndex() != null && (matcher.group(perTimePeriodGroupIndex()) != null) ? matcher.group(perTimePeriodGroupIndex()) : null;
        if (moneyFloatPart == null) {
            return new FrenchMoneyEntity(currencyKey, new ComposedNumber(mainPart.toString()) {
            }, metaNumber, null, perTimePeriod);
        } else {
            return defineMoneyEntityWithFractionalPart(matcher, currencyNames, metaNumber, perTimePeriod);
        }
    }

    private FrenchMoneyEntity defineMoneyEntityWithFractionalPart(Matcher matcher, List<String> currencyNames,
                                                                  FrenchMetaNumber metaNumber, String perTimePeriod) {
        // Reached only when no multiplier was folded in, so re-reading the main group gives the
        // same value the caller used.
        final String mainPartStr = matcher.group(mainNumberGroupIndex());
        Objects.requireNonNull(mainPartStr);
        Long mainPart = Long.parseLong(mainPartStr.replace(",", ""));
        final String fractionalPartStr =
                matcher.group(floatNumberGroupIndex());
        final String currencyKey = matcher.group(currencyGroupIndex());
        // a single fractional digit after the separator stands for tens of the minor unit
        int fractionalMultiplier =
                fractionalPartStr.length() <= MAXIMUM_NUMBER_LENGTH && currencyNames.size() > LIST_SIZE_WITHOUT_FLOAT
                        ? DECIMAL_MULTIPLICATION : 1;
        String fractionalPartWithoutLetter;
        // drop the decimal separator if present
        if (Character.isDigit(fractionalPartStr.charAt(0))) {
            fractionalPartWithoutLetter = fractionalPartStr;
            fractionalMultiplier = 1;
        } else {
            fractionalPartWithoutLetter = fractionalPartStr.substring(1);
        }
        // Example for a currency with minor names: ,5 has length 2, gets multiplier 10 and value
        // 50; ,50 and ,05 have length 3 and give 50 and 5.
        int fractionalPartValue =
                Integer.parseInt(fractionalPartWithoutLetter) * fractionalMultiplier;
        // A leading zero keeps the digits as written, so 05 stays 05, and 00 is then shortened to
        // 0.
        String fractionalPartNormalized =
                fractionalPartWithoutLetter.startsWith("0") ? fractionalPartWithoutLetter :
                        String.valueOf(fractionalPartValue);
        fractionalPartNormalized = "00".equals(fractionalPartNormalized) ? "0" : fractionalPartNormalized;
        // Without minor names the fractional part reuses the main part's gender and number.
        if (currencyNames.size() <= LIST_SIZE_WITHOUT_FLOAT) {
            return new FrenchMoneyEntity(
                    currencyKey,
                    new ComposedNumber(mainPart.toString(), fractionalPartNormalized),
                    metaNumber,
                    metaNumber, perTimePeriod);
        } else {
            // The minor name is singular only when the scaled value is exactly 1.
            String currencyNameForFloat =
                    currencyNames.get(
                            (fractionalPartValue == 1) ? FLOAT_PART_SINGULAR_INDEX :
                                    FLOAT_PART_PLURAL_INDEX);
            FrenchMetaNumber metaNumberForFloat = fractionalMeta(currencyNameForFloat, fractionalPartValue);
            return new FrenchMoneyEntity(
                    currencyKey,
                    new ComposedNumber(mainPart.toString(), fractionalPartNormalized),
                    metaNumber,
                    metaNumberForFloat, perTimePeriod);
        }
    }

    /***
     * Strategy for defining the fractional part's grammatical number and gender
     */
    private FrenchMetaNumber fractionalMeta(String currencyName, Integer fractionalPart) {
        GenderEuropean gender = getCurrencyGender(currencyName);
        GramNumberEuropean number = GramNumberEuropean.fromInteger(fractionalPart);
        return new FrenchMetaNumber(number, gender);
    }

    private Set<String> getMultiplicationSet() {
        // Keys are ordered by Utils.lengthComparator before joining, which fixes the order of the
        // alternatives in the multiplier group.
        final SortedSet<String> sortedKeys = new TreeSet<String>(Utils.lengthComparator());
        sortedKeys.addAll(multiplication2number.keySet());
        return sortedKeys;
    }

    public Long getMultiplier(String multiplierStr) {
        // The shared constant table takes precedence over the French words; null means the text is
        // in neither.
        if (CurrencyConstants.CURRENCY_MULTIPLIERS.get(multiplierStr) != null) {
            return CurrencyConstants.CURRENCY_MULTIPLIERS.get(multiplierStr);
        } else {
            return multiplication2number.get(multiplierStr);
        }
    }

    private void setAlphaNumRegex() {
        // Characters that are neither verbalizer letters nor digits; the lookbehind and lookahead
        // need one such character beside a match, so a match cannot touch the start or end of the
        // text.
        nonAlphanumClass = "[^" + verbalizer.allCharactersReg() + "0-9]";
        nonAlphanumGroupLookbehind = "(?<=" + nonAlphanumClass + ")"; // note this matches LEFT NON-alphanumeric group
        nonAlphanumGroupLookahead = "(?=" + nonAlphanumClass + ")"; // note this matches RIGHT NON-alphanumeric group
    }

    public void setMoneyPatterns() {
        setAlphaNumRegex();
        Set<String> currencyKeys = verbalizer.fullCurrencyKeySet();
        List<String> currencyKeysForRegex = new ArrayList<>();
        for (String currKey : currencyKeys) {
            currencyKeysForRegex.add(StringToRegexString2.run(currKey));
        }
        String currencyGroup = "(" + StringUtils.join("|", currencyKeysForRegex) + ")";
        multiplication2number = new HashMap<>();
        multiplication2number.put("mille", 1000L);
        multiplication2number.put("million", 1000000L);
        multiplication2number.put("millions", 1000000L);
        multiplication2number.put("milliard", 1000000000L);
        multiplication2number.put("milliards", 1000000000L);
        multiplication2number.put("billion", 1000000000000L);
        multiplication2number.put("billions", 1000000000000L);
        String multGroup = "(" + StringUtils.join("|", CurrencyConstants.CURRENCY_MULTIPLIERS.keySet()) + "|" + StringUtils.join("|",
                getMultiplicationSet()) + ")";
        // The lookbehind does not capture, so groups are 1 currency, 2 number with optional
        // decimal, 3 decimal with separator, 4 separator, 5 multiplier word. Whitespace is
        // required before the word, as in a currency key followed by 2,5 millions.
        moneySymbolsLeftPattern1 = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + currencyGroup
                        + "\\s?(\\d*(([.,])\\d{0,3})?)\\s"
                        + "(mille|million|milliard|billion)"
                        + SPACE_QUSTIONED_REGEX
                        + nonAlphanumGroupLookahead // group delimiter like space or comma
        );
        // Groups are 1 currency, 2 integer part, 3 last thousands block, 4 decimal of one or two
        // digits, 5 optional multiplier. A comma followed by exactly three digits is read as
        // thousands, so 1,500 gives 1500 while 1,50 gives 1 and ,50.
        moneySymbolsLeftPattern2 = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + currencyGroup
                        + "\\s?(\\d{1,3}(,?\\d{3})*)"
                        + "([.,]\\d{1,2})?"
                        + multGroup + "?"
                        + SPACE_QUSTIONED_REGEX
                        + nonAlphanumGroupLookahead // group delimiter like space or comma
        );
        // Same groups as the pattern above, but the decimal may have three digits, a space may
        // come before the multiplier, and the multiplier is required.
        moneySymbolsLeftPatternMult = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + currencyGroup
                        + "\\s?(\\d{1,3}(,?\\d{3})*)"
                        + "([.,]\\d{1,3})?\\s?"
                        + multGroup
                        + nonAlphanumGroupLookahead
        );
        // Groups are 1 integer part, 2 last thousands block, 3 decimal, 4 currency, 5 optional /h;
        // there is no lookahead after the currency.
        moneySymbolsRightPattern = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + "(\\d{1,3}(,?\\d{3})*)"          // 1,234
                        + "([.,]\\d{1,2})?\\s?"                // decimal '.X' or '.XX'
                        + currencyGroup                         // eur|usd|...
                        + "(/h)?"                               //per hour
        );
        // Groups are 1 integer part, 2 last thousands block, 3 decimal, 4 multiplier, 5 optional
        // d' or de, 6 currency, as in 3 millions d' followed by a currency key.
        moneySymbolsRightPatternMult = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + "(\\d{1,3}(,?\\d{3})*)"
                        + "([.,]\\d{1,3})?\\s?"
                        + multGroup
                        + "\\s?(d['e]\\s?)?"
                        + currencyGroup
        );
        // if there are more than one symbol (both left and backward)
        // left symbol + number + decimal point + one or two digits + right symbol
        moneySymbolsLeftCentSymbolRightPattern = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + currencyGroup
                        + "\\s?(\\d{1,3}(,?\\d{3})*)"      // 1,234
                        + "([.,]\\d{1,2})?"                // decimal part
                        + currencyGroup // representation of centimes
                        + "?"
                        + SPACE_QUSTIONED_REGEX + nonAlphanumGroupLookahead // group delimiter like space
        );
        // number + currency symbol + one or two digits
        moneySymbolInTheMiddlePattern = Pattern.compile(
                nonAlphanumGroupLookbehind
                        + "\\s?(\\d{1,3}(,?\\d{3})*)"      // 1,234
                        + currencyGroup
                        + "(\\d{1,2})"
                        + nonAlphanumGroupLookahead

        );
    }

}
