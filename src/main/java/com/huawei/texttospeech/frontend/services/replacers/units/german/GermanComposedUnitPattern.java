/*
 * Speaks a number followed by a composed unit in German, with numerator and denominator keys and
 * optional additive parts. replace first lets a one-letter unit directly followed by a hyphen pass
 * through untouched. Otherwise it builds the entity through initializeUnitEntity and returns its
 * words after a leading space. initializeUnitEntity may fold an additive part into its unit key
 * when the parent's findComposed accepts the pair.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.ComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.CommonUnitEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.german.GermanUnitEntity;

import java.util.Objects;
import java.util.regex.Matcher;

public class GermanComposedUnitPattern extends ComposedUnitPattern {

    public final GermanVerbalizer germanVerbalizer;
    public final GermanGenderAnnotator genderAnnotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    @Override
    public GermanUnitEntity initializeUnitEntity(String additiveNumerator, String additiveDenominator,
                                                 String target, String denominator, String integerPart,
                                                 String floatPart) {
        // Works on local copies so the parameters keep their matched values while the merged
        // variants are built.
        String localAdditiveNumerator = additiveNumerator;
        String localAdditiveDenominator = additiveDenominator;
        String localTarget = target;
        String localDenominator = denominator;

        // Joins the additive part with its unit key when both form one composed unit
        if (findComposed(additiveNumerator, target)) {
            // When findComposed accepts the pair, additive "x" and key "y" become one key "xy".
            // The additive slot is nulled so the prefix is not spoken a second time.
            localTarget = additiveNumerator + target;
            localAdditiveNumerator = null;
        }

        // Does the same for the denominator side, independently of the numerator side. Either
        // side, both sides or neither may be merged.
        if (findComposed(additiveDenominator, denominator)) {
            localDenominator = additiveDenominator + denominator;
            localAdditiveDenominator = null;
        }

        return new GermanUnitEntity(germanVerbalizer, localAdditiveNumerator, localAdditiveDenominator, localTarget,
                localDenominator, integerPart, floatPart, genderAnnotator, sequenceVerbalizer, UnitType.COMPOSED);
    }

    public GermanComposedUnitPattern(GermanVerbalizer germanVerbalizer, GermanGenderAnnotator genderAnnotator,
                                     GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        super(germanVerbalizer);
        this.germanVerbalizer = Objects.requireNonNull(germanVerbalizer);
        this.genderAnnotator = genderAnnotator;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }


    /**
     * All five conditions must hold for the match to be returned unchanged. The length check keeps
     * charAt from reading past the end when the match closes the input.
     */
    @Override
    public String replace(Matcher matcher, String input) {
        // A single-letter unit directly followed by a hyphen is left unchanged
        if (getNumeratorUnitKey(matcher).length() == 1
                && getAdditiveNumerator(matcher) == null
                && getDenominatorUnitKey(matcher) == null
                && matcher.end() < input.length()
                && (input.charAt(matcher.end()) == '-')) {
            return matcher.group(0);
        }
        CommonUnitEntity unitEntity = initializeUnitEntity(getAdditiveNumerator(matcher),
                getAdditiveDenominator(matcher),
                getNumeratorUnitKey(matcher),
                getDenominatorUnitKey(matcher),
                getIntegerPart(matcher),
                getFloatPart(matcher));
        // The leading space keeps the spoken unit apart from whatever text precedes the match.
        return new StringBuilder(" ")
                .append(unitEntity.verbalize())
                .toString();
    }
}
