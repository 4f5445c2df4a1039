/*
 * Chooses a German noun's plural inflection type by asking two annotators in turn, a fixed word
 * dictionary and then a set of ending regexes, and returning the first non-null answer. Words that
 * neither one tags get DEFAULT_N_EN_PLURAL. The annotator list and the default sit in public
 * fields, and the list order decides precedence.
 */
package com.huawei.texttospeech.frontend.services.annotators.german;

import com.huawei.texttospeech.frontend.services.annotators.Annotator;
import com.huawei.texttospeech.frontend.services.annotators.DictAnnotator;
import com.huawei.texttospeech.frontend.services.annotators.PatternAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.inflectiontype.GermanInflectionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * German inflection type annotator which uses a map with some token as key and determines the inflection type by regex
 *
 */
public class GermanInflectionTypeAnnotator implements Annotator<GermanInflectionType> {
    public List<Annotator<GermanInflectionType>> annotators;
    public GermanInflectionType defaultTag;

    public GermanInflectionTypeAnnotator() {
        defaultTag = GermanInflectionType.DEFAULT_N_EN_PLURAL;
        annotators = new ArrayList<>();
        // An anonymous HashMap subclass filled in its instance initializer. The serialVersionUID
        // is there because HashMap is Serializable.
        annotators.add(
                new DictAnnotator<>(
                        new HashMap<String, GermanInflectionType>() {
                            public static final long serialVersionUID = 4246133579818557582L;

                            {
                                // S_PLURAL
                                put("Auto", GermanInflectionType.S_PLURAL);
                                put("Hobby", GermanInflectionType.S_PLURAL);
                                put("Handy", GermanInflectionType.S_PLURAL);

                                // R_ER_UMLAUT_PLURAL - Wort - Wörter, Umlaut + er
                                put("Wort", GermanInflectionType.R_ER_UMLAUT_PLURAL);
                            }
                        }));

        // Endings can overlap: "Papier" ends in both "ier" (E_PLURAL) and "er" (INVARIABLE). A
        // HashMap keeps no order among its patterns, so this map itself does not fix which tag is
        // taken.
        annotators.add(
                new PatternAnnotator<GermanInflectionType>(
                        new HashMap<Pattern, GermanInflectionType>() {
                            public static final long serialVersionUID = 8321947964333820564L;

                            {
                                put(
                                        Pattern.compile("(e|ent|and|ant|ist|or|ion|ik|heit|keit|schaft|tät|ung|um|us)$"),
                                        GermanInflectionType.DEFAULT_N_EN_PLURAL);
                                put(
                                        Pattern.compile("(eur|ich|ier|ig|ling|ör)$"),
                                        GermanInflectionType.E_PLURAL);
                                put(Pattern.compile("in$"), GermanInflectionType.INNEN_GEMINATION_PLURAL);
                                put(Pattern.compile("(el|en|er|chen|lein)$"), GermanInflectionType.INVARIABLE);
                            }
                        }));
    }

    @Override
    public GermanInflectionType getTag(String token) {
        for (Annotator<GermanInflectionType> annotator : annotators) {
            GermanInflectionType germanInflectionType = annotator.getTag(token);
            // A null answer means this annotator has no tag, so the next one is asked; a
            // dictionary entry therefore always beats any pattern.
            if (germanInflectionType != null) {
                return germanInflectionType;
            }
        }
        return defaultTag;
    }
}
