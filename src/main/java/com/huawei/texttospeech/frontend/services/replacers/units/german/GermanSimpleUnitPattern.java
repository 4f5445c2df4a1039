/*
 * Speaks a number followed by a single unit key in German. replace rebuilds a signed integer
 * string and a fraction string from fixed group numbers 1, 2, 5 and 8. It hands them with the unit
 * key to a SIMPLE unit entity and returns its words with no added spacing. The regex in use must
 * keep those group numbers in place.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.SimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.german.GermanUnitEntity;

import java.util.Objects;
import java.util.regex.Matcher;

public class GermanSimpleUnitPattern extends SimpleUnitPattern {
    public final GermanVerbalizer germanVerbalizer;
    public final GermanGenderAnnotator germanGenderAnnotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    public GermanSimpleUnitPattern(GermanVerbalizer verbalizer,
                                   GermanGenderAnnotator germanGenderAnnotator,
                                   GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        super(verbalizer);
        // The verbalizer and gender annotator are null-checked here. The sequence verbalizer is
        // stored as given.
        this.germanVerbalizer = Objects.requireNonNull(verbalizer);
        this.germanGenderAnnotator = Objects.requireNonNull(germanGenderAnnotator);
        this.sequenceVerbalizer = sequenceVerbalizer;
    }

    @Override
    public GermanUnitEntity
    initializeUnitEntity(String unitKey, String integerPart, String floatPart) {
        return new GermanUnitEntity(
                germanVerbalizer,
                unitKey,
                integerPart,
                floatPart,
                germanGenderAnnotator,
                sequenceVerbalizer,
                UnitType.SIMPLE);
    }

    @Override
    public String replace(Matcher matcher, String input) {
        // A match in group 1 puts a minus sign in front, and dots in group 2 are dropped. For
        // "-1.000 m", with group 1 matched and group 2 "1.000", integerPart becomes "-1000".
        String integerPart = new StringBuilder(matcher.group(1) == null ? "" : "-")
                .append(matcher.group(2).replace(".", ""))
                .toString();
        // A missing fraction becomes an empty string rather than null, so the entity always
        // receives a string.
        String floatPart = matcher.group(5) != null ? matcher.group(5) : "";
        String unitKey = matcher.group(8);
        GermanUnitEntity unitEntity = initializeUnitEntity(unitKey, integerPart, floatPart);
        return unitEntity.verbalize();
    }
}
