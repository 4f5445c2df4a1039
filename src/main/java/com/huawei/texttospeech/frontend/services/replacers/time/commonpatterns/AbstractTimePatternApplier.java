/*
 * Base for time pattern appliers. It gives them a range check, and a helper that turns captured
 * hour, minute and second groups into spoken time through the verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.regex.Matcher;

/**
 * An abstract class to be extended by all the Time pattern applier classes
 *
 */

public abstract class AbstractTimePatternApplier<TVerbalizer extends Verbalizer>
        extends AbstractPatternApplier<TVerbalizer> {

    public AbstractTimePatternApplier( TVerbalizer verbalizer ) {
        super(verbalizer);
    }

    /**
     * Only upper bounds are checked: 23, 59, 59 passes, while 24, 0, 0 or 12, 60, 0 fails.
     * Negative values are not rejected.
     */
    public boolean isTimeValid(int hours, int minutes, int seconds) {
        return hours < 24 && minutes < 60 && seconds < 60;
    }

    /**
     * A minute or second index of -1, or an unmatched group, leaves that part null. A
     * NumberFormatException or other IllegalArgumentException, including one from a null hour
     * group, falls back to the whole matched text.
     */
    public String verbalizeTimeMatch(Matcher matcher,
                                     int hourGroup,
                                     int minuteGroup,
                                     int secondGroup) {
        try {
            Integer hours = Integer.valueOf(matcher.group(hourGroup));
            Integer minutes = null;
            if (minuteGroup != -1 && matcher.group(minuteGroup) != null) {
                minutes = Integer.valueOf(matcher.group(minuteGroup));
            }
            Integer seconds = null;
            if (secondGroup != -1 && matcher.group(secondGroup) != null) {
                seconds = Integer.valueOf(matcher.group(secondGroup));
            }
            return verbalizer.verbalizeTime(hours, minutes, seconds );

        } catch (IllegalArgumentException numberFormatException) {
            return matcher.group();
        }
    }
}
