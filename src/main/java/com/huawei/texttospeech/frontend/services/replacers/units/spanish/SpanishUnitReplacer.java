/*
 * Assembles the Spanish unit replacer from ten pattern appliers that share one SpanishVerbalizer.
 * Geo-coordinates come first, then three temperature forms, then simple and composed units, each
 * preceded by its range form, then per-unit expressions, with the numberless pattern last. The
 * list is stored in the inherited unitReplacePipeline field once the base constructor has run.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.spanish;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishComposedRangeUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishGeoCoordinatesPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishNumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishPerUnitPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishSimpleRangeUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishSimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishTemperatureOrOrdinalPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishTemperaturePattern;
import com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns.SpanishTemperatureRangePattern;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;

import java.util.ArrayList;

/**
 * SpanishUnitReplacer
 */
public class SpanishUnitReplacer extends AbstractUnitReplacer<SpanishVerbalizer> {

    public SpanishUnitReplacer(SpanishVerbalizer verbalizer) {
        super(verbalizer);

        ArrayList<PatternApplier> patterns = new ArrayList<>();
        patterns.add(new SpanishGeoCoordinatesPatternApplier(verbalizer));
        // Range forms are listed ahead of their single-value counterparts, here for temperatures
        // and again below for simple and composed units.
        patterns.add(new SpanishTemperatureRangePattern(verbalizer));
        patterns.add(new SpanishTemperatureOrOrdinalPattern(verbalizer));
        patterns.add(new SpanishTemperaturePattern(verbalizer));
        patterns.add(new SpanishSimpleRangeUnitPattern(verbalizer));
        patterns.add(new SpanishSimpleUnitPattern(verbalizer));
        patterns.add(new SpanishComposedRangeUnitPattern(verbalizer));
        patterns.add(new SpanishComposedUnitPattern(verbalizer));
        patterns.add(new SpanishPerUnitPatternApplier(verbalizer));
        // The numberless pattern is listed last, after every pattern that expects a number.
        patterns.add(new SpanishNumberlessUnitPattern(verbalizer));
        // The field is set only after super(verbalizer) returns; a new applier belongs in the list
        // above, at the position that fits this ordering.
        this.unitReplacePipeline = patterns;
    }

}
