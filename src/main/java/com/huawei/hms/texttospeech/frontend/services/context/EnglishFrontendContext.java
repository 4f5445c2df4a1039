/*
 * Supplies the dictionaries and lists for English text normalization by passing every constructor
 * argument to the common parent, which holds them. The overrides return those references
 * unchanged, and the link translations return fixed English words padded with spaces.
 */
package com.huawei.hms.texttospeech.frontend.services.context;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class EnglishFrontendContext extends CommonFrontendContext {
    public static final String COLON_DOUBLE_SLASH_WORDS = " colon slash slash ";
    /**
     * Padded on the left only, unlike the dot and colon words, which have spaces on both sides.
     */
    public static final String COM_WORD = " com";
    public static final String DOT_WORD = " dot ";

    public EnglishFrontendContext(Map<String, Map<String, List<String>>> unitsDict, List<String> acronymList,
        List<String> extraList, Map<String, String> phonemesDict, Map<String, String> shorteningsDict,
        Map<Pattern, Integer> patternPriorities, Map<String, Map<String, String>> mathSymbolDict,
        Map<String, String> specialSymbolsDict, Map<String, List<String>> currencyDict) {
        // Adds no state of its own, and all nine arguments go to the parent unchanged and in the
        // same order.
        super(unitsDict, acronymList, extraList, phonemesDict, shorteningsDict, patternPriorities,
            mathSymbolDict, specialSymbolsDict, currencyDict);
    }

    @Override
    public List<String> acronymList() {
        // Returns the parent's reference, not a copy, so a caller's changes affect this context
        // too.
        return acronymList;
    }

    @Override
    public String colonDoubleSlashLinkTranslation() {
        return COLON_DOUBLE_SLASH_WORDS;
    }

    @Override
    public String comLinkTranslation() {
        return COM_WORD;
    }

    @Override
    public Map<String, List<String>> currencyDict() {
        return currencyDict;
    }

    @Override
    public String dotLinkTranslation() {
        return DOT_WORD;
    }

    @Override
    public Map<String, Map<String, String>> mathSymbolDict() {
        return mathSymbolDict;
    }

    @Override
    public Map<String, String> phonemesDict() {
        return phonemesDict;
    }

    @Override
    public Map<String, String> shorteningsDict() {
        return shorteningsDict;
    }

    @Override
    public Map<String, String> specialSymbolDict() {
        return specialSymbolsDict;
    }

    @Override
    public Map<String, Map<String, List<String>>> unitsDict() {
        return unitsDict;
    }
}
