/*
 * Tags French nouns with number and gender: a word map goes to the DictRuleAnnotator superclass,
 * and this class adds ending rules for the rule-based guess. getOovRuleBasedTag weighs the longest
 * feminine ending of a token, found through endingLength and feminineEndingLength, against the
 * masculine ones. gramNumber decides number separately, from the dictionary and then the singular
 * and plural ending sets. The static ending sets are filled once and shared by every instance, and
 * each constructor also builds a regex-based PatternAnnotator holding comparable endings; normal
 * forms come from the FrenchInflector.
 */
package com.huawei.texttospeech.frontend.services.annotators.french;

import com.huawei.texttospeech.frontend.services.annotators.DictRuleAnnotator;
import com.huawei.texttospeech.frontend.services.annotators.PatternAnnotator;
import com.huawei.texttospeech.frontend.services.grammar.french.FrenchInflector;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchNounMeta;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * French gender and number annotator
 */
public class FrenchNounMetaAnnotator extends DictRuleAnnotator<FrenchNounMeta> {

    public static final String S_ENDINS = "s";
    public static final String AUX = "aux";
    public static final FrenchNounMeta FRENCH_NOUN_META_SINGULAR_MASCULINE =
            new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.MASCULINE);
    public static final FrenchNounMeta FRENCH_NOUN_META_SINGULAR_FEMININE =
            new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.FEMININE);
    /**
     * These sets are ordered by Utils.lengthComparator, which also decides what the TreeSet treats
     * as a duplicate. Sets named _S also match their endings with a trailing plural "s" (see
     * endingLength), while _NO_S endings match only as written.
     */
    public static final Set<String> FEM_ENDS_S = new TreeSet<>(Utils.lengthComparator());
    public static final Set<String> FEM_ENDS_NO_S = new TreeSet<>(Utils.lengthComparator());
    public static final Set<String> MASC_ENDS_S = new TreeSet<>(Utils.lengthComparator());

    public static final Set<String> MASC_ENDS_NO_S = new TreeSet<>(Utils.lengthComparator());
    /**
     * Natural string order; any member that matches gives PLURAL, so the order does not change the
     * result.
     */
    public static final Set<String> PLURAL_ENDINGS = new TreeSet<>();
    /**
     * These endings are checked before PLURAL_ENDINGS and override them, except for tokens ending
     * in "ous": "progrès" ends in "ès"
     * and is singular, and "virus" ends in "us" and is singular.
     */
    public static final Set<String> SINGULAR_ENDINGS_EXCEPTIONS = new TreeSet<>();

    static {

        // Feminine endings, e.g. "maison" (aison), "qualité" (té) or "voiture" (ure), each also
        // accepted with a plural "s".
        Collections.addAll(
                FEM_ENDS_S,
                "euille",
                "ouille",
                "aille",
                "aison",
                "eille",
                "prise",
                "aise",
                "ance",
                "anse",
                "asse",
                "elle",
                "ence",
                "erie",
                "erle",
                "erte",
                "esse",
                "ette",
                "eure",
                "ille",
                "ique",
                "oire",
                "onde",
                "orte",
                "otte",
                "rice",
                "ade",
                "ame",
                "eur",
                "gue",
                "ine",
                "ion",
                "ise",
                "nne",
                "oie",
                "ote",
                "rte",
                "ude",
                "ure",
                "ute",
                "ère",
                "ie",
                "oi",
                "té",
                "ue",
                "ée");

        // Matched only as written: "voix" gets length 3 from "oix", and the masculine "ix" (2) is
        // not longer, so it stays FEMININE.
        Collections.addAll(FEM_ENDS_NO_S, "oix");

        Collections.addAll(
                MASC_ENDS_S,
                "phone",
                "scope",
                "arme",
                "euil",
                "iste",
                "ment",
                "ouil",
                "teur",
                "age",
                "ail",
                "ard",
                "are",
                "art",
                "ate",
                "aud",
                "bre",
                "eil",
                "ien",
                "ier",
                "kel",
                "lon",
                "non",
                "oir",
                "ome",
                "ron",
                "sme",
                "ton",
                "vre",
                "çon",
                "al",
                "an",
                "ar",
                "at",
                "ed",
                "er",
                "et",
                "eu",
                "ge",
                "in",
                "it",
                "ot",
                "ou",
                "ur",
                "ut",
                "yn",
                "ât",
                "c",
                "d",
                "g",
                "i",
                "k",
                "m",
                "o",
                "t",
                "u",
                "h",
                "é");

        // Masculine endings compared without an extra "s", e.g. "chapeau" (eau) or "chevaux"
        // (aux).
        Collections.addAll(
                MASC_ENDS_NO_S, "eaux", "aux", "aux", "eau", "eux", "au", "ez", "is", "ix", "iz", "us", "ux");
        Collections.addAll(PLURAL_ENDINGS, S_ENDINS, "x", "z", "aux", "ous", "eux");
        Collections.addAll(SINGULAR_ENDINGS_EXCEPTIONS, "ès", "us");
    }

    public final FrenchInflector inflector;
    /**
     * This field is mutable, but the constructor reads it into the masculine pattern. Reassigning
     * it later changes getDefaultTag but not that pattern's tag.
     */
    public FrenchNounMeta localDefaultTag = FRENCH_NOUN_META_SINGULAR_MASCULINE;
    /**
     * Maps the feminine regex to SINGULAR_FEMININE and the masculine regex to the default tag;
     * both regexes allow a trailing "s" only on their first alternative.
     */
    public PatternAnnotator<FrenchNounMeta> genderPatternAnnotator;

    public FrenchNounMetaAnnotator(FrenchInflector inflector, Map<String, FrenchNounMeta> words2Tag) {
        super(words2Tag);
        // Fails at construction with NullPointerException on a null inflector, since
        // transformToNormalForm depends on it.
        this.inflector = Objects.requireNonNull(inflector);
        genderPatternAnnotator = new PatternAnnotator<>(new HashMap<>());
        // Group one lets a plural "s" follow each ending, so "fleurs" matches; "oix" must end the
        // token as written.
        Pattern fem_plural_pattern =
                Pattern.compile(
                        "((euille|ouille|eille|prise|aison|aille|onde|esse|erte|orte|eure|ille|oire|aise|asse|ette|ique|otte|elle|ance|anse|ence|ade|ame|rte|ion|gue|ote|ute|oie|ude|eur|nne|ine|ise|ure|ue|oi|ée|té|ie|rice|erie|erle|ère)s?)$|(oix)$");
        genderPatternAnnotator.addOnePattern(fem_plural_pattern, FRENCH_NOUN_META_SINGULAR_FEMININE);

        // The second alternative (eaux, aux, eux, ...) takes no extra "s", mirroring
        // MASC_ENDS_NO_S.
        Pattern masc_plural_pattern =
                Pattern.compile(
                        "((phone|scope|teur|ment|arme|euil|ouil|iste|kel|bre|vre|aud|ard|art|are|ier|lon|oir|non|çon|ome|ate|ron|sme|ton|age|ien|ail|eil|oir|ât|ot|ar|al|in|an|eu|ut|at|ge|ur|it|er|ed|et|m|c|k|i|d|g|t|u|o|é)s?)$|(eaux|aux|aux|eux|au|eau|iz|ez|ix|us|is|ux)$");
        genderPatternAnnotator.addOnePattern(masc_plural_pattern, localDefaultTag);
    }

    @Override
    public String transformToNormalForm(String token) {
        // FrenchGenderAnnotator.transformToNormalForm delegates here, so both annotators share the
        // same normal form.
        return inflector.getNormalForm(token);
    }

    /**
     * A masculine ending wins only when it is longer than every feminine ending of the token, so
     * "moteur" (teur) is MASCULINE and "fleur" (eur over ur) or "qualité" (té over é) FEMININE. The
     * result is always SINGULAR; number comes from gramNumber.
     */
    @Override
    public FrenchNounMeta getOovRuleBasedTag(String token) {
        // we are not sure if this word should be a noun
        // but we can guess its gender
        int feminineLength = feminineEndingLength(token);
        // Any masculine ending strictly longer than the best feminine one gives MASCULINE, so
        // which set member is met first never changes the outcome, and a tie leaves the token to
        // the feminine loops. E.g. "moteurs": feminine "eur"+"s" = 4, masculine "teur"+"s" = 5, so
        // MASCULINE.
        for (String s : MASC_ENDS_S) {
            if (endingLength(token, s) > feminineLength) {
                return new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.MASCULINE);
            }
        }
        // Measured without a plural "s": "chevaux" has no feminine ending (0), so "aux" (3) wins.
        for (String ending : MASC_ENDS_NO_S) {
            if (token.endsWith(ending) && ending.length() > feminineLength) {
                return new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.MASCULINE);
            }
        }

        // Feminine endings are reached only when no longer masculine ending matched.
        for (String s : FEM_ENDS_S) {
            // If feminineLength is above 0, one of these two loops must match, because
            // feminineEndingLength measured exactly these endings.
            if (token.endsWith(s) || token.endsWith(s + S_ENDINS)) {
                return new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.FEMININE);
            }
        }

        for (String s : FEM_ENDS_NO_S) {
            if (token.endsWith(s)) {
                return new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.FEMININE);
            }
        }

        // Reached only when no ending of either gender matched, e.g. "chef".
        return new FrenchNounMeta(GramNumberEuropean.SINGULAR, GenderEuropean.MASCULINE);
    }

    /** How much of token the ending takes, its plural "s" included, or 0 if token doesn't end so. */
    private static int endingLength(String token, String ending) {
        // The "s" form is tried first so that "fleurs" with "eur" counts 4; the bare check alone
        // would give 0.
        if (token.endsWith(ending + S_ENDINS)) {
            return ending.length() + 1;
        }
        return token.endsWith(ending) ? ending.length() : 0;
    }

    /** The longest feminine ending of token, measured as endingLength does, or 0. */
    private static int feminineEndingLength(String token) {
        int length = 0;
        for (String s : FEM_ENDS_S) {
            length = Math.max(length, endingLength(token, s));
        }
        for (String s : FEM_ENDS_NO_S) {
            // These endings have no plural "s" form, so only the bare length counts.
            if (token.endsWith(s)) {
                length = Math.max(length, s.length());
            }
        }
        return length;
    }

    public HashMap<String, GenderEuropean> getWordToGenderMap() {
        // Builds a fresh map on each call, with one entry per dictionary word. A null gender is
        // stored as null, and edits to the result leave the dictionary untouched.
        HashMap<String, GenderEuropean> wordToGender = new HashMap<>();
        for (Map.Entry<String, FrenchNounMeta> entry : getWord2tag().entrySet()) {
            wordToGender.put(entry.getKey(), entry.getValue().gender());
        }

        return wordToGender;
    }

    /**
     * Precedence is exact dictionary key, then singular exceptions (skipped for tokens ending in
     * "ous"), then plural endings, then
     * SINGULAR. For example, "chevaux" ends in "aux" and gives PLURAL, while "bus" ends in "us"
     * and gives SINGULAR.
     */
    public GramNumberEuropean gramNumber(String token) {
        Map<String, FrenchNounMeta> word2tag = getWord2tag();
        // Exact key match on the token as given; this method does not normalize it first.
        if (word2tag.containsKey(token)) {
            return word2tag.get(token).getNumber();
        }

        // Skipping "ous" lets a word such as "bisous" fall through to the plural endings instead
        // of stopping at the singular "us".
        for (String ending : SINGULAR_ENDINGS_EXCEPTIONS) {
            if (token.endsWith(ending) && !token.endsWith("ous")) {
                return GramNumberEuropean.SINGULAR;
            }
        }

        // Because "s" is in the set, any remaining token ending in s is plural, e.g. "tables".
        for (String ending : PLURAL_ENDINGS) {
            if (token.endsWith(ending)) {
                return GramNumberEuropean.PLURAL;
            }
        }

        return GramNumberEuropean.SINGULAR;
    }

    @Override
    public FrenchNounMeta getDefaultTag() {
        // Returns the current localDefaultTag, which is SINGULAR MASCULINE unless reassigned.
        return localDefaultTag;
    }
}
