/*
 * Builds German unit entities for unit mentions that have no number in front of them, with the
 * unit type chosen by the caller. It also lists short tokens the parent pattern treats as
 * exceptions. The gender annotator and sequence verbalizer are held here and handed to every
 * entity created.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.NumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.german.GermanUnitEntity;

import java.util.Arrays;
import java.util.List;

public class GermanNumberlessUnitPattern extends NumberlessUnitPattern {

    public final GermanVerbalizer germanVerbalizer;
    public final GermanGenderAnnotator genderAnnotator;
    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    /**
     * Unlike the other German patterns, the unit type is not fixed here but supplied by the
     * caller. No number parts are passed, since none are matched.
     */
    @Override
    public GermanUnitEntity initializeUnitEntity(String additiveNumerator, String additiveDenominator,
                                                 String numeratorSubunit, String denominatorSubunit, UnitType type) {
        return new GermanUnitEntity(
                germanVerbalizer,
                additiveNumerator,
                additiveDenominator,
                numeratorSubunit,
                denominatorSubunit,
                genderAnnotator,
                sequenceVerbalizer,
                type);
    }

    public GermanNumberlessUnitPattern(GermanVerbalizer verbalizer,
                                       GermanGenderAnnotator germanGenderAnnotator,
                                       GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        // The verbalizer goes both to the parent and to the typed field. None of the three
        // dependencies is null-checked.
        super(verbalizer);
        this.germanVerbalizer = verbalizer;
        this.genderAnnotator = germanGenderAnnotator;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }

    @Override
    public List<String> getExceptionList() {
        // Arrays.asList returns a fixed-size list, and a new one is built on each call, so callers
        // cannot add to it. Upper and lower case are listed separately ("S" and "s"), so any
        // comparison with these entries that uses String equality is case-sensitive.
        return Arrays.asList(
                "Es",
                "Eis",
                "Mit",
                "Et",
                "TT",
                "in",
                "Pa",
                "A",
                "B",
                "C",
                "F",
                "Ah",
                "S",
                "s");
    }
}
