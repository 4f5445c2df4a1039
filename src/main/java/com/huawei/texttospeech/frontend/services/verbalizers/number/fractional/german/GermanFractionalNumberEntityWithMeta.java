/*
 * Speaks a fraction in German through a GermanFractionInflector built from the integer values of
 * the numerator and denominator. Exactly one half gets its whole spoken form from the inflector,
 * given an empty base and the caller's meta. Any other fraction is spoken as an inflected
 * numerator followed by an inflected denominator. The numerator is treated as a neuter cardinal
 * whose grammatical number follows its own value. The denominator keeps the caller's meta but
 * takes its grammatical number from the numerator.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.german;

import androidx.compose.ui.graphics.c_2;

import com.huawei.texttospeech.frontend.services.grammar.german.GermanFractionInflector;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.AbstractComposedFractionalNumberEntityWithMeta;

/**
 * This class verbalizes a fractional number.
 */
public class GermanFractionalNumberEntityWithMeta
        extends AbstractComposedFractionalNumberEntityWithMeta<GermanMetaNumber> {

    public static final int DEFAULT_DENOMINATOR = 2;

    public final GermanComposedNumberEntity numerator;
    public final GermanComposedNumberEntity denominator;

    /**
     * Constructor for {@link GermanFractionalNumberEntityWithMeta}
     *
     * @param numerator    a {@link GermanComposedNumberEntity} used as numerator of the fraction
     * @param denominator  a {@link GermanComposedNumberEntity} used as denominator of the fraction
     */
    public GermanFractionalNumberEntityWithMeta(GermanComposedNumberEntity numerator,
                                                GermanComposedNumberEntity denominator) {
        super(numerator, denominator, Integer.MAX_VALUE);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String verbalize(GermanMetaNumber nMeta) {
        // Both integer values are read as longs, and this one inflector instance serves both
        // branches below.
        GermanFractionInflector inflector = new GermanFractionInflector(numerator.integerValue().longValue(), denominator.integerValue().longValue());
        // Only exactly 1/2 takes this path; 2/4 or 1/3 go to the general branch, even though 2/4
        // has the same value.
        if(numerator.integerValue().longValue() == 1 && denominator.integerValue().longValue() == 2) {
            return inflector.getInflectedForm("", nMeta);
        } else {
            StringBuilder verbalizedFraction = new StringBuilder(" ");
            // Numerator meta: cardinal and neuter, with the grammatical number taken from the
            // numerator value and the case and definiteness taken from the caller. The last flag
            // is set to true.
            GermanMetaNumber nMetaNum = new GermanMetaNumber(true, GramNumberEuropean.fromInteger(numerator.integerValue()), GenderEuropean.NEUTER, nMeta.getCase(), nMeta.getDefiniteness(), true);
            String verbalizedNumerator = numerator.verbalize(nMetaNum);
            GramNumberEuropean meta = GramNumberEuropean.fromInteger(numerator.integerValue());
            // Keeps the caller's cardinal flag, gender, case, definiteness and quantifying flag.
            // The grammatical number comes from the numerator, so 3/4 uses the number for 3, not
            // for 4.
            GermanMetaNumber nMetaDenom = new GermanMetaNumber(nMeta.isCardinal(), meta,
                    nMeta.gender(), nMeta.getCase(), nMeta.getDefiniteness(),
                    nMeta.isQuantifyingNumber());
            String verbalizedDenominator = denominator.verbalize(nMetaDenom);
            // The numerator form is requested with false and the denominator form with true, each
            // with its own meta built above.
            return c_2.o(verbalizedFraction, inflector.getInflectedForm(verbalizedNumerator, false, nMetaNum), " ",
                inflector.getInflectedForm(verbalizedDenominator, true, nMetaDenom));
        }
    }
}
