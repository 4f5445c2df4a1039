/*
 * Builds the Russian unit replacer by pairing one RussianVerbalizer with three unit patterns:
 * single-number, two-number and numberless. Every pattern receives the same verbalizer instance,
 * and the resulting list is stored in the inherited unitReplacePipeline field.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.russian;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns.RussianComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns.RussianNumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns.RussianSimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;

import java.util.ArrayList;

/**
 * Unit replacer implemented for Russian language.
 */
public class RussianUnitReplacer extends AbstractUnitReplacer<RussianVerbalizer> {
    public RussianUnitReplacer(RussianVerbalizer verbalizer) {
        super(verbalizer);

        ArrayList<PatternApplier> patterns = new ArrayList<>();
        patterns.add(new RussianSimpleUnitPattern(verbalizer));
        patterns.add(new RussianComposedUnitPattern(verbalizer));
        patterns.add(new RussianNumberlessUnitPattern(verbalizer));
        // The list is assigned after super(verbalizer) returns, so it replaces whatever the base
        // constructor left in the field; the simple pattern is listed first and the numberless one
        // last.
        this.unitReplacePipeline = patterns;
    }
}
