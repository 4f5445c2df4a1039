/*
 * Supplies the Spanish normalisation pipeline with its dictionaries. Unlike the German and Russian
 * contexts, it stores nothing of its own and passes every constructor argument, including
 * numberGroupsDict and conjugationsDict, to CommonFrontendContext. The getter overrides return the
 * inherited fields unchanged. The link-translation overrides return fixed Spanish words with
 * spacing built in.
 */
package com.huawei.texttospeech.frontend.services.context;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SpanishFrontendContext extends CommonFrontendContext {
    /**
     * Leading space only, so the word is set apart from what precedes it, and anything appended
     * follows without a gap.
     */
    public static final String COM_WORD = " com";
    public static final String DOT_WORD = " punto ";
    public static final String COLON_DOUBLE_SLASH_WORDS = " dos puntos barra barra ";

    public SpanishFrontendContext(
            Map<String, Map<String, List<String>>> unitsDict,
            List<String> acronymList,
            List<String> acronymExceptions,
            Map<String, String> phonemeDict,
            Map<String, String> shorteningsDict,
            Map<String, String> specialSymbolsDict,
            Map<Pattern, Integer> patternPriorities,
            Map<String, String> abbreviationDict,
            Map<String, List<String>> currencyDict,
            Map<String, List<Integer>> numberGroupsDict,
            Map<String, Map<String, String>> conjugationsDict) {
        // Argument order must match the superclass parameters exactly. phonemeDict,
        // shorteningsDict, specialSymbolsDict and abbreviationDict share the type Map<String,
        // String>, so a swap would compile yet attach the wrong dictionary.
        super(
            unitsDict,
            acronymList,
            acronymExceptions,
            phonemeDict,
            shorteningsDict,
            specialSymbolsDict,
            patternPriorities,
            abbreviationDict,
            currencyDict,
            numberGroupsDict,
            conjugationsDict);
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
