/*
 * Shared Italian logic that turns matched hours, minutes and seconds into spoken words, reading
 * them either as a clock time or as a duration. processDuration looks at the word before the
 * match: after "tra" it reads a duration through verbalizeArbitraryTimex, otherwise it may hand
 * over to processHms. processHms inspects up to two words before a chosen group and decides
 * whether to prefix the article "le". It returns the matched text unchanged for impossible times
 * and otherwise calls verbalizeTime. processHms exists twice, for java.util.regex and for the
 * project's own Matcher, with identical steps that must be kept in step.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns;

import com.huawei.texttospeech.frontend.services.grammar.italian.ItalianArticleSynthesizer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class AbstractItalianTimePatternApplier extends AbstractTimePatternApplier<ItalianVerbalizer> {
    public static final String[] NON_HMS_PREPOSITIONS =
        { "tra" };
    /**
     * Words that, right before a match, make processDuration read it as a duration. The set holds
     * only "tra".
     */
    public static final Set<String> NOT_HMS_TRIGGER = new HashSet<>(Arrays.asList(NON_HMS_PREPOSITIONS));
    public static final String ARTICLE = "le";
    public static final int ARTICLE_LENGTH = 3;
    public static final int SECOND_PREVIOUS_WORD = 2;

    public static final String TEMLATE_WITH_ARTICLE = "le %s";

    public final ItalianArticleSynthesizer synthesizer;

    public AbstractItalianTimePatternApplier(ItalianVerbalizer verbalizer) {
        super(verbalizer);
        // Taken from the verbalizer once. processHms asks it whether the preceding words rule out
        // the article.
        this.synthesizer = verbalizer.getArticleSynthesizer();
    }

    public String processHms(Matcher matcher, Integer hours, Integer minutes,
        Integer seconds, String original) {
        return processHms(matcher, hours, minutes, seconds, original, 1); /* text before group 1 is inspected */
    }

    public String processHms(com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher, Integer hours,
        Integer minutes, Integer seconds, String original) {
        return processHms(matcher, hours, minutes, seconds, original, 1); /* text before group 1 is inspected */
    }

    public String processDuration(Matcher matcher, Integer hours, Integer minutes, Integer seconds, String original,
        boolean force) {
        // Commas and dots are stripped, then the last space-separated word before the whole match
        // is lowercased, so "Tra," still counts as "tra". With nothing before the match the word
        // stays empty.
        String before = original.substring(0, matcher.start(0)).trim();
        String previousWord = "";
        String replacedBefore = before.replaceAll("[,.]", "");
        if (replacedBefore.length() > 0) {
            String[] words = replacedBefore.trim().toLowerCase(Locale.ITALIAN).split(" ");
            if (words.length > 0) {
                previousWord = words[words.length - 1];
            }
        }
        if (NOT_HMS_TRIGGER.contains(previousWord)) {
            return verbalizer.verbalizeArbitraryTimex(hours, minutes, seconds);
        }
        // Without "tra", a clock-time reading needs both hours and minutes, or force set to true.
        // For example, hours 9 with minutes null and force false falls through to the duration
        // reading.
        if (((hours != null) && (minutes != null) && !NOT_HMS_TRIGGER.contains(previousWord)) || force) {
            // Goes to the java.util.regex overload with group 1. The pattern must have a group 1
            // that took part in the match, because its start is used as a substring end.
            return processHms(matcher, hours, minutes, seconds, original);
        }
        return verbalizer.verbalizeArbitraryTimex(hours, minutes, seconds);
    }

    public String processHms(com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher, Integer hours,
        Integer minutes, Integer seconds, String original, Integer group) {
        // group picks where "before" ends: the words are searched in the text ahead of that group,
        // not ahead of the whole match.
        String before = original.substring(0, matcher.start(group)).trim();
        String washedBefore = before.replaceAll("[,.]", "");
        String lastWord = "";
        // The article starts out wanted for any known hour other than 1. Hours 15 starts true;
        // hours 1 or null starts false.
        boolean replaceWithArticle = !Integer.valueOf(1).equals(hours) && (hours != null);
        String secondLastWord = "";
        if (washedBefore.length() > 0) {
            String trimmed = washedBefore.trim();
            String[] words = trimmed.toLowerCase(Locale.ITALIAN).split(" ");
            if (words.length > 0) {
                lastWord = words[words.length - 1].toLowerCase(Locale.ITALIAN);
            }
            // The second-to-last word is read only when there are at least two words.
            if (words.length > SECOND_PREVIOUS_WORD - 1) {
                secondLastWord = words[words.length - SECOND_PREVIOUS_WORD].toLowerCase(Locale.ITALIAN);
            }
            // A word ending in "le", such as "alle", "dalle" or "le" itself, means an article is
            // already there. "alle 15.30" gives lastWord "alle", so no second "le" is added.
            if (lastWord.endsWith(ARTICLE) || secondLastWord.endsWith(ARTICLE)
                || synthesizer.isArticleRejected(lastWord, secondLastWord)) {
                replaceWithArticle = false;
            }
        }

        // Each of the three checks runs only when the fields it needs are present, and the second
        // and third fill the unused field with 0. When the inherited isTimeValid rejects, the
        // matched text is returned, so the input stays as it was.
        if (seconds != null && hours != null && !isTimeValid(hours, minutes, seconds)) {
            return matcher.group(0);
        }
        if (hours != null && minutes != null && !isTimeValid(hours, minutes, 0)) {
            return matcher.group(0);
        }
        if (minutes != null && seconds != null && !isTimeValid(0, minutes, seconds)) {
            return matcher.group(0);
        }

        // The result is either the bare verbalized time or "le " followed by it. For example,
        // hours 15 with no article word before it gives "le " plus verbalizeTime(15, ...).
        return !replaceWithArticle ? verbalizer.verbalizeTime(hours, minutes, seconds)
            : String.format(Locale.ROOT, TEMLATE_WITH_ARTICLE, verbalizer.verbalizeTime(hours, minutes, seconds));
    }

    /**
     * Same steps as the overload above, for java.util.regex matches; a change to one should be
     * made to both.
     */
    public String processHms(Matcher matcher, Integer hours, Integer minutes,
        Integer seconds, String original, Integer group) {
        String before = original.substring(0, matcher.start(group)).trim();
        String washedBefore = before.replaceAll("[,.]", "");
        String lastWord = "";
        boolean replaceWithArticle = !Integer.valueOf(1).equals(hours) && (hours != null);
        String secondLastWord = "";
        if (washedBefore.length() > 0) {
            String trimmed = washedBefore.trim();
            String[] words = trimmed.toLowerCase(Locale.ITALIAN).split(" ");
            if (words.length > 0) {
                lastWord = words[words.length - 1].toLowerCase(Locale.ITALIAN);
            }
            if (words.length > SECOND_PREVIOUS_WORD - 1) {
                secondLastWord = words[words.length - SECOND_PREVIOUS_WORD].toLowerCase(Locale.ITALIAN);
            }
            if (lastWord.endsWith(ARTICLE) || secondLastWord.endsWith(ARTICLE)
                || synthesizer.isArticleRejected(lastWord, secondLastWord)) {
                replaceWithArticle = false;
            }
        }

        if (seconds != null && hours != null && !isTimeValid(hours, minutes, seconds)) {
            return matcher.group(0);
        }
        if (hours != null && minutes != null && !isTimeValid(hours, minutes, 0)) {
            return matcher.group(0);
        }
        if (minutes != null && seconds != null && !isTimeValid(0, minutes, seconds)) {
            return matcher.group(0);
        }

        return !replaceWithArticle ? verbalizer.verbalizeTime(hours, minutes, seconds)
            : String.format(Locale.ROOT, TEMLATE_WITH_ARTICLE, verbalizer.verbalizeTime(hours, minutes, seconds));
    }

    /**
     * These shortcuts pass null for the missing minutes and seconds. With force false, a lone hour
     * is therefore always read through verbalizeArbitraryTimex.
     */
    public String processDuration(Matcher matcher, Integer hours, String original, boolean force) {
        return processDuration(matcher, hours, null, null, original, force);
    }

    public String processDuration(Matcher matcher, Integer hours, Integer minutes,
        String original, boolean force) {
        return processDuration(matcher, hours, minutes, null, original, force);
    }
}
