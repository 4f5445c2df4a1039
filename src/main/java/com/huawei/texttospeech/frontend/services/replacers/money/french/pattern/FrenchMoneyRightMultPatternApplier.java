/*
 * Binds moneySymbolsRightPatternMult to group indices and takes its replace from the multiplier
 * base class. That replace reads integer 1, fraction 3, multiplier 4 and currency 6. Group 7 is
 * exposed through perTimePeriodGroupIndex, and hasMultiplierGroup reports true.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

public class FrenchMoneyRightMultPatternApplier extends AbstractFrenchMoneyWithMultiplierPatternApplier {
    /**
     * Nonzero, unlike the plain appliers, because this pattern captures a multiplier word that
     * getMultiplier converts to a value.
     */
    public static final int MULTIPLIER_GROUP = 4;
    public static final int INTEGER_GROUP = 1;
    public static final int FLOAT_GROUP = 3;
    public static final int CURRENCY_GROUP = 6;
    public static final int PER_TIME_PERIOD_GROUP = 7;
    public static final boolean HAS_MULTIPLIER_GROUP = true;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchMoneyRightMultPatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // Set after super returns; all the index constants above refer to this pattern's capture
        // groups.
        this.pattern = moneySymbolsRightPatternMult;
    }

    @Override
    public boolean hasMultiplierGroup() {
        return HAS_MULTIPLIER_GROUP;
    }

    @Override
    public int multiplierGroupIndex() {
        // The multiplier base class reads this group and passes it to getMultiplier; a null result
        // drops the word.
        return MULTIPLIER_GROUP;
    }

    @Override
    public int mainNumberGroupIndex() {
        return INTEGER_GROUP;
    }

    @Override
    public int floatNumberGroupIndex() {
        return FLOAT_GROUP;
    }

    @Override
    public Integer perTimePeriodGroupIndex() {
        // Returned boxed so it can sit beside appliers that return null for this index.
        return PER_TIME_PERIOD_GROUP;
    }

    @Override
    public int currencyGroupIndex() {
        return CURRENCY_GROUP;
    }

}
