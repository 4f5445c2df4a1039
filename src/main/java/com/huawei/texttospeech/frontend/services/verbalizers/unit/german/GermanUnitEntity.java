/*
 * Verbalizes a German number with a dictionary unit on top of CommonUnitEntity. The constructors
 * hand the number and unit keys to the superclass and store a gender annotator and a number
 * sequence verbalizer. Two of them then compute numberMeta: initializeNumberMeta looks up the
 * unit's word form, takes the last hyphen segment, asks the annotator for its gender, and sets
 * singular or plural and the gramBig flag. numberPart builds a GermanComposedNumberEntity from the
 * integer digits or from integer and fraction digits, and verbalizes it with that meta.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.unit.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.CommonUnitEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;

/**
 * German domain entity for unit with dictionary verbalization
 *
 */
public class GermanUnitEntity extends CommonUnitEntity {
    public final GermanGenderAnnotator annotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    public GermanUnitEntity(
            Verbalizer verbalizer, String integralPart,
            String fractionalPart, String keyUnit,
            GermanGenderAnnotator annotator, GermanNumberSequenceVerbalizer sequenceVerbalizer, UnitType type
    ) {
        super(verbalizer, integralPart, fractionalPart, keyUnit, type);
        this.annotator = annotator;
        this.sequenceVerbalizer = sequenceVerbalizer;
        // Must run after annotator is assigned, because initializeNumberMeta returns null while
        // annotator is null.
        this.numberMeta = initializeNumberMeta();
    }

    @Override
    public GermanMetaNumber initializeNumberMeta() {
        if (annotator == null) {
            return null;
        }
        // The word form comes from the dictionary by numerator key and unit type.
        String word = getWordFormFromDict(numeratorKey, type.toString());
        // For a hyphenated form "A-B", only "B" is tagged, since the last element of a German
        // compound decides its gender.
        if (word.contains("-")) {
            String[] tokens = word.split("-");
            word = tokens[tokens.length - 1];
        }
        GenderEuropean tag = annotator.getTag(word);
        // Number follows the integer part alone: an integer part of 1 gives singular, and anything
        // else, including 0, gives plural.
        GramNumberEuropean numberEuropean = integerPartNumber == 1L ?
                GramNumberEuropean.SINGULAR : GramNumberEuropean.PLURAL;
        // gramBig is true only when the number has no digits after the point.
        boolean gramBig = digitsAfterPoint == 0;
        if (tag != null) {
            return new GermanMetaNumber(
                    true, numberEuropean, tag, CaseGerman.NOMINATIV, gramBig);
        } else {
            // When the annotator has no tag for the word, masculine is used as the default gender.
            return new GermanMetaNumber(
                    true, numberEuropean, GenderEuropean.MASCULINE, CaseGerman.NOMINATIV, gramBig);
        }
    }

    public GermanUnitEntity(Verbalizer verbalizer, String integralPart,
                            String fractionalPart, String keyUnitNum,
                            String keyUnitDenom,
                            String pluralUnitNum, String pluralUnitDenom,
                            GermanGenderAnnotator annonator, GermanNumberSequenceVerbalizer sequenceVerbalizer, UnitType type) {
        super(verbalizer, integralPart, fractionalPart,
                keyUnitNum, keyUnitDenom,
                pluralUnitNum, pluralUnitDenom,
                type);
        this.annotator = annonator;
        this.sequenceVerbalizer = sequenceVerbalizer;
        this.numberMeta = initializeNumberMeta();
    }

    /**
     * Unlike the other two constructors, this one does not call initializeNumberMeta, so
     * numberMeta is left as the superclass constructor set it.
     */
    public GermanUnitEntity(Verbalizer verbalizer, String integralPart,
                            String fractionalPart, String keyUnitNum,
                            String keyUnitDenom,
                            GermanGenderAnnotator annonator,
                            GermanNumberSequenceVerbalizer sequenceVerbalizer,
                            UnitType type) {
        super(verbalizer, integralPart, fractionalPart,
                keyUnitNum, keyUnitDenom, type);
        this.annotator = annonator;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }

    @Override
    public String numberPart() {
        // The verbalizer must actually be a GermanVerbalizer, or these casts throw
        // ClassCastException; whole numbers are parsed from the integer string alone.
        GermanComposedNumberEntity number =
                digitsAfterPoint == 0 ?
                        GermanComposedNumberEntity.parseFromString(integerPart, (GermanVerbalizer) verbalizer, sequenceVerbalizer) :
                        new GermanComposedNumberEntity(integerPart, floatPart,
                                (GermanVerbalizer) verbalizer, sequenceVerbalizer);
        return number.verbalize((GermanMetaNumber) this.numberMeta);
    }
}
