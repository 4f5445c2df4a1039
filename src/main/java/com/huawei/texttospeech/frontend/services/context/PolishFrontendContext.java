/*
 * Supplies the Polish normalisation pipeline with the common dictionaries, number groups and
 * non-native word classifier settings, all forwarded to FrontendWithClassificationContext. It also
 * keeps its own Polish morphology data: a nested morphology map and lists of Desinence entries
 * keyed by string. The getters return the stored maps themselves, not copies, so changes made
 * through them are seen by every holder of this context. The link-translation overrides return
 * fixed Polish words that carry their own spacing.
 */
package com.huawei.texttospeech.frontend.services.context;

import com.huawei.texttospeech.frontend.services.classifier.nonnative.NonNativeWordClassifierParams;
import com.huawei.texttospeech.frontend.services.verbalizers.morphology.polish.Desinence;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PolishFrontendContext extends FrontendWithClassificationContext {
    public static final String COM_WORD = " kom";
    public static final String DOT_WORD = " kropka ";
    /**
     * Padded on both ends so the words can be spliced between link parts without extra spacing,
     * whereas COM_WORD has only a leading space.
     */
    public static final String COLON_DOUBLE_SLASH_WORDS = " dwukropek ukośnik ukośnik ";

    /**
     * Keyed by one string and then by another. It is stored here, while morphExceptionsDict goes
     * to the superclass instead.
     */
    public final Map<String, Map<String, String>> morphDict;

    public final Map<String, List<Desinence>> desinences;

    public PolishFrontendContext(
            Map<String, Map<String, List<String>>> unitsDict,
            List<String> acronymList,
            List<String> acronymExceptions,
            Map<String, String> phonemesDict,
            Map<String, String> shorteningsDict,
            Map<String, String> specialSymbolsDict,
            Map<Pattern, Integer> patternPriorities,
            Map<String, String> abbreviationsDict,
            Map<String, List<String>> currencyDict,
            Map<String, Map<String, String>> morphDict,
            Map<String, List<Integer>> numberGroupsDict,
            Map<String, List<Desinence>> desinences,
            double[] weights,
            double[] bias,
            Map<String, Integer> maxandmindict,
            NonNativeWordClassifierParams nonNativeWordClassifierParams,
            Map<String, Map<String, String>> morphExceptionsDict) {
        super(
                unitsDict,
                acronymList,
                acronymExceptions,
                phonemesDict,
                shorteningsDict,
                specialSymbolsDict,
                patternPriorities,
                abbreviationsDict,
                currencyDict,
                numberGroupsDict,
                weights,
                bias,
                maxandmindict,
                nonNativeWordClassifierParams,
                morphExceptionsDict);
        this.morphDict = morphDict;
        this.desinences = desinences;
    }

    public Map<String, Map<String, String>> getMorphDict() {
        return morphDict;
    }

    public Map<String, List<Desinence>> getDesinences() {
        return desinences;
    }

    @Override
    public String comLinkTranslation() {
        return COM_WORD;
    }

    @Override
    public String dotLinkTranslation() {
        return DOT_WORD;
    }

    @Override
    public String colonDoubleSlashLinkTranslation() {
        return COLON_DOUBLE_SLASH_WORDS;
    }
}
