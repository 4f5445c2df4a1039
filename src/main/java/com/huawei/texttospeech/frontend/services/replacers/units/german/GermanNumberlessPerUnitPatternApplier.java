/*
 * Supplies the German unit entity for "per" matches that carry no number. Only the denominator
 * slot is filled and the entity is tagged PER_DENOMINATORS. Matching and the rest of the
 * replacement belong to NumberlessPerUnitPatternApplier; this class only provides the override
 * that builds the entity.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.NumberlessPerUnitPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.german.GermanUnitEntity;

/**
 * German specific implementation of the applier for a pattern without number
 * that captures a fraction (per) of units
 */
public class GermanNumberlessPerUnitPatternApplier extends NumberlessPerUnitPatternApplier {

    public final GermanVerbalizer germanVerbalizer;
    public final GermanGenderAnnotator germanGenderAnnotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    public GermanNumberlessPerUnitPatternApplier(GermanVerbalizer verbalizer,
                                                 GermanGenderAnnotator germanGenderAnnotator,
                                                 GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        super(verbalizer);
        // The same verbalizer goes both to super and to this typed field. The annotator and
        // sequence verbalizer are stored without a null check.
        this.germanVerbalizer = verbalizer;
        this.germanGenderAnnotator = germanGenderAnnotator;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }

    @Override
    public GermanUnitEntity initializeUnitEntity(String denominator) {
        // Uses the inherited verbalizer rather than germanVerbalizer. Both refer to the object
        // given to the constructor. The three nulls leave the additive and numerator slots empty,
        // so only the denominator is verbalized.
        return new GermanUnitEntity(
                verbalizer,
                null,
                null,
                null,
                denominator,
                germanGenderAnnotator,
                sequenceVerbalizer,
                UnitType.PER_DENOMINATORS);
    }
}
