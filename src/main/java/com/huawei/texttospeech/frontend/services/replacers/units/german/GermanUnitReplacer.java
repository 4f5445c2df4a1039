/*
 * Fills the parent's unitReplacePipeline with the German unit patterns in a fixed order.
 * Coordinates, inches and arterial tension patterns come first. Range patterns are each placed
 * before the single-value pattern of the same kind, and patterns that need no number are last.
 * When the list is applied in that order, a specific form gets its chance before a broader pattern
 * that could match part of the same text.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.german;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.GermanCoordinatesDirectionAfterRangePatternRange;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.GermanCoordinatesDirectionBeforeRangePatternRange;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.GermanGeoCoordinatesAfterPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.GermanGeoCoordinatesBeforePattern;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.GermanInchesPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.arterialtension.GermanArterialTensionPrefixPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.german.patterns.arterialtension.GermanArterialTensionSuffixPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.ArrayList;

public class GermanUnitReplacer extends AbstractUnitReplacer<GermanVerbalizer> {

    public GermanUnitReplacer(GermanVerbalizer verbalizer, GermanGenderAnnotator germanGenderAnnotator,
                              GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        super(verbalizer);
        // A fresh list replaces any value the parent constructor left in the field, so only the
        // entries added below are present.
        unitReplacePipeline = new ArrayList<>();
        // Both coordinate range patterns precede the single coordinate patterns, since a single
        // pattern could otherwise match just one end of a range.
        unitReplacePipeline.add(new GermanCoordinatesDirectionAfterRangePatternRange(verbalizer, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanCoordinatesDirectionBeforeRangePatternRange(verbalizer, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanGeoCoordinatesBeforePattern(verbalizer, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanGeoCoordinatesAfterPattern(verbalizer, sequenceVerbalizer));
        // These three patterns take only the verbalizer and get no gender annotator or sequence
        // verbalizer.
        unitReplacePipeline.add(new GermanInchesPatternApplier(verbalizer));
        unitReplacePipeline.add(new GermanArterialTensionPrefixPattern(verbalizer));
        unitReplacePipeline.add(new GermanArterialTensionSuffixPattern(verbalizer));
        // The simple range pattern precedes the simple pattern, and the composed range pattern
        // precedes the composed pattern, for the same reason as the coordinates.
        unitReplacePipeline.add(new GermanSimpleRangeUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanSimpleUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanComposedRangeUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanComposedUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanComposedHyphenUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        // The numbered per-unit applier comes before its numberless counterpart.
        unitReplacePipeline.add(new GermanPerUnitPatternApplier(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        unitReplacePipeline.add(new GermanNumberlessPerUnitPatternApplier(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
        // The numberless unit pattern is added last, so it only sees unit text that none of the
        // numbered patterns has already handled.
        unitReplacePipeline.add(new GermanNumberlessUnitPattern(verbalizer, germanGenderAnnotator, sequenceVerbalizer));
    }

}
