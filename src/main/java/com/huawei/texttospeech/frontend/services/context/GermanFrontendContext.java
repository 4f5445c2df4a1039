/*
 * Supplies the German text-normalisation pipeline with the common dictionaries and with
 * German-only data. That data is two maps of noun metadata lists, keyed by words that come before
 * Roman ordinals and by person titles, plus two annotators exposed as public final fields. The
 * nine common dictionaries go to CommonFrontendContext, and null fills the last two superclass
 * slots. The link-translation overrides return fixed German words. The two regex helpers return
 * the body of a character class for German word letters.
 */
package com.huawei.texttospeech.frontend.services.context;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanNounMetaAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanNounMeta;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class GermanFrontendContext extends CommonFrontendContext {
    /**
     * Has a leading space but no trailing one, unlike the dot and colon-slash words, so text
     * appended after it joins on directly.
     */
    public static final String COM_WORD = " Kom";
    public static final String COLON_DOUBLE_SLASH_WORDS = " Doppel-punkt Binde-strich Binde-strich ";

    public final Map<String, List<GermanNounMeta>> nounsBeforeOrdinalRomanDict;

    public final Map<String, List<GermanNounMeta>> personTitelnDict;

    public final GermanNounMetaAnnotator germanNounMetaAnnotator;

    public final GermanGenderAnnotator germanGenderAnnotator;

    public GermanFrontendContext(
            Map<String, Map<String, List<String>>> unitsDict,
            List<String> acronymList,
            List<String> acronymExceptions,
            Map<String, String> phonemesDict,
            Map<String, String> shorteningsDict,
            Map<String, String> specialSymbolsDict,
            Map<Pattern, Integer> patternPriorities,
            Map<String, String> abbreviationsDict,
            Map<String, List<String>> currencyDict,
            Map<String, List<GermanNounMeta>> nounsBeforeOrdinalRomanDict,
            Map<String, List<GermanNounMeta>> personTitlenDict,
            GermanNounMetaAnnotator germanNounMetaAnnotator,
            GermanGenderAnnotator germanGenderAnnotator) {
        // The two trailing nulls fill the slots that the Russian and Spanish contexts use for
        // number groups and conjugations, so German supplies neither.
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
                null,
                null);
        this.nounsBeforeOrdinalRomanDict = nounsBeforeOrdinalRomanDict;
        this.personTitelnDict = personTitlenDict;
        this.germanNounMetaAnnotator = germanNounMetaAnnotator;
        this.germanGenderAnnotator = germanGenderAnnotator;
    }

    @Override
    public String comLinkTranslation() {
        return COM_WORD;
    }

    @Override
    public String colonDoubleSlashLinkTranslation() {
        return COLON_DOUBLE_SLASH_WORDS;
    }

    @Override
    public String dotLinkTranslation() {
        return " Punkt ";
    }

    public Map<String, List<GermanNounMeta>> nounsBeforeOrdinalRomanDict() {
        return nounsBeforeOrdinalRomanDict;
    }

    public Map<String, List<GermanNounMeta>> personTitelnDict() {
        return personTitelnDict;
    }

    /**
     * An escaped hyphen is prepended so it stays literal inside brackets. The result has no
     * brackets of its own, so a caller writes "[" + allWordCharactersReg() + "]+", which matches
     * "Straße-Nord".
     */
    public String allWordCharactersReg() {
        return "\\-" + this.allWordCharactersRegWithoutHyphen();
    }

    public String allWordCharactersRegWithoutHyphen() {
        return "A-Za-zäÄöÖßüÜ'";
    }
}
