/*
 * Gives a German noun's gender by taking the first GermanNounMeta of the list that a
 * GermanNounMetaAnnotator returns, from either its dictionary lookup or its pattern-based guess. A
 * missing meta falls back to NEUTER, and normal forms come from that annotator's inflector.
 */
package com.huawei.texttospeech.frontend.services.annotators.german;

import com.huawei.texttospeech.frontend.services.annotators.DictRuleAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanNounMeta;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;

import java.util.List;

/**
 * German gender annotator uses the noun meta annotator
 *
 */
public class GermanGenderAnnotator extends DictRuleAnnotator<GenderEuropean> {

    public final GermanNounMetaAnnotator nounMetaAnnotator;
    public static final GenderEuropean DEFAULT_GENDER = GenderEuropean.NEUTER;

    public GermanGenderAnnotator(GermanNounMetaAnnotator nounMetaAnnotator) {
        super(null, DEFAULT_GENDER);
        this.nounMetaAnnotator = nounMetaAnnotator;
    }

    @Override
    public GenderEuropean getOovRuleBasedTag(String token) {
        List<GermanNounMeta> oovRuleBasedTag = nounMetaAnnotator.getOovRuleBasedTag(token);
        GermanNounMeta nounMeta;
        // A null or empty list and a null first element all give DEFAULT_GENDER; any further metas
        // in the list are ignored.
        if (oovRuleBasedTag != null && oovRuleBasedTag.size() > 0) {
            nounMeta = oovRuleBasedTag.get(0);
        } else {
            nounMeta = null;
        }
        if (nounMeta != null) {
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
        // Only the first meta of the looked-up list is read; a null first element gives NEUTER.
        GermanNounMeta nounMeta = nounMetaAnnotator.getTag(token).get(0);

        if (nounMeta != null) {
            return nounMeta.gender();
        }
        return DEFAULT_GENDER;
    }
}
