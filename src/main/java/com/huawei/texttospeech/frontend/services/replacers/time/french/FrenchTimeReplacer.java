/*
 * Turns French time expressions into words. The superclass first builds a fixed seven-applier
 * pipeline. This constructor then builds lookaround fragments for non-alphanumeric neighbours and
 * compiles two time patterns into timePatterns. replace runs the pipeline over the given text. The
 * two matchToString overloads turn captured hour, minute and second groups into words with a
 * gender and a plural flag; they take the group numbers either directly or from a TimeValueHolder.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.french;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.DoubleDotPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.HourMinSecPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.french.patterns.DoubleDotHourMinutePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.french.patterns.DoubleDotSecondsWithPointPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.french.patterns.HourMinSecWithFloatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.french.patterns.MinSecWithFloatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.french.patterns.SecWithPointsPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is used for replacing different time representations with words.
 */
public class FrenchTimeReplacer extends AbstractTimeReplacer<FrenchVerbalizer> {

    /**
     * Holds regex group numbers, not time values, for the hour, minute and second captures read by
     * the second matchToString. A value of -1 marks an absent minute or second group.
     */
    public static class TimeValueHolder {
        // h, m, s
        public int hourM;
        public int minuteM;
        public int secondM;

        public TimeValueHolder( int hourM, int minuteM, int secondM ) {
            this.hourM = hourM ;
            this.minuteM = minuteM ;
            this.secondM = secondM ;
        }
    }

    /**
     * Enum for time patterns in French
     */
    public enum TimePatterns {
        SEPT_HEURES_TRENTES,
        HEURES_MINUTES_SECONDES_ELECTRONIC_CLOCK,
        HEURES_MINUTES_SECONDES_LETTERS
    }

    /**
     * A character class matching any character that is neither one of the verbalizer's letters nor
     * a digit 0-9.
     */
    public String nonAlphanumClass;
    /**
     * Both lookarounds are zero-width, so the neighbouring character must exist but is not part of
     * the match. A time at the very start or very end of the string therefore cannot match.
     */
    public String nonAlphanumGroupLookbehind;
    public String nonAlphanumGroupLookahead;
    /**
     * Keyed by TimePatterns constant names via toString. setPatterns fills two entries: the
     * electronic clock form and the letters form.
     */
    public Map<String, Pattern> timePatterns;

    /**
     * Constructor class.
     */
    public FrenchTimeReplacer(FrenchVerbalizer verbalizer) {
        // The superclass constructor has already built the pipeline, so these regex fields are
        // still null while initializeTimeReplacePipeline runs.
        super(verbalizer);
        setAlphaNumRegex();
        setPatterns();
    }


    /**
     * Set string regex associated to french
     */
    private void setAlphaNumRegex() {
        nonAlphanumClass = "[^" + verbalizer.allCharactersReg() + "0-9]";
        nonAlphanumGroupLookbehind = "(?<=" + nonAlphanumClass + ")";
        nonAlphanumGroupLookahead = "(?=" + nonAlphanumClass + ")";
    }

    /**
     * Instantiate all the time patterns as attributes of the replacer
     */
    private void setPatterns() {
        timePatterns = new HashMap<>();
        // Groups are 1 hour, 2 minutes, 3 the optional seconds suffix, 4 its colon or dot, 5
        // seconds. "14:05:30" gives 14, 05, ":30", ":", 30, while "14:05." leaves group 5 null.
        timePatterns.put(TimePatterns.HEURES_MINUTES_SECONDES_ELECTRONIC_CLOCK.toString(),
                Pattern.compile(nonAlphanumGroupLookbehind +
                        "(\\d{1,2}):\\s?(\\d{2})((:|\\.)\\s?(\\d{2})?)?" +
                        nonAlphanumGroupLookahead));

        // Groups are 1 hour, 2 optional minutes, 3 the "min" tail, 4 the seconds part, 5 seconds.
        // "2 h 15 min 30 s" gives 2, 15, "min 30 s", "30 s", 30, while "10h" leaves groups 2 to 5
        // null.
        timePatterns.put(TimePatterns.HEURES_MINUTES_SECONDES_LETTERS.toString(),
                Pattern.compile(nonAlphanumGroupLookbehind +
                        "(\\d{1,2})" +
                        "\\s?h\\s?" +
                        "(\\d{1,2})?\\s?" +
                        "(min\\s?" +
                        "((\\d{1,2})\\s?s)?)?" +
                        nonAlphanumGroupLookahead));
    }

    /**
     * Given the matcher and the three indexes for hours, minutes and seconds, produce a verbalized time
     * string; on an invalid number the matched text is returned unchanged
     */
    public String matchToString(final Matcher matcher,
                                int hourGroup,
                                int minuteGroup,
                                int secondGroup,
                                FrenchMetaNumber gender,
                                boolean isStrict) {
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
            // Group 3 is read whatever indexes were passed. In strict mode the flag is true only
            // when that group matched, so "10h" under the letters pattern gives false. The pattern
            // needs at least three groups, because an out-of-range index throws an exception that
            // is not caught here.
            boolean isPlural = (isStrict) ? matcher.group(3) != null : true ;
            return verbalizer.verbalizeTime(hours, minutes, seconds, gender, isPlural);
        } catch (IllegalArgumentException numberFormatException) {
            // Reached on a NumberFormatException from a null hour group or an out-of-range number,
            // or on any other IllegalArgumentException.
            return matcher.group();
        }
    }

    /**
     * Given the matcher and the group indexes held for hours, minutes and seconds, produce a verbalized time
     * string; on an invalid number the matched text is returned unchanged
     */
    public String matchToString(final Matcher matcher,
                                TimeValueHolder timeValueHolder,
                                FrenchMetaNumber gender,
                                boolean isStrict) {

        // The holder carries group numbers, so from here on the logic matches the other overload
        // step for step.
        int hourGroup = timeValueHolder.hourM ;
        int minuteGroup = timeValueHolder.minuteM ;
        int secondGroup = timeValueHolder.secondM ;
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
            boolean isPlural = (isStrict) ? matcher.group(3) != null : true ;
            return verbalizer.verbalizeTime(hours, minutes, seconds, gender, isPlural);
        } catch (IllegalArgumentException numberFormatException) {
            return matcher.group();
        }
    }

    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline() {
        // Arrays.asList gives a fixed-size list, so add or remove on the pipeline throws. replace
        // runs the appliers in exactly this order.
        return Arrays.asList(
                new DoubleDotSecondsWithPointPatternApplier(verbalizer),

                new HourMinSecWithFloatPatternApplier(verbalizer),
                new DoubleDotHourMinutePatternApplier(verbalizer),
                new DoubleDotPatternApplier(verbalizer),
                new MinSecWithFloatPatternApplier(verbalizer),
                new SecWithPointsPatternApplier(verbalizer),
                new HourMinSecPatternApplier(verbalizer)
        );
    }

    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        // The same TokenizedText passes through every applier in list order and is itself
        // returned.
        for (AbstractTimePatternApplier applier : timeReplacePipeline) {
            applier.apply(tokenizedText);
        }
        return tokenizedText;
    }
}
