/*
 * Produces the exponent part of a power in French: the word puissance followed by the exponent's
 * integer value in words. The output depends only on the verbalizer and exponent given at
 * construction. Any meta passed to verbalize is ignored.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.powerexponent.french;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;

import java.util.Objects;

public class FrenchPowerExponentNumber implements SelfVerbalizedEntity {

    /**
     * The trailing space separates the word from the exponent words appended right after it; the
     * leading space separates it from whatever text precedes.
     */
    public static final String POWER_WORD = " puissance ";

    /**
     * A default-constructed meta shared by every instance and used for every exponent, whatever
     * the caller requests.
     */
    public static final FrenchMetaNumber META_CARDINAL_NON_STAND_ALONE =
        new FrenchMetaNumber();

    public final FrenchVerbalizer verbalizer;
    public final int exponentIntegerPart;

    /**
     * @param verbalizer         {@link FrenchVerbalizer}
     * @param exponentIntegerPart a integer value of the exponent
     */
    public FrenchPowerExponentNumber(FrenchVerbalizer verbalizer,
                                     int exponentIntegerPart) {
        // A null verbalizer fails here with a NullPointerException rather than later inside
        // verbalize.
        this.verbalizer = Objects.requireNonNull(verbalizer, "verbalizer should not be null");
        this.exponentIntegerPart = exponentIntegerPart;
    }

    @Override
    public String verbalize() {
        return a_2.a(POWER_WORD)
            .append(verbalizer.numberToWords().convert(exponentIntegerPart, META_CARDINAL_NON_STAND_ALONE))
            .toString();
    }

    @Override
    public String verbalize(TokenMetaNumber metaNumber) {
        // The meta is ignored, so this always returns the same text as verbalize().
        return verbalize();
    }
}
