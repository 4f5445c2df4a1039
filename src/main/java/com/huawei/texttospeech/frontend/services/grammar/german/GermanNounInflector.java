/*
 * Declines German nouns for case and number, with getInflectedForm choosing the singular or plural
 * path by number. Singulars change only in the genitive, through a small dictionary of month
 * names. Plurals get an ending chosen by the inflection type that GermanInflectionTypeAnnotator
 * assigns to the lemma. Dative plurals then receive a further ending on top of that result.
 * getNormalForm strips a trailing "en" or "n".
 */
package com.huawei.texttospeech.frontend.services.grammar.german;

import androidx.compose.ui.graphics.c_2;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanInflectionTypeAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.inflectiontype.GermanInflectionType;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenumsets.german.GermanGrammaticalNounMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.common.DictVerbalizer;

import java.util.HashMap;
import java.util.regex.Pattern;

public class GermanNounInflector extends GermanAbstractInflector {

    public Pattern sEndingWords;
    public final String endingN = "n";
    public final String endingEN = "en";
    public final String endingE = "e";
    public final String endingS = "s";
    public final String endingER = "er";
    public final String endingR = "r";
    public final String endingL = "l";
    public GermanInflectionTypeAnnotator inflectionTypeAnnotator;
    /**
     * Genitive singular lookup; only the six month names put in the constructor are covered.
     */
    public final DictVerbalizer singularWordToGenitivSingularForm;

    public GermanNounInflector() {
        inflectionTypeAnnotator = new GermanInflectionTypeAnnotator();
        HashMap<String, String> genitivForms = new HashMap<String, String>() {
            public static final long serialVersionUID = -1051845478426055787L;

            {
                put("Januar", "Januars");
                put("Februar", "Februars");
                put("September", "Septembers");
                put("Oktober", "Oktobers");
                put("November", "Novembers");
                put("Dezember", "Dezembers");
            }

        };
        singularWordToGenitivSingularForm = new DictVerbalizer(genitivForms);
    }

    public String getSingularInflectedForm(
            final String lemma,
            GermanGrammaticalNounMeta gramFeaturePack) {
        GramNumberEuropean number = gramFeaturePack.getNumber();
        CaseGerman grammaticalCase = gramFeaturePack.getCase();
        // Nominative, accusative and dative all return the lemma, and only the genitive consults
        // the dictionary; e.g. "Januar" gives "Januars", while "Haus" stays unchanged.
        if(grammaticalCase == CaseGerman.NOMINATIV)
        	return lemma;
        if(grammaticalCase == CaseGerman.AKKUSATIV)
        	return lemma;
        if(grammaticalCase == CaseGerman.GENITIV)
        {
        	String singularForm = singularWordToGenitivSingularForm.verbalize(lemma);
        	// A null result means the word is not in the dictionary, so the lemma is kept.
        	if (singularForm != null)
        		return singularForm;
        	else
        		return lemma;
        }
        if(grammaticalCase == CaseGerman.DATIV)
        	return lemma;
        return lemma;
    }

    public String getPluralInflectedForm(final String lemma, final GermanGrammaticalNounMeta gramFeaturePack) {
        if ((CaseGerman)gramFeaturePack.getCase() == CaseGerman.DATIV) {
            return getDativePlural(lemma,gramFeaturePack);
        }
        return getNonDativePlural(lemma, gramFeaturePack);
    }

    private String getDativePlural(final String nonDativePlural, GermanGrammaticalNounMeta grammaticalNumber) {
        // The dative ending is layered on the finished non-dative plural, so addDativeEnding sees
        // the plural's final letter, not the lemma's.
        return addDativeEnding(getNonDativePlural(nonDativePlural,grammaticalNumber));
    }

    private String getNonDativePlural(final String lemma, GermanGrammaticalNounMeta grammaticalNumber) {
        GermanInflectionType inflectionType = inflectionTypeAnnotator.getTag(lemma);
        CaseGerman grammaticalCase = grammaticalNumber.getCase();
        // Null is checked first because switching on a null enum throws. Untagged lemmas, and tag
        // values not listed in the switch, use the default rule at the end.
        if (inflectionType != null) {
            switch (inflectionType) {
                case INVARIABLE:
                    return lemma;
                case S_PLURAL:
                    return a_2.a(lemma, "s");
                case INNEN_GEMINATION_PLURAL:
                    return a_2.a(lemma, "n", "en");
                case E_PLURAL:
                    return a_2.a(lemma, "e");
                case R_ER_PLURAL:
                    // Both R_ER types choose "r" after a final e and "er" otherwise.
                    if (lemma.endsWith("e")) {
                        return a_2.a(lemma, "r");
                    }
                    return a_2.a(lemma, "er");
                // The lemma is returned with no ending and no vowel change.
                case UMLAUT_PLURAL:
                    return lemma;
                case E_UMLAUT_PLURAL:
                    return a_2.a(lemma, "e");
                case R_ER_UMLAUT_PLURAL:
                    if (lemma.endsWith("e")) {
                        return a_2.a(lemma, "r");
                    }
                    return a_2.a(lemma, "er");
            }
        }
        // Default rule: "n" after a final e, otherwise "en".
        if (lemma.endsWith("e")) {
                return a_2.a(lemma, "n");
        }
        return a_2.a(lemma, "en");
    }

    /**
     * Plurals already ending in n or s are left alone. Those ending in e, l or r get a shorter
     * ending than the rest.
     */
    private String addDativeEnding(final String nonDativePlural) {
        // Example: a plural ending in "s" such as "Autos" is returned as is, while one ending in r
        // such as "Kinder" takes the "n" branch.
        if (nonDativePlural.endsWith("n") || nonDativePlural.endsWith("s"))
            return nonDativePlural;
        if (nonDativePlural.endsWith("e") || nonDativePlural.endsWith("l") || nonDativePlural.endsWith("r"))
            return a_2.a(nonDativePlural, "n");
        return a_2.a(nonDativePlural, "en");
    }

    @Override
    public String getNormalForm(String lemma) {
        // "en" is tested before "n" because every word ending in "en" also ends in "n"; if the
        // order were swapped, these words would reach the one-character branch.
        if (lemma.endsWith("en"))
            return c_2.j(lemma, 2, 0);
        if (lemma.endsWith("n"))
            return c_2.j(lemma, 1, 0);
        return lemma;
    }

    @Override
    public String getInflectedForm(final String lemma, GermanGrammaticalNounMeta nounGrammaticalFeaturePack) {
        GramNumberEuropean number = nounGrammaticalFeaturePack.getNumber();
        // Any number other than SINGULAR, including null, takes the plural path.
        if (number == GramNumberEuropean.SINGULAR) {
            return getSingularInflectedForm(lemma, nounGrammaticalFeaturePack);
        } else {
            return getPluralInflectedForm(lemma, nounGrammaticalFeaturePack);
        }
    }
}
