/*
 * Carries the settings for verbalizing a Polish number: cardinal or ordinal, gender, animacy,
 * grammatical number as an int, and case. These are exposed through the token meta interfaces. The
 * fields are public and mutable, and every field except animacy has a setter.
 */
package com.huawei.texttospeech.frontend.services.tokens;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.animity.TokenMetaAnimity;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gender.TokenMetaGender;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramcase.TokenMetaCase;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramnumber.TokenMetaGramNumberInteger;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.animity.AnimityEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseEuropean;

public class PolishMetaNumber implements
    TokenMetaNumber,
    TokenMetaGender<GenderEuropean>,
    TokenMetaGramNumberInteger,
    TokenMetaCase<CaseEuropean>,
    TokenMetaAnimity<AnimityEuropean> {
    /**
     * Value used as the singular grammatical number.
     */
    public static final int SINGULAR = 1;

    public PolishMetaNumber() {
        // Defaults to cardinal, masculine, animate, singular and nominative.
        this(true, GenderEuropean.MASCULINE, AnimityEuropean.ANIM, SINGULAR, CaseEuropean.NOM);
    }

    public PolishMetaNumber(
            final boolean isCardinal,
            final GenderEuropean gender,
            final AnimityEuropean anim,
            final int number,
            final CaseEuropean grammaticalCase
    ) {
        // The primitive parameter is boxed into the Boolean field, so a newly constructed object
        // starts with a non-null value.
        this.isCardinal = isCardinal;
        this.gender = gender;
        this.number = number;
        this.grammaticalCase = grammaticalCase;
        this.anim = anim;
    }

    /**
     * The field is a Boolean, not a boolean, so setCardinal or direct assignment can store null;
     * isCardinal() then throws NullPointerException when unboxing.
     */
    public Boolean isCardinal;
    public GenderEuropean gender;
    public CaseEuropean grammaticalCase;
    public int number;
    public AnimityEuropean anim;

    @Override
    public AnimityEuropean animity() {
        return anim;
    }

    @Override
    public GenderEuropean gender() {
        return gender;
    }

    @Override
    public boolean isCardinal() {
        return isCardinal;
    }

    public void setCardinal(Boolean cardinal) {
        isCardinal = cardinal;
    }

    public void setGender(GenderEuropean aGender) {
        gender = aGender;
    }

    @Override
    public Integer getNumber() {
        // Boxed from the int field, so it is never null.
        return number;
    }

    public void setNumber(int aNumber) {
        number = aNumber;
    }

    @Override
    public CaseEuropean getCase() {
        // Returns whatever case was last set, which is null if a caller assigned null.
        return grammaticalCase;
    }

    public void setCase(final CaseEuropean grammaticalCase) {
        this.grammaticalCase = grammaticalCase;
    }
}
