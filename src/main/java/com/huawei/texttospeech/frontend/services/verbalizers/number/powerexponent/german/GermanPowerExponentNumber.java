/*
 * Produces the exponent part of a power in German: the word hoch followed by the exponent's
 * integer value in words. The verbalizer and exponent are fixed at construction. Both verbalize
 * overloads return the same text.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.powerexponent.german;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;

import java.util.Objects;

public class GermanPowerExponentNumber implements SelfVerbalizedEntity {

    /**
     * The spaces on both sides keep the word apart from the preceding text and from the exponent
     * words that follow.
     */
    public static final String POWER_WORD = " hoch ";

    public final GermanVerbalizer verbalizer;

    public final int exponentIntegerPart;

    /**
     * @param verbalizer         {@link GermanVerbalizer}
     * @param exponentIntegerPart a integer value of the exponent
     */
    public GermanPowerExponentNumber(GermanVerbalizer verbalizer,
                                     int exponentIntegerPart) {
        this.verbalizer = Objects.requireNonNull(verbalizer, "verbalizer should not be null");
        this.exponentIntegerPart = exponentIntegerPart;
    }

    @Override
    public String verbalize() {
        // The exponent is always converted with GermanVerbalizer's default non-quantifying meta,
        // and negative values are passed to the converter unchanged.
        return a_2.a(POWER_WORD)
                .append(verbalizer.numberToWords().convert(
                        exponentIntegerPart, GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META)).toString();
    }

    @Override
    public String verbalize(TokenMetaNumber metaNumber) {
        // The meta is ignored.
        return verbalize();
    }
}
