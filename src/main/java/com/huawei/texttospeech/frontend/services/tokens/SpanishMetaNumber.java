/*
 * Carries whether a Spanish number is cardinal and what gender it has, for readers going through
 * the TokenMetaNumber and TokenMetaGender interfaces.
 */
package com.huawei.texttospeech.frontend.services.tokens;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gender.TokenMetaGender;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;

public class SpanishMetaNumber implements
        TokenMetaNumber, TokenMetaGender<GenderEuropean> {
    public Boolean isCardinal;
    public GenderEuropean gender;

    @Override
    public GenderEuropean gender() {
        return gender;
    }

    public SpanishMetaNumber(boolean isCardinal, GenderEuropean gender) {
        this.isCardinal = isCardinal;
        this.gender = gender;
    }

    /**
     * Unboxes the public Boolean field, so assigning null to it makes this call throw
     * NullPointerException.
     */
    @Override
    public boolean isCardinal() {
        return isCardinal;
    }
}
