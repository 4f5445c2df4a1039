/*
 * Produces plural forms and normal forms of French nouns. Words in invariableWords bypass both
 * directions unchanged. For plurals, the regex table built in the constructor is tried first, and
 * the first matching pattern's replacement is applied to the end of the word. Words matching no
 * pattern go through a_2.a with the common ending.
 */
package com.huawei.texttospeech.frontend.services.grammar.french;

import androidx.compose.ui.graphics.c_2;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.grammar.Inflector;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenumsets.french.FrenchGrammaticalNounMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrenchInflector implements Inflector<GramNumberEuropean, FrenchGrammaticalNounMeta> {
    public static final String COMMON_PLURAL_ENDING = "s";
    /**
     * Returned as given by both getInflectedForm and getNormalForm, whatever number is requested.
     */
    public final Set<String> invariableWords =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("tiers")));
    public final Map<Pattern, String> pattern2replacement = new HashMap<>();

    public FrenchInflector() {
        // Each pattern is anchored to the word's end and no word ends in both, so HashMap
        // iteration order cannot change the result; e.g. "cheval" becomes "chevaux" and "bateau"
        // becomes "bateaux".
        pattern2replacement.put(Pattern.compile("al$"), "aux");
        pattern2replacement.put(Pattern.compile("eau$"), "eaux");
    }

    @Override
    public String getInflectedForm(String lemma, FrenchGrammaticalNounMeta gramFeaturePack) {
        if (this.invariableWords.contains(lemma)) {
            return lemma;
        }

        // Only SINGULAR short-circuits; any other number value, including null, reaches the plural
        // rules.
        GramNumberEuropean number = (GramNumberEuropean) gramFeaturePack.getNumber();
        if (number == GramNumberEuropean.SINGULAR) {
            return lemma;
        }

        for (Map.Entry<Pattern, String> entry : pattern2replacement.entrySet()) {
            Matcher m = entry.getKey().matcher(lemma);
            if (m.find()) {
                return m.replaceFirst(entry.getValue());
            }
        }
        return a_2.a(lemma, COMMON_PLURAL_ENDING);
    }

    @Override
    public String getNormalForm(String word) {
        if (this.invariableWords.contains(word)) {
            return word;
        }
        // Any final s is treated as a plural marker and handed to c_2.j; words without it are
        // returned unchanged.
        if (word.endsWith("s")) {
            return c_2.j(word, 1, 0);
        }
        return word;
    }
}
