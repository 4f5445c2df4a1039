/*
 * Base for replacing a feet-and-inches measurement by its spoken form. The constructor compiles
 * the given pattern, a subclass sets the foot and inch group indexes and supplies the entity, and
 * replace reads both numbers and verbalizes the entity.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.inches.AbstractInchesEntity;

import java.util.Objects;
import java.util.regex.Matcher;

public abstract class InchesPatternApplier extends AbstractPatternApplier {
    /**
     * Both indexes default to 0, the whole match, so they must be set before replace runs.
     */
    public int footIndex;

    public int inchIndex;

    public InchesPatternApplier(Verbalizer verbalizer, String patternString) {
        super(verbalizer);
        this.init(patternString);
    }

    public abstract AbstractInchesEntity initializeInchEntity(
            Integer footNumber, Integer inchNumber);

    @Override
    public String replace(Matcher matcher, String input) {
        Objects.requireNonNull(matcher);
        Integer footNumber = Utils.matcherGetOrDefault(matcher, footIndex,
                Utils.PARSE_INT, 0);
        // Without a foot value the inch number is read from the next group
        Integer inchNumber =
                Utils.matcherGetOrDefault(matcher, (footNumber == 0) ?
                        inchIndex + 1 :
                        inchIndex, Utils.PARSE_INT, null);
        // The shift to the next group also happens when the foot group reads "0", since the check
        // is made on the parsed value.
        return initializeInchEntity(footNumber, inchNumber).verbalize();
    }

    public void setFootIndex(int footIndex) {
        this.footIndex = footIndex;
    }

    public void setInchIndex(int inchIndex) {
        this.inchIndex = inchIndex;
    }
}
