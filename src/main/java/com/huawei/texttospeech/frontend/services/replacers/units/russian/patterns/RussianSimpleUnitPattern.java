package com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.SimpleUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.russian.RussianUnitEntity;

/**
 * RussianSimpleUnitPattern is a pattern for the unit entity composed of one number, for example:
 * 0x23 m;
 * 0 x 12 m.
 */
public class RussianSimpleUnitPattern extends SimpleUnitPattern {
    public final RussianVerbalizer russianVerbalizer;

    public RussianSimpleUnitPattern(RussianVerbalizer verbalizer) {
        super(verbalizer);
        this.russianVerbalizer = verbalizer;
    }

    /**
     * The three matched strings are passed to RussianUnitEntity unchanged, in the order received;
     * nothing is checked or merged here.
     */
    @Override
    public RussianUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3) {
        return new RussianUnitEntity(russianVerbalizer, arg1, arg2, arg3);
    }
}
