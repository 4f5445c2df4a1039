/*
 * Builds the Turkish unit-replacement pipeline. The constructor creates a simple-unit, a
 * composed-unit and a cardinal-point pattern applier, all sharing the same verbalizer. It stores
 * them in the inherited unitReplacePipeline list in that order.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.turkish;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.turkish.patterns.TurkishCardinalPointsPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.turkish.patterns.TurkishComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.turkish.patterns.TurkishSimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class TurkishUnitReplacer extends AbstractUnitReplacer<TurkishVerbalizer> {

    public TurkishUnitReplacer(TurkishVerbalizer verbalizer) {
        super(verbalizer);

        // The list is filled completely before it is assigned, so the inherited field never holds
        // a partly built pipeline. The list keeps insertion order, so reordering the additions
        // changes the order of the appliers in the pipeline.
        final List<PatternApplier> unitReplacePipeline = new ArrayList<>();

        unitReplacePipeline.add(new TurkishSimpleUnitPattern(verbalizer));
        unitReplacePipeline.add(new TurkishComposedUnitPattern(verbalizer));
        unitReplacePipeline.add(new TurkishCardinalPointsPattern(verbalizer));

        this.unitReplacePipeline = unitReplacePipeline;
    }

}
