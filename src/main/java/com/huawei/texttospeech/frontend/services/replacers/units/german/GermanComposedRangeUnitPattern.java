/*
 * Turns a matched range of two numbers followed by a composed unit into spoken German. replace
 * reads the first number from the first integer and float groups. It passes the second number and
 * the unit parts to initializeUnitEntity. It then hands both to GermanRangeUnitEntity, which joins
 * them with " bis ". Group indices come from the parent's getters, so the regex behind the matcher
 * and those getters must agree.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.entities.range.german.GermanRangeUnitEntity;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.ComposedRangeUnitPattern;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.german.GermanUnitEntity;

import java.util.Objects;
import java.util.regex.Matcher;

public class GermanComposedRangeUnitPattern extends ComposedRangeUnitPattern {

    public final GermanVerbalizer germanVerbalizer;
    public final GermanGenderAnnotator genderAnnotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    /**
     * Passes every part through unchanged and tags the entity COMPOSED. The second number of the
     * range travels inside this unit entity, not in a separate number entity.
     */
    @Override
    public GermanUnitEntity initializeUnitEntity(String additiveNumerator,
                                                 String additiveDenominator,
                                                 String numeratorSubunit,
                                                 String denominatorSubunit,
                                                 String integerPart,
                                                 String floatPart) {
        return new GermanUnitEntity(
                germanVerbalizer,
                additiveNumerator,
                additiveDenominator,
                numeratorSubunit,
                denominatorSubunit,
                integerPart,
                floatPart,
                genderAnnotator,
                sequenceVerbalizer,
                UnitType.COMPOSED);
    }

    public GermanComposedRangeUnitPattern(GermanVerbalizer germanVerbalizer,
                                          GermanGenderAnnotator genderAnnotator,
                                          GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        super(germanVerbalizer);
        // super receives the verbalizer before this check runs, so a null verbalizer fails here
        // only after the parent constructor. The gender annotator and sequence verbalizer are
        // stored without a check.
        this.germanVerbalizer = Objects.requireNonNull(germanVerbalizer);
        this.genderAnnotator = genderAnnotator;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }


    @Override
    public String replace(Matcher matcher, String input) {
        // The range is read as "von X bis Y" unless the trimmed text just before the match ends
        // with "etwa". For "etwa 3-5 km" the prefix becomes a single space, giving "etwa 3 bis 5
        // …" rather than "etwa von 3 bis 5 …".
        String prefix = " von ";
        String sourceTrim = input.substring(0, matcher.start()).trim();
        if (sourceTrim.endsWith("etwa")) {
            prefix = " ";
        }

        // An en dash in the integer group is turned into an ASCII hyphen before parsing, so both
        // dash forms reach the number entity the same way. The float group may be null.
        GermanComposedNumberEntity firstNumberEntity = new GermanComposedNumberEntity(
                matcher.group((getFirstIntegerGroup())).replace("–", "-"),
                matcher.group(getFirstFloatGroup()),
                this.germanVerbalizer,
                this.sequenceVerbalizer);
        GermanUnitEntity unitEntity = initializeUnitEntity(
                matcher.group(getAdditiveNumeratorGroup()),
                matcher.group(getAdditiveDenominatorGroup()),
                matcher.group(getNumeratorGroup()),
                matcher.group(getDenominatorGroup()),
                matcher.group(getSecondIntegerGroup()).replace("–", "-"),
                matcher.group(getSecondFloatGroup()));

        // The first number counts as an integer exactly when its float group did not match. For
        // "3-5,5 m" the first float group is null, so integerNumber is true.
        boolean integerNumber = matcher.group(getFirstFloatGroup()) == null;
        GermanMetaNumber metaNumber = new GermanMetaNumber(true, integerNumber);

        // The verbalized string replaces the whole match. The prefix comes before the first
        // number, and " bis " sits between it and the unit entity that carries the second number.
        return new GermanRangeUnitEntity(firstNumberEntity, unitEntity,
                prefix, " bis ", metaNumber).verbalize();
    }
}
