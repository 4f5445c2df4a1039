/*
 * Russian form of the two-number unit pattern: the base ComposedUnitPattern supplies the matching,
 * and this class only turns the six captured parts into a RussianUnitEntity.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.ComposedUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.russian.RussianUnitEntity;

/** RussianComposedUnitPattern is a pattern for the unit entity composed of two numbers, for example:
 * 12x23 m
 */
public class RussianComposedUnitPattern extends ComposedUnitPattern {
    /**
     * Kept with its Russian type so that initializeUnitEntity can pass it to RussianUnitEntity.
     */
    public final RussianVerbalizer russianVerbalizer;

    public RussianComposedUnitPattern(RussianVerbalizer verbalizer) {
        super(verbalizer);
        this.russianVerbalizer = verbalizer;
    }

    @Override
    public RussianUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        // All six arguments go through unchanged and in the same order; unlike the Spanish
        // composed pattern, nothing is merged or set to null.
        return new RussianUnitEntity(russianVerbalizer, arg1, arg2, arg3, arg4, arg5, arg6);
    }
}
