/*
 * Inflects the German definite article from a lookup table and exposes a regex that matches any of
 * its forms. The constructor fills gramFeaturePackToInflectedForm first and only then builds the
 * regex from that table's values, so the two steps must stay in this order. A lookup converts the
 * caller's feature pack to a string and searches the table stored under the lemma "der". Any other
 * lemma, or a feature string with no entry, is returned unchanged. Singular and plural requests
 * share one path because number is part of each key.
 */
package com.huawei.texttospeech.frontend.services.grammar.german;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenumsets.german.GermanGrammaticalNounMeta;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

public class GermanDeterminerInflector extends GermanAbstractInflector {
    public static final String DER = "der";
    public static final String DIE = "die";
    public static final String DAS = "das";

    public static final String DEN = "den";

    public static final String DEM = "dem";

    public static final String DES = "des";

    public static final String DEFINITE_ARTICLE_NORMAL_FORM = DER;
    /**
     * The outer key is the lemma, and only "der" is filled. The inner key is the string a_2.a
     * builds from the five grammatical features, and the value is the article form.
     */
    public Map<String, Map<String, String>> gramFeaturePackToInflectedForm;
    public Pattern definiteArticleRegex;

    public String definiteArticleRegexStr;

    public GermanDeterminerInflector() {
        super();
        // Must run before setDefiniteArticleRegex, which reads this table.
        initGramFeaturePackToInflectedForm();
        setDefiniteArticleRegex();
    }

    @Override
    public String getSingularInflectedForm(final String adjective, GermanGrammaticalNounMeta meta) {
        return getInflectedForm(adjective, meta);
    }

    @Override
    public String getPluralInflectedForm(final String adjective, GermanGrammaticalNounMeta meta) {
        return getInflectedForm(adjective, meta);
    }

    private void initGramFeaturePackToInflectedForm() {

        this.gramFeaturePackToInflectedForm = new HashMap<>();

        //
        // Der: Masculine
        //

        String theLemma = DER;
        // Every key is built with false as the first argument and DEFINITE definiteness, the same
        // values getDefiniteArticleByCase puts into its own feature pack.
        this.gramFeaturePackToInflectedForm.put(theLemma, new HashMap<String, String>());
        Map<String, String> tokenMap = this.gramFeaturePackToInflectedForm.get(theLemma);

        //
        // Masculine Singular
        //

        GramNumberEuropean number = GramNumberEuropean.SINGULAR;
        GenderEuropean gender = GenderEuropean.MASCULINE;
        DefinitenessGerman definiteness = DefinitenessGerman.DEFINITE;

        CaseGerman caseGern = CaseGerman.NOMINATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);
        caseGern = CaseGerman.AKKUSATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEN);
        caseGern = CaseGerman.DATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEM);
        caseGern = CaseGerman.GENITIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DES);

        //
        // Feminine Singular
        //

        gender = GenderEuropean.FEMININE;

        caseGern = CaseGerman.NOMINATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        caseGern = CaseGerman.AKKUSATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        caseGern = CaseGerman.DATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);
        caseGern = CaseGerman.GENITIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);

        //
        // Neuter Singular
        //

        gender = GenderEuropean.NEUTER;

        caseGern = CaseGerman.NOMINATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DAS);
        caseGern = CaseGerman.AKKUSATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DAS);
        caseGern = CaseGerman.DATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEM);
        caseGern = CaseGerman.GENITIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DES);

        //
        // Plural
        //

        number = GramNumberEuropean.PLURAL;
        gender = GenderEuropean.MASCULINE;

        // The three genders get identical plural forms, yet each still needs its own entry because
        // gender is part of the key.
        caseGern = CaseGerman.NOMINATIV;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        gender = GenderEuropean.FEMININE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        gender = GenderEuropean.NEUTER;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);

        caseGern = CaseGerman.AKKUSATIV;
        gender = GenderEuropean.MASCULINE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        gender = GenderEuropean.FEMININE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);
        gender = GenderEuropean.NEUTER;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DIE);

        caseGern = CaseGerman.DATIV;
        gender = GenderEuropean.MASCULINE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEN);
        gender = GenderEuropean.FEMININE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEN);
        gender = GenderEuropean.NEUTER;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DEN);

        caseGern = CaseGerman.GENITIV;
        gender = GenderEuropean.MASCULINE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);
        gender = GenderEuropean.FEMININE;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);
        gender = GenderEuropean.NEUTER;
        tokenMap.put(a_2.a(false, number, gender, caseGern, definiteness), DER);
    }

    private void setDefiniteArticleRegex() {
        Map<String, String> tokenMap = this.gramFeaturePackToInflectedForm.get(DEFINITE_ARTICLE_NORMAL_FORM);
        // Get all different inflected forms
        HashSet<String> allInflectedForms = new HashSet<>();
        // The 24 table entries (12 singular, 12 plural) collapse to six distinct forms: der, den,
        // dem, des, die and das.
        allInflectedForms.addAll(tokenMap.values());

        // HashSet order is unspecified, so the alternation order can vary, e.g.
        // "(der|die|das|den|dem|des)". All six forms have three letters and differ, so the order
        // never changes which text matches.
        this.definiteArticleRegexStr = "(" + StringUtils.join("|", allInflectedForms) + ")";
        this.definiteArticleRegex = Pattern.compile(this.definiteArticleRegexStr);
    }

    public Pattern getDefiniteArticleRegex() {
        return this.definiteArticleRegex;
    }

    public String getDefiniteArticleRegexStr() {
        return this.definiteArticleRegexStr;
    }

    public String getDefiniteArticleInflectedForm(GermanGrammaticalNounMeta gramFeaturePack) {
        return getInflectedForm(DEFINITE_ARTICLE_NORMAL_FORM, gramFeaturePack);
    }

    public String getDefiniteArticleByCase(CaseGerman gramCase) {
        GramNumberEuropean number = GramNumberEuropean.SINGULAR;
        GenderEuropean gender = GenderEuropean.MASCULINE;
        DefinitenessGerman definiteness = DefinitenessGerman.DEFINITE;
        // Singular, masculine and definite are fixed, so only the case varies; e.g. DATIV reaches
        // the masculine singular entry "dem" and GENITIV reaches "des", provided the pack's
        // toString matches the key a_2.a built.
        GermanMetaNumber gramMeta = new GermanMetaNumber(false, number, gender, gramCase, definiteness);
        return getDefiniteArticleInflectedForm(gramMeta);
    }

    public String getDefiniteArticleNormalForm() {
        return DEFINITE_ARTICLE_NORMAL_FORM;
    }

    @Override
    public String getNormalForm(String lemma) {
        // No reduction is done; every form counts as already normal.
        return lemma;
    }

    @Override
    public String getInflectedForm(final String adjective, GermanGrammaticalNounMeta gramFeaturePack) {
        // Any lemma other than the article's normal form has no table and is returned as is.
        if (!this.gramFeaturePackToInflectedForm
                .containsKey(adjective)) {
            return adjective;
        }

        Map<String, String> tokenMap = this.gramFeaturePackToInflectedForm.get(adjective);
        // The table is keyed by text, so a lookup only hits when the pack's toString() yields
        // exactly the string a_2.a produced for the same features. Otherwise the adjective passed
        // as the default comes back.
        String gramFeaturePackStr = gramFeaturePack.toString();
        return FileUtils.getOrDefault(tokenMap, gramFeaturePackStr, adjective);
    }
}
