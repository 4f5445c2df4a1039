/*
 * Verbalizes a matched French money amount that carries a multiplier word, for subclasses that
 * supply the regex and its group indices. replace reads the integer digits and reads the optional
 * fraction. It verbalizes them as an integer or a float, adds the multiplier word and, when the
 * verbalizer asks for it, "de". It ends with a currency name looked up by symbol. The group
 * numbers it reads come from the subclass through the abstract index accessors.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.FrenchNumberToWords;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

public abstract class AbstractFrenchMoneyWithMultiplierPatternApplier extends AbstractFrenchMoneyPatternApplier {
    /**
     * Only multipliers strictly above this value take a plural "s", so a thousand itself is never
     * pluralized.
     */
    public static final int THOUSAND = 1000;

    /**
     * Kept here as well as being passed to the superclass constructor; replace reaches the
     * verbalizer and its currency dictionary through this field.
     */
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public AbstractFrenchMoneyWithMultiplierPatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber metaNumber) {
        // Group parsing
        String integerPart = matcher.group(mainNumberGroupIndex()).replace(",", "");
        // Thousands commas are dropped; the digits must stay within long range, or parseLong throws. Its
        // value sets the grammatical number here and the plural of the multiplier below.
        long mantissa = Long.parseLong(integerPart);
        // Grammatical number comes from the integer value alone and gender is fixed to masculine,
        // so a fraction never changes agreement.
        FrenchMetaNumber integerPartMetaNumber = new FrenchMetaNumber(
                GramNumberEuropean.fromInteger(mantissa),
                GenderEuropean.MASCULINE,
                false,
                true,
                true,
                true
        );

        // Null when the fraction group took no part in the match; otherwise its first character is
        // dropped, so a group ".25" yields "25".
        String fractionalPart = matcher.group(this.floatNumberGroupIndex()) == null
                ? null
                : matcher.group(this.floatNumberGroupIndex()).substring(1);

        String multiplierString = matcher.group(this.multiplierGroupIndex());
        String currencySymbol = matcher.group(currencyGroupIndex());

        //Verbalization of the integer part
        StringBuilder resultVerbalization = new StringBuilder();

        String mantissaVerbalization = fractionalPart == null
                ? this.verbalizer.verbalizeInteger(integerPart, integerPartMetaNumber)
                : this.verbalizer.verbalizeFloat(integerPart, fractionalPart, integerPartMetaNumber);
        resultVerbalization.append(mantissaVerbalization);

        // Takes the integer value, not the full decimal: 1.5 with a million multiplier has
        // mantissa 1 and keeps the word singular.
        String multiplierWord = getMultiplierString(multiplierString, mantissa);
        if (!multiplierWord.isEmpty()) {
            resultVerbalization.append(" ").append(multiplierWord);
        }

        //Possible preposition
        if (this.verbalizer.checkIfPrepositionRequired(resultVerbalization)) {
            // Runs after the multiplier word is appended, so the check sees the whole phrase built
            // so far.
            resultVerbalization.append(" ").append("de");
        }

        List<String> currencyNamesList = this.verbalizer.context().currencyDict().get(currencySymbol);
        // An unknown currency symbol throws NullPointerException here, and a list with fewer than
        // two entries fails on get(1).
        Objects.requireNonNull(currencyNamesList, "Currency names list can't be null");
        String moneyMantissaName = currencyNamesList.get(1);

        // The currency word follows the whole amount, fraction included; no separate word for the
        // fractional part is produced.
        resultVerbalization.append(" ").append(moneyMantissaName);
        return resultVerbalization.toString();
    }

    /**
     * Returns "" when getMultiplier yields null or NUM_DEC_HIGHER_ORDER has no word for the value,
     * so replace appends nothing. Example: multiplier 1000000 with mantissa 3 passes both tests
     * and gets "s"; mantissa 1, or multiplier 1000, keeps the bare word.
     */
    private String getMultiplierString(String multiplierString, Long mantissa) {
        Long multiplier = getMultiplier(multiplierString);
        if (multiplier == null) {
            return "";
        }

        String multiplierWord = FrenchNumberToWords.NUM_DEC_HIGHER_ORDER.get(multiplier);
        if (multiplierWord == null) {
            return "";
        }

        if (multiplier > THOUSAND && mantissa > 1) {
            multiplierWord = multiplierWord + "s";
        }

        return multiplierWord;
    }
}
