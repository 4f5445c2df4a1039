/*
 * Holds one Russian noun entry: its twelve surface forms, its gender and its animacy. It is built
 * either from enum values or, through Jackson, from the dictionary's one-letter JSON codes. The
 * forms are laid out as six singular cases followed by six plural cases, and getForm maps a case
 * and number to a slot in that array.
 */
package com.huawei.texttospeech.frontend.services.parser.russian;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.animity.AnimityRussian;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseRussian;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;

import java.util.Locale;

public class RussianNoun {
    public final String[] forms;
    public final GenderEuropean gender;
    public final AnimityRussian animity;
    /**
     * Six cases times two numbers gives the twelve slots.
     */
    public static final int N_FORMS = 12;
    public static final int N_CASES = 6;

    public RussianNoun(String[] forms, GenderEuropean gender, AnimityRussian animity) {
        // Only the length is checked, so null entries are kept as they are; a null array throws
        // NullPointerException at this check.
        if (forms.length != N_FORMS) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Illegal number of forms %d", forms.length));
        }
        this.forms = forms;
        this.gender = gender;
        this.animity = animity;
    }

    /**
     * Jackson builds entries through this constructor. Gender accepts only F, M or N and animity
     * only A or I; any other code throws IllegalArgumentException, and a null string throws
     * NullPointerException in the switch, so Jackson rejects the entry.
     */
    @JsonCreator
    public RussianNoun(@JsonProperty("forms") String[] forms,
                       @JsonProperty("gender") String gender,
                       @JsonProperty("animity") String animity) {
        if (forms.length != N_FORMS) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Illegal number of forms %d", forms.length));
        }
        this.forms = forms;

        switch (gender) {
            case "F":
                this.gender = GenderEuropean.FEMININE;
                break;
            case "M":
                this.gender = GenderEuropean.MASCULINE;
                break;
            case "N":
                this.gender = GenderEuropean.NEUTER;
                break;
            default:
                throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Illegal string '%s' for gender.", gender));
        }

        switch (animity) {
            case "A":
                this.animity = AnimityRussian.ANIM;
                break;
            case "I":
                this.animity = AnimityRussian.INANIM;
                break;
            default:
                throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Illegal string '%s' for animity.", animity));
        }
    }

    public AnimityRussian animity() {
        return animity;
    }

    public GenderEuropean gender() {
        return gender;
    }

    public String getForm(CaseRussian gramCase, GramNumberEuropean gramNumber) {
        // For example, a case with ordinal 2 gives index 2 in the singular and 2 + 6 * 1 = 8 in
        // the plural. Any number other than SINGULAR selects the plural half, so the case enum's
        // declaration order must match the order of forms in the data.
        int index = gramCase.ordinal() + N_CASES * (gramNumber == GramNumberEuropean.SINGULAR ? 0 : 1);
        return forms[index];
    }
}
