/*
 * Turns regex groups of a French time match into ComposedNumber values for the French time
 * appliers, and holds the singular and plural French words for seconds. Each compose overload
 * reads groups from an already-matched java.util.regex Matcher and returns null when the groups it
 * needs did not take part in the match.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.french.patterns;

import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;

import java.util.regex.Matcher;

public abstract class AbstractFrenchTimePatternApplier extends AbstractTimePatternApplier {
    public static final String SECONDES = "secondes";
    public static final String SECONDE = "seconde";

    public AbstractFrenchTimePatternApplier(FrenchVerbalizer verbalizer) {
        super(verbalizer);
    }

    public ComposedNumber compose(Matcher matcher, int groupId) {
        String group = matcher.group(groupId);
        if (group == null) {
            return null;
        }
        // Only one leading zero is removed: "07" gives "7", while "007" gives "07".
        if (group.startsWith("0")) {
            group = group.substring(1);
        }
        return new ComposedNumber(group);
    }

    public ComposedNumber compose(Matcher matcher, int groupId1, int groupId2) {
        String group1 = matcher.group(groupId1);
        String group2 = matcher.group(groupId2);
        if (group1 == null && group2 == null) {
            return null;
        }

        // When only the second group matched, it moves into the first slot without its separator:
        // null and ",5" give ComposedNumber("5", null).
        if (group1 == null) {
            group1 = group2.substring(1);
            group2 = null;
        }

        // the second group still carries its leading separator character
        if (group2 != null) {
            // For example "12" and ",5" give ComposedNumber("12", "5").
            group2 = group2.substring(1);
        }

        return new ComposedNumber(group1, group2);
    }
}
