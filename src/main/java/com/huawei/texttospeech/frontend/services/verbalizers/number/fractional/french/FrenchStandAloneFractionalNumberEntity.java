/*
 * Speaks a fraction such as 3/4 in French as the numerator's words, the word sur, then the
 * denominator's words. Each part is verbalized by its own composed-number entity. Both parts share
 * one meta that copies the caller's settings but is marked stand-alone.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.french;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.french.FrenchComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.AbstractComposedFractionalNumberEntityWithMeta;

/**
 * This class verbalizes a FractionNumber in the form [N_1]/[N_2] such as 3/4.
 */
public class FrenchStandAloneFractionalNumberEntity
    extends AbstractComposedFractionalNumberEntityWithMeta<FrenchMetaNumber> {

    public static final String OVER_WORD = "sur";

    public final FrenchComposedNumberEntity numerator;
    public final FrenchComposedNumberEntity denominator;


    public FrenchStandAloneFractionalNumberEntity(FrenchComposedNumberEntity numerator,
        FrenchComposedNumberEntity denominator) {
        super(numerator, denominator, Integer.MAX_VALUE);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String verbalize(FrenchMetaNumber nMeta) {
        StringBuilder verbalizedStandAloneFraction = new StringBuilder();
        // Both parts use the same meta with the stand-alone flag forced to true, whatever the
        // caller passed; every other setting comes from nMeta.
        FrenchMetaNumber standAloneMeta = nMeta.withIsStandAlone(true);
        String verbalizedNumerator = numerator.verbalize(standAloneMeta);
        String verbalizedDenominator = denominator.verbalize(standAloneMeta);
        a_2.a(verbalizedStandAloneFraction, " |__BLOCK_CONTRACTION__| ", " ", verbalizedNumerator,
            " ");
        // The denominator comes last, after sur and one space, so 3/4 ends with sur followed by
        // the words for 4.
        verbalizedStandAloneFraction.append(OVER_WORD).append(" ").append(verbalizedDenominator);
        return verbalizedStandAloneFraction.toString();
    }
}
