/*
 * Supplies the Russian normalisation pipeline with the common dictionaries and number groups,
 * which go to CommonFrontendContext with null in the final slot. It also keeps a map from strings
 * to RussianNoun entries. The overridden getters return the inherited fields directly, so callers
 * get the same maps the constructor received. The three link-translation methods return fixed
 * Russian words.
 */
package com.huawei.texttospeech.frontend.services.context;

import com.huawei.texttospeech.frontend.services.parser.russian.RussianNoun;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RussianFrontendContext extends CommonFrontendContext {
    /**
     * Padded on both sides so the spoken word stays apart from the link parts around it, whereas
     * COM_WORD has only a leading space.
     */
    public static final String DOT_WORD = " точка ";
    public static final String COM_WORD = " ком";
    public static final String COLON_DOUBLE_SLASH_WORDS = " двоеточие слэш слэш ";

    /**
     * Read through nounDict(). No copy is made, so the map given to the constructor is shared with
     * every caller.
     */
    public final Map<String, RussianNoun> nounDict;

    public RussianFrontendContext(
            Map<String, Map<String, List<String>>> unitsDict,
            List<String> acronymList,
            List<String> acronymExceptions,
            Map<String, String> phonemesDict,
            Map<String, String> shorteningsDict,
            Map<String, String> specialSymbolsDict,
            Map<Pattern, Integer> patternPriorities,
            Map<String, String> abbreviationsDict,
            Map<String, List<String>> currencyDict,
            Map<String, RussianNoun> nounDict,
            Map<String, List<Integer>> numberGroupsDict) {
        // The final null leaves empty, for Russian, the slot that SpanishFrontendContext fills
        // with conjugationsDict.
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
                null);
        this.nounDict = nounDict;
    }

    @Override
    public Map<String, Map<String, List<String>>> unitsDict() {
        return this.unitsDict;
    }

    @Override
    public List<String> acronymList() {
        return this.acronymList;
    }

    @Override
    public Map<String, String> shorteningsDict() {
        return this.shorteningsDict;
    }

    @Override
    public Map<String, String> phonemesDict() {
        return this.phonemesDict;
    }

    public Map<String, RussianNoun> nounDict() {
        return this.nounDict;
    }

    @Override
    public Map<String, String> specialSymbolDict() {
        return this.specialSymbolsDict;
    }

    @Override
    public Map<String, List<String>> currencyDict() {
        return this.currencyDict;
    }

    @Override
    public String dotLinkTranslation() {
        return DOT_WORD;
    }

    @Override
    public String comLinkTranslation() {
        return COM_WORD;
    }

    @Override
    public String colonDoubleSlashLinkTranslation() {
        return COLON_DOUBLE_SLASH_WORDS;
    }
}
