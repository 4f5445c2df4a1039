/*
 * Bundles the dictionaries and lists for Chinese text normalization, passing nine constructor
 * arguments to the common parent and keeping only the full-width map here. Accessors return the
 * stored references unchanged, and the link translations return fixed, space-padded words.
 */
package com.huawei.hms.texttospeech.frontend.services.context;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChineseFrontendContext extends CommonFrontendContext {
    /**
     * Same text as the English context, so both languages return English words here.
     */
    public static final String COLON_DOUBLE_SLASH_WORDS = " colon slash slash ";
    public static final String COM_WORD = " com";
    /**
     * A Chinese word with a space on each side, taking the place of the English context's " dot ".
     */
    public static final String DOT_WORD = " 点 ";
    /**
     * Public and not final, so it can be replaced directly as well as read through
     * fullWidthDict().
     */
    public Map<String, String> fullWidthDict;

    public ChineseFrontendContext(Map<String, Map<String, List<String>>> unitsDict, List<String> acronymList,
        List<String> extraList, Map<String, String> phonemesDict, Map<String, String> shorteningsDict,
        Map<Pattern, Integer> patternPriorities, Map<String, Map<String, String>> mathSymbolDict,
        Map<String, String> specialSymbolsDict, Map<String, List<String>> currencyDict,
        Map<String, String> fullWidthDict) {
        super(unitsDict, acronymList, extraList, phonemesDict, shorteningsDict, patternPriorities,
            mathSymbolDict, specialSymbolsDict, currencyDict);
        // Keeps the caller's reference, so later changes to that map show through, and null is
        // stored as is.
        this.fullWidthDict = fullWidthDict;
    }

    @Override
    public List<String> acronymList() {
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

    public Map<String, String> fullWidthDict() {
        return fullWidthDict;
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
