package com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.SimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.spanish.SpanishUnitEntity;

import java.util.Objects;

/**
 * class SpanishSimpleUnitPattern that is pattern for the unit entity composed of one number, for example:
 * 0x23 m;
 * 0 x 12 m.
 *
 * @see SpanishUnitEntity
 */
public class SpanishSimpleUnitPattern extends SimpleUnitPattern {
    public final SpanishVerbalizer spanishVerbalizer;

    public SpanishSimpleUnitPattern(SpanishVerbalizer verbalizer) {
        super(verbalizer);
        // super receives the verbalizer before this check, so a null reaches the base constructor
        // first.
        this.spanishVerbalizer = Objects.requireNonNull(verbalizer);
    }

    /**
     * initializeUnitEntity of SpanishUnitEntity.
     *
     * @return SpanishUnitEntity object representing the unit entity
     * @see SpanishUnitEntity
     */
    @Override
    public SpanishUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3) {
        // Unlike the composed pattern, no number is merged into its unit here; all three strings
        // pass through unchanged.
        return new SpanishUnitEntity(spanishVerbalizer, arg1, arg2, arg3);
    }
}
