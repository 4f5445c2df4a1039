/*
 * Gives a French noun's gender by asking a FrenchNounMetaAnnotator for its noun meta and keeping
 * only the gender: dictionary lookups go through its getTag, the rule-based guess goes through its
 * getOovRuleBasedTag, and normal forms come from its inflector. When the meta carries no gender,
 * MASCULINE is returned.
 */
package com.huawei.texttospeech.frontend.services.annotators.french;

import com.huawei.texttospeech.frontend.services.annotators.DictRuleAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchNounMeta;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;

public class FrenchGenderAnnotator extends DictRuleAnnotator<GenderEuropean> {

    public final FrenchNounMetaAnnotator nounMetaAnnotator;
    public static final GenderEuropean DEFAULT_GENDER =
            GenderEuropean.MASCULINE;

    public FrenchGenderAnnotator(FrenchNounMetaAnnotator nounMetaAnnotator) {
        // The superclass gets null in place of a word map; the dictionary data lives in
        // nounMetaAnnotator and is reached through getTagFromDict.
        super(null, DEFAULT_GENDER);
        this.nounMetaAnnotator = nounMetaAnnotator;
    }

    @Override
    public GenderEuropean getOovRuleBasedTag(String token) {
        FrenchNounMeta nounMeta = nounMetaAnnotator.getOovRuleBasedTag(token);
        if (nounMeta.gender() != null) {
            return nounMeta.gender();
        }
        return DEFAULT_GENDER;
    }

    @Override
    public String transformToNormalForm(String token) {
        return nounMetaAnnotator.transformToNormalForm(token);
    }

    @Override
    public GenderEuropean getTagFromDict(String token) {
        FrenchNounMeta nounMeta = nounMetaAnnotator.getTag(token);
        if (nounMeta.gender() != null) {
            return nounMeta.gender();
        }
        return DEFAULT_GENDER;
    }

    public FrenchNounMetaAnnotator getNounMetaAnnotator() {
        return nounMetaAnnotator;
    }
}
