/*
 * Russian form of the numberless unit pattern: the base NumberlessUnitPattern supplies the
 * matching, while this class builds RussianUnitEntity objects from four strings and a UnitType and
 * supplies a short exception list.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.russian.patterns;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.NumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.russian.RussianUnitEntity;

import java.util.Arrays;
import java.util.List;

/**
 * RussianNumberlessUnitPattern is a pattern for the unit entity without specific number, for example:
 * simple patterns should not be matched -> km/m
 */
public class RussianNumberlessUnitPattern extends NumberlessUnitPattern {
    public final RussianVerbalizer russianVerbalizer;

    public RussianNumberlessUnitPattern(RussianVerbalizer verbalizer) {
        super(verbalizer);
        this.russianVerbalizer = verbalizer;
    }

    @Override
    public RussianUnitEntity initializeUnitEntity(String arg1, String arg2, String arg3, String arg4, UnitType arg5) {
        return new RussianUnitEntity(russianVerbalizer, arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public List<String> getExceptionList() {
        // Arrays.asList returns a new fixed-size list on each call, so callers cannot add or
        // remove entries; changing this set means editing these literals.
        return Arrays.asList("с", "А", "рад");
    }
}
