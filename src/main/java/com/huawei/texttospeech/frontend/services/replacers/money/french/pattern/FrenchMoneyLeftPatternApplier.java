/*
 * Binds moneySymbolsLeftPattern2 to group indices: currency 1, integer 2, fraction 4, the same
 * numbering as the left-cent-right applier, with no multiplier or per-time-period group. replace
 * converts the match with defineMoneyEntity and returns the verbalizer's verbalizeMoney result.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;

public class FrenchMoneyLeftPatternApplier extends AbstractFrenchMoneyPatternApplier {
    /**
     * Group 0 is the whole match in java.util.regex; it stands with HAS_MULTIPLIER_GROUP false.
     */
    public static final int MULTIPLIER_GROUP = 0;
    public static final int CURRENCY_GROUP = 1;
    public static final int INTEGER_GROUP = 2;
    public static final int FLOAT_GROUP = 4;
    public static final boolean HAS_MULTIPLIER_GROUP = false;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchMoneyLeftPatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // The group constants match this pattern's capture order; editing the regex requires
        // updating them.
        this.pattern = moneySymbolsLeftPattern2;
    }

    @Override
    public boolean hasMultiplierGroup() {
        return HAS_MULTIPLIER_GROUP;
    }

    @Override
    public int multiplierGroupIndex() {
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
        // Null tells callers there is no per-time-period group here.
        return null;
    }

    @Override
    public int currencyGroupIndex() {
        return CURRENCY_GROUP;
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber metaNumber) {
        // metaNumber is not used; the entity is built from the matcher alone.
        return this.verbalizer.verbalizeMoney(
                defineMoneyEntity(matcher)
        );
    }
}
