package com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.ComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.spanish.SpanishUnitEntity;

import java.util.Objects;

/**
 * class SpanishComposedUnitPattern that is pattern for the unit entity composed of two numbers, for example:
 * 12x23 m
 *
 * @see SpanishUnitEntity
 */
public class SpanishComposedUnitPattern extends ComposedUnitPattern {
    public final SpanishVerbalizer spanishVerbalizer;

    public SpanishComposedUnitPattern(SpanishVerbalizer verbalizer) {
        super(verbalizer);
        // super receives the verbalizer before this check, so a null reaches the base constructor
        // first.
        this.spanishVerbalizer = Objects.requireNonNull(verbalizer);
    }

    /**
     * initializeUnitEntity of SpanishUnitEntity.
     * When a number and its unit form a composed unit, they are joined into the unit and the number is dropped.
     *
     * @return SpanishUnitEntity object representing the unit entity
     * @see SpanishUnitEntity
     */
    @Override
    public SpanishUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        // Copies are changed while the original args stay intact for the a_2.a calls and the
        // second findComposed check.
        String num1 = arg1;
        String num2 = arg2;
        String unit1 = arg3;
        String unit2 = arg4;
        // Each side is checked on its own. Either, both or neither number may end up null, and
        // arg5 and arg6 always pass through unchanged.
        if (findComposed(arg1, arg3)) {
            unit1 = a_2.a(arg1, arg3);
            num1 = null;
        }

        if (findComposed(arg2, arg4)) {
            unit2 = a_2.a(arg2, arg4);
            num2 = null;
        }
        return new SpanishUnitEntity(spanishVerbalizer, num1, num2, unit1, unit2, arg5, arg6);
    }

}
