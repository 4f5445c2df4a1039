/*
 * Holds the settings for verbalizing an Italian number: cardinal or ordinal, gender, grammatical
 * number as an int (1 is SINGULAR) and the following word. These are read through the token meta
 * interfaces and changed through setters.
 */
package com.huawei.texttospeech.frontend.services.tokens;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gender.TokenMetaGender;
import com.huawei.texttospeech.frontend.services.tokens.gramcategories.gramnumber.TokenMetaGramNumberInteger;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;

public class ItalianMetaNumber implements TokenMetaNumber,
        TokenMetaGender<GenderEuropean>, TokenMetaGramNumberInteger {

    public static final int SINGULAR = 1;
    public boolean isCardinal = true;
    /**
     * The NEUTER default survives only in the no-argument and full constructors; the (isCardinal,
     * number) and (number) constructors set MASCULINE instead.
     */
    public GenderEuropean gender = GenderEuropean.NEUTER;
    public int number = SINGULAR;
    /**
     * Starts empty and is only stored and returned here.
     */
    public String nextWord = "";

    @Override
    public GenderEuropean gender() {
        return gender;
    }

    public ItalianMetaNumber() {
    }

    public ItalianMetaNumber(GenderEuropean gender) {
        // Cardinal and singular, with the given gender.
        this(true, gender, SINGULAR);
    }

    public ItalianMetaNumber(boolean isCardinal, GenderEuropean gender, int number) {
        this.isCardinal = isCardinal;
        this.gender = gender;
        this.number = number;
    }

    public ItalianMetaNumber(boolean isCardinal, int number) {
        this.isCardinal = isCardinal;
        this.gender = GenderEuropean.MASCULINE;
        this.number = number;
    }

    /**
     * Leaves isCardinal at its default of true.
     */
    public ItalianMetaNumber(int number) {
        this.gender = GenderEuropean.MASCULINE;
        this.number = number;
    }

    @Override
    public boolean isCardinal() {
        return isCardinal;
    }

    /**
     * Takes a Boolean that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setCardinal(Boolean cardinal) {
        isCardinal = cardinal;
    }

    public void setGender(GenderEuropean gender) {
        this.gender = gender;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getNextWord() {
        return nextWord;
    }

    public void setNextWord(String nextWord) {
        this.nextWord = nextWord;
    }
}
