/*
 * Declines German ordinal number words by adding endingN wherever the form changes.
 * getSingularInflectedForm picks one of three private helpers by gender, and each helper decides
 * only by case. getPluralInflectedForm adds endingN for every case. getNormalForm strips a
 * trailing "en" or "n".
 */
package com.huawei.texttospeech.frontend.services.grammar.german;

import androidx.compose.ui.graphics.c_2;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenumsets.german.GermanGrammaticalNounMeta;

/**
 * The nominative singular keeps the lemma, and so does the feminine and neuter accusative singular.
 * Every other singular case and all plurals take endingN.
 */
public class GermanOrdinalNumeralInflector extends GermanAbstractInflector {
    public final String endingN = "n";
    public final String endingEN = "en";

    public GermanOrdinalNumeralInflector() {
        super();
    }


    /**
     * Masculine keeps the lemma only in the nominative, so the accusative, dative and genitive all
     * take endingN.
     */
    private String getInflectedFormSingularMaskulinum(
            final String lemma,
            GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        CaseGerman nounCase = (CaseGerman) nounGrammaticalFeaturePack.getCase();
        if (nounCase == CaseGerman.NOMINATIV) {
            return lemma;
        } else {
            return a_2.a(lemma, this.endingN);
        }
    }

    /**
     * Same rule as the neuter helper: nominative and accusative keep the lemma, while dative and
     * genitive get endingN.
     */
    private String getInflectedFormSingularFemininum(
            final String lemma,
            GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        CaseGerman nounCase = (CaseGerman) nounGrammaticalFeaturePack.getCase();
        if (nounCase == CaseGerman.NOMINATIV || nounCase == CaseGerman.AKKUSATIV) {
            return lemma;
        } else {
            return a_2.a(lemma, this.endingN);
        }
    }

    private String getInflectedFormSingularNeutrum(
            final String lemma,
            GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        CaseGerman nounCase = (CaseGerman) nounGrammaticalFeaturePack.getCase();
        if (nounCase == CaseGerman.NOMINATIV || nounCase == CaseGerman.AKKUSATIV) {
            return lemma;
        } else {
            return a_2.a(lemma, this.endingN);
        }
    }

    /**
     * Feminine and neuter also keep the lemma in the accusative; gender decides which helper runs.
     */
    public String getSingularInflectedForm(final String lemma, GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        CaseGerman caseNoun = (CaseGerman) nounGrammaticalFeaturePack.getCase();
        // Any gender other than FEMININE or NEUTER, including null, is declined as masculine.
        GenderEuropean genus = nounGrammaticalFeaturePack.gender();
        DefinitenessGerman definiteness = DefinitenessGerman.DEFINITE;
        if (genus == GenderEuropean.FEMININE) {
            return getInflectedFormSingularFemininum(lemma, nounGrammaticalFeaturePack);
        } else if (genus == GenderEuropean.NEUTER) {
            return getInflectedFormSingularNeutrum(lemma, nounGrammaticalFeaturePack);
        } else {
            return getInflectedFormSingularMaskulinum(lemma, nounGrammaticalFeaturePack);
        }

    }

    public String getPluralInflectedForm(final String lemma, GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        // Case and gender are ignored; every plural gets endingN.
        return a_2.a(lemma, this.endingN);
    }

    @Override
    public String getNormalForm(String lemma) {
        // "en" is checked first so that the two-letter ending is handled as a whole, since the "n"
        // test would match these words too. c_2.j receives the ending's length, 2 or 1.
        if (lemma.endsWith("en"))
            return c_2.j(lemma, 2, 0);
        if (lemma.endsWith("n"))
            return c_2.j(lemma, 1, 0);
        return lemma;
    }
}
