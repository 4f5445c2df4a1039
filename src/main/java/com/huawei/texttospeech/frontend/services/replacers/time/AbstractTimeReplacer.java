/*
 * Base for replacers that turn written times into words. A subclass supplies an ordered list of
 * pattern appliers when it is constructed, and its replace method runs them over the text.
 * matcherToVerbalizedString turns the captured hour, minute and second groups of a match into
 * integers for the verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.time;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.List;
import java.util.regex.Matcher;

/**
 * This class is used for replacing different time representations with words.
 * <p>
 * The subclasses are in charge of composing the pipeline, an ordered list of time patterns to apply
 */
public abstract class AbstractTimeReplacer<TVerbalizer extends Verbalizer> extends AbstractReplacer<TVerbalizer> {

    public List<AbstractTimePatternApplier> timeReplacePipeline;

    /**
     * Constructor for other subclasses.
     */
    public AbstractTimeReplacer( TVerbalizer verbalizer ) {
        super(verbalizer);
        // This runs inside the superclass constructor, so a subclass's
        // initializeTimeReplacePipeline executes before that subclass's own constructor body and
        // field initializers.
        this.timeReplacePipeline = initializeTimeReplacePipeline();
    }

    public abstract List<AbstractTimePatternApplier> initializeTimeReplacePipeline();

    /**
     * The hour group is required. A minute or second index of -1, or a group that took no part in
     * the match, gives null. Any IllegalArgumentException returns the matched text unchanged,
     * including a NumberFormatException from a null hour group or from digits beyond int range.
     */
    public String matcherToVerbalizedString(Matcher matcher,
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
            return verbalizer.verbalizeTime(hours, minutes, seconds);

        } catch (IllegalArgumentException numberFormatException) {
            return matcher.group();
        }
    }

    @Override
    public abstract TokenizedText replace( TokenizedText text );

}
