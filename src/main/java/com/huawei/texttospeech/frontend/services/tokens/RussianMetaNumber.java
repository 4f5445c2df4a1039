/*
 * Carries the settings for verbalizing a Russian number: cardinal or ordinal, gender, case,
 * animacy, grammatical number and an isTrimmed flag. The shorter constructors chain into the
 * six-argument one, filling INANIM, SINGULAR and FALSE for whatever is omitted. Each get...Version
 * method returns a new instance that copies every field except the one it changes, leaving the
 * receiver untouched.
 */
package com.huawei.texttospeech.frontend.services.tokens;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.animity.TokenMetaAnimity;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gender.TokenMetaGender;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramcase.TokenMetaCase;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramnumber.TokenMetaGramNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.animity.AnimityRussian;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseRussian;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;

public class RussianMetaNumber implements
        TokenMetaNumber,
        TokenMetaGender<GenderEuropean>,
        TokenMetaCase<CaseRussian>,
        TokenMetaAnimity<AnimityRussian>,
        TokenMetaGramNumber<GramNumberEuropean> {

    public Boolean isCardinal;
    /**
     * isTrimmed() unboxes this field, so a null passed to a constructor taking a Boolean makes
     * that call throw NullPointerException.
     */
    public Boolean isTrimmed;
    public GenderEuropean gender;
    public CaseRussian xcase;
    public AnimityRussian anim;
    public GramNumberEuropean number;

    /**
     * Passes Boolean.FALSE as isTrimmed.
     */
    public RussianMetaNumber(
            final boolean isCardinal,
            final GenderEuropean gender,
            final CaseRussian xcase,
            final AnimityRussian anim,
            final GramNumberEuropean number) {
        this(
                isCardinal,
                gender,
                xcase,
                anim,
                number,
                Boolean.FALSE);
    }

    public RussianMetaNumber(
            final boolean isCardinal,
            final GenderEuropean gender,
            final CaseRussian xcase,
            final AnimityRussian anim,
            final GramNumberEuropean number,
            final Boolean isTrimmed) {
        this.isCardinal = isCardinal;
        this.gender = gender;
        this.xcase = xcase;
        this.anim = anim;
        this.number = number;
        this.isTrimmed = isTrimmed;
    }

    /**
     * Inanimate, singular and not trimmed.
     */
    public RussianMetaNumber(
            final boolean isCardinal,
            final GenderEuropean gender,
            final CaseRussian xcase) {
        this(
                isCardinal,
                gender,
                xcase,
                AnimityRussian.INANIM,
                GramNumberEuropean.SINGULAR);
    }

    /**
     * Inanimate and singular, with the caller's isTrimmed.
     */
    public RussianMetaNumber(
            final boolean isCardinal,
            final GenderEuropean gender,
            final CaseRussian xcase,
            final Boolean isTrimmed
            ) {
        this(
                isCardinal,
                gender,
                xcase,
                AnimityRussian.INANIM,
                GramNumberEuropean.SINGULAR,
                isTrimmed);
    }

    @Override
    public AnimityRussian animity() {
        return anim;
    }

    @Override
    public GenderEuropean gender() {
        return gender;
    }

    @Override
    public CaseRussian getCase() {
        return xcase;
    }

    @Override public GramNumberEuropean getNumber() {
        return this.number;
    }

    /**
     * Position of the case constant in CaseRussian's declaration order, so reordering that enum
     * changes every value returned here.
     */
    public int caseNumber() {
        return xcase.ordinal();
    }

    /**
     * Copies all fields into a new object with isCardinal set to true, so an ordinal's settings
     * can be reused for a cardinal without changing the original.
     */
    public RussianMetaNumber getCardinalVersion() {
        return new RussianMetaNumber(true, gender, xcase, anim, number, isTrimmed);
    }

    public RussianMetaNumber getOrdinalVersion() {
        return new RussianMetaNumber(false, gender, xcase, anim, number, isTrimmed);
    }

    /**
     * The same copy, with gender set to FEMININE.
     */
    public RussianMetaNumber getFemineVersion() {
        return new RussianMetaNumber(isCardinal, GenderEuropean.FEMININE, xcase, anim, number, isTrimmed);
    }

    /**
     * The same copy, with case set to NOMINATIVE.
     */
    public RussianMetaNumber getNominativeVersion() {
        return new RussianMetaNumber(isCardinal, gender, CaseRussian.NOMINATIVE, anim, number, isTrimmed);
    }

    /**
     * Unboxes the Boolean field; the constructors store a non-null value from their primitive
     * parameter.
     */
    @Override
    public boolean isCardinal() {
        return isCardinal;
    }

    public boolean isTrimmed() {
        return isTrimmed;
    }
}
