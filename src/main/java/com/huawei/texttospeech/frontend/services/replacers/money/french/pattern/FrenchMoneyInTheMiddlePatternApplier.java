/*
 * Binds moneySymbolInTheMiddlePattern to the group indices the base class reads: integer 1,
 * currency 3, fraction 4, with no multiplier or per-time-period group. replace turns the match
 * into a money entity with defineMoneyEntity and hands it to the verbalizer's verbalizeMoney.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;

public class FrenchMoneyInTheMiddlePatternApplier extends AbstractFrenchMoneyPatternApplier {
    /**
     * Group 0 is the whole match in java.util.regex; it goes together with HAS_MULTIPLIER_GROUP
     * set to false.
     */
    public static final int MULTIPLIER_GROUP = 0;
    public static final int INTEGER_GROUP = 1;
    public static final int CURRENCY_GROUP = 3;
    public static final int FLOAT_GROUP = 4;
    public static final boolean HAS_MULTIPLIER_GROUP = false;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchMoneyInTheMiddlePatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // Set after super returns; the group constants only fit this pattern, so changing it means
        // renumbering them.
        this.pattern = moneySymbolInTheMiddlePattern;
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
        // Null marks that this pattern has no per-time-period group.
        return null;
    }

    @Override
    public int currencyGroupIndex() {
        return CURRENCY_GROUP;
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber metaNumber) {
        // The metaNumber argument is not read; everything comes from the matcher.
        return this.verbalizer.verbalizeMoney(
                defineMoneyEntity(matcher)
        );
    }
}
