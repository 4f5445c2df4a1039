/*
 * Spanish form of the numberless unit pattern: the base NumberlessUnitPattern does the matching,
 * while this class builds SpanishUnitEntity objects from four strings and a UnitType and provides
 * a list of excepted unit strings.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.NumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.spanish.SpanishUnitEntity;

import java.util.Arrays;
import java.util.List;

/**
 * SpanishNumberlessUnitPattern is a pattern for the unit entity without specific number, for example:
 * simple patterns should not be matched -> km/m
 *
 * @see SpanishUnitEntity
 */
public class SpanishNumberlessUnitPattern extends NumberlessUnitPattern {
    /**
     * This is the same instance passed to super, kept as a SpanishVerbalizer so that
     * initializeUnitEntity can hand it to SpanishUnitEntity.
     */
    public final SpanishVerbalizer spanishVerbalizer;

    public SpanishNumberlessUnitPattern(SpanishVerbalizer spanishVerbalizer) {
        super(spanishVerbalizer);
        this.spanishVerbalizer = spanishVerbalizer;
    }

    @Override
    public SpanishUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3, String arg4, UnitType arg5) {
        return new SpanishUnitEntity(spanishVerbalizer, arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public List<String> getExceptionList() {
        // Both "B" and "b" are listed, so entries are distinct by case; a new fixed-size list is
        // returned on each call.
        return Arrays.asList("mol", "litro", "hora", "mi", "año", "ha", "día", "semana", "mes", "TT", "in", "Pa", "A", "B", "b",
            "s", "C", "F", "am", "pm", "PP", "PV");
    }

}
