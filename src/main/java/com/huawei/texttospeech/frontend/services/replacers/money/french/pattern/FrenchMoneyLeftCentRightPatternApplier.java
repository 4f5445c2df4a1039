/*
 * Binds moneySymbolsLeftCentSymbolRightPattern to group indices: currency 1, integer 2, fraction
 * 4, with no multiplier and no per-time-period group. replace builds a money entity from the match
 * through the inherited defineMoneyEntity and returns the text from verbalizeMoney.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.french.pattern;

import com.huawei.texttospeech.frontend.services.annotators.french.FrenchGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.regex.Matcher;

public class FrenchMoneyLeftCentRightPatternApplier extends AbstractFrenchMoneyPatternApplier {
    /**
     * Group 0 is the whole match; it is paired with HAS_MULTIPLIER_GROUP false rather than a real
     * multiplier group.
     */
    public static final int MULTIPLIER_GROUP = 0;
    public static final int CURRENCY_GROUP = 1;
    public static final int INTEGER_GROUP = 2;
    public static final int FLOAT_GROUP = 4;
    public static final boolean HAS_MULTIPLIER_GROUP = false;
    public final FrenchVerbalizer verbalizer;
    public final LinguisticContextFetcher contextFetcher;
    public final FrenchGenderAnnotator genderAnnotator;

    public FrenchMoneyLeftCentRightPatternApplier(
            FrenchVerbalizer verbalizer,
            LinguisticContextFetcher contextFetcher,
            FrenchGenderAnnotator genderAnnotator) {
        super(verbalizer, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.contextFetcher = contextFetcher;
        this.genderAnnotator = genderAnnotator;
        // The group numbers above are tied to this pattern, so a different regex needs its own
        // constants.
        this.pattern = moneySymbolsLeftCentSymbolRightPattern;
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
        // Null means no per-time-period group is read for this pattern.
        return null;
    }

    @Override
    public int currencyGroupIndex() {
        return CURRENCY_GROUP;
    }

    @Override
    public String replace(Matcher matcher, FrenchMetaNumber metaNumber) {
        // Ignores the passed metaNumber and derives all values from the matcher's groups.
        return this.verbalizer.verbalizeMoney(
                defineMoneyEntity(matcher)
        );
    }
}
