/*
 * Binds moneySymbolsRightPattern to group indices: integer 1, fraction 3, currency 4 and
 * per-time-period 5, with no multiplier group. replace builds a money entity from the match with
 * the inherited defineMoneyEntity and returns verbalizeMoney's text.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.money.FrenchMoneyEntity;

import java.util.regex.Matcher;

public class FrenchMoneyRightPatternApplier extends AbstractFrenchMoneyPatternApplier {
    /**
     * Group 0 is the whole match; HAS_MULTIPLIER_GROUP false goes with it, so no multiplier is
     * read for this pattern.
     */
    public static final int MULTIPLIER_GROUP = 0;
    public static final int INTEGER_GROUP = 1;
    public static final int FLOAT_GROUP = 3;
    public static final int CURRENCY_GROUP = 4;
    /**
     * Unlike the left and middle appliers, this pattern has a per-time-period group, returned by
     * perTimePeriodGroupIndex.
     */
    public static final int PER_TIME_PERIOD_GROUP = 5;
    public static final boolean HAS_MULTIPLIER_GROUP = false;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchMoneyRightPatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // The constants depend on this pattern's capture order; changing the regex means
        // renumbering them.
        this.pattern = moneySymbolsRightPattern;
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
        // Boxed int; the left and middle appliers return null here instead.
        return PER_TIME_PERIOD_GROUP;
    }

    @Override
    public int currencyGroupIndex() {
        return CURRENCY_GROUP;
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber metaNumber) {
        // Uses the group indices above through defineMoneyEntity; metaNumber is not read.
        FrenchMoneyEntity moneyEntity = defineMoneyEntity(matcher);
        return this.verbalizer.verbalizeMoney(moneyEntity);
    }
}
