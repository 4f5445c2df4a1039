/*
 * Assembles the English unit replacer by creating four pattern appliers from the same verbalizer
 * and adding them to the inherited unitReplacePipeline.
 */
package com.huawei.hms.texttospeech.frontend.services.replacers.units.english;

import com.huawei.hms.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.hms.texttospeech.frontend.services.replacers.units.AbstractUnitReplacer;
import com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns.EnglishComposedUnitPattern;
import com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns.EnglishPerUnitPattern;
import com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns.EnglishRangeUnitPattern;
import com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns.EnglishSimpleUnitPattern;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.EnglishVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class replace all the English symbol or unit according
 * to the unit patterns added to its pipeline.
 * EnglishUnitReplacer is extending the AbstractUnitReplacer
 *
 */
public class EnglishUnitReplacer extends AbstractUnitReplacer<EnglishVerbalizer> {
    /**
     *
     * @param verbalizer object is used to call the verbalizer methods
     */
    public EnglishUnitReplacer(EnglishVerbalizer verbalizer) {
        super(verbalizer);
        // Appliers are gathered locally and added with a single addAll call, in the order range,
        // simple, composed, per.
        List<AbstractPatternApplier> unitsPipeline = new ArrayList<>();


        // Added first; its match spans both numbers, the separator and the unit, while the
        // composed and per patterns each match a single number with its unit.
        EnglishRangeUnitPattern englishRangeUnitPattern = new EnglishRangeUnitPattern(verbalizer);
        unitsPipeline.add(englishRangeUnitPattern);


        EnglishSimpleUnitPattern singleUnitPattern = new EnglishSimpleUnitPattern(verbalizer);
        unitsPipeline.add(singleUnitPattern);


        EnglishComposedUnitPattern composedUnitPattern = new EnglishComposedUnitPattern(verbalizer);
        unitsPipeline.add(composedUnitPattern);


        // Added last; it needs one or two words, a slash and a composed unit after the number,
        // unlike the composed pattern, where an optional additive and unit follow the number
        // directly.
        EnglishPerUnitPattern perUnitPattern = new EnglishPerUnitPattern(verbalizer);
        unitsPipeline.add(perUnitPattern);


        unitReplacePipeline.addAll(unitsPipeline);
    }
}
