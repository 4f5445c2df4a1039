/*
 * Replaces regex matches in a string, either with a fixed replacement or with text that a callback
 * computes for each match. Overloads cover java.util.regex and the project's own Pattern and
 * Matcher types. When a non-null replacedPatterns list is passed, matched text is added to it. The
 * map variants apply each pattern in the map's iteration order, and each pattern runs on the
 * output of the previous one, so an earlier replacement can create or remove matches for a later
 * one.
 */
package com.huawei.texttospeech.frontend.services.tools;

import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class StringReplacer {

    public static String replace(String s, Pattern pattern, String replacement) {
        return replace(s, pattern, replacement, null);
    }

    /**
     * Uses no list, so matched text is not recorded.
     */
    public static String replaceMapFunc(String s, Map<java.util.regex.Pattern, StringReplacerCallback> replacements) {
        return replaceMapFunc(s, replacements, null);
    }

    public static String replace(String s, java.util.regex.Pattern pattern, String replacement) {
        return replace(s, pattern, replacement, null);
    }

    /**
     * One replacedPatterns list collects matches from every pattern, in the order the patterns are
     * applied.
     */
    public static String replaceMapFunc(String s, Map<java.util.regex.Pattern, StringReplacerCallback> replacements, List<String> replacedPatterns) {
        for (java.util.regex.Pattern pattern : replacements.keySet()) {
            s = replace(s, pattern, replacements.get(pattern), replacedPatterns);
        }
        return s;
    }

    public static String replaceMap2(String s, Map<Pattern, String> replacements) {
        for (Pattern pattern : replacements.keySet()) {
            s = pattern.matcher(s).replaceAll(replacements.get(pattern));
        }
        return s;
    }

    public static String replaceMap(String s, Map<java.util.regex.Pattern, String> replacements) {
        for (java.util.regex.Pattern pattern : replacements.keySet()) {
            s = pattern.matcher(s).replaceAll(replacements.get(pattern));
        }
        return s;
    }

    /**
     * Adds one entry, taken from group() after replaceAll, rather than one entry per match.
     */
    public static String replace(String s, Pattern pattern, String replacement, List<String> replacedPatterns) {
        com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher = pattern.matcher(s);
        String result = matcher.replaceAll(replacement);
        if (replacedPatterns != null) {
            replacedPatterns.add(matcher.group());
        }
        return result;
    }

    /**
     * The find loop records every match first. replaceAll then resets the matcher, so the
     * recording does not affect the replacement.
     */
    public static String replace(String s, java.util.regex.Pattern pattern, String replacement, List<String> replacedPatterns) {
        Matcher matcher = pattern.matcher(s);
        if (replacedPatterns != null) {
            while (matcher.find()) {
                replacedPatterns.add(matcher.group());
            }
        }
        String result = matcher.replaceAll(replacement);
        return result;
    }

    /**
     * Each call copies the text between the previous match and this one into sb, followed by the
     * callback result.
     */
    public static void addMatch(Matcher found, StringReplacerCallback callback, List<String> replacedPatterns, StringBuffer sb) {
        // The callback runs while found is positioned on the current match. Its result is quoted
        // before appendReplacement, so '$' and '\' in it are kept literally.
        found.appendReplacement(sb, Matcher.quoteReplacement(callback.replace(found)));
        if (replacedPatterns != null) {
            replacedPatterns.add(found.group());
        }
    }

    public static String replace(String s, java.util.regex.Pattern pattern, StringReplacerCallback stringReplacerCallback) {
        return replace(s, pattern, stringReplacerCallback, null);
    }

    public static String replace(String s, Pattern pattern, StringReplacerCallback2 stringReplacerCallback) {
        return replace(s, pattern, stringReplacerCallback, null);
    }

    /**
     * The callback runs once per match, from left to right. If nothing matches, s itself is
     * returned.
     */
    public static String replace(String s, java.util.regex.Pattern pattern, StringReplacerCallback stringReplacerCallback, List<String> replacedPatterns) {
        Matcher found = pattern.matcher(s);
        if (found.find()) {
            StringBuffer resultStr = new StringBuffer();
            addMatch(found, stringReplacerCallback, replacedPatterns, resultStr);
            while (found.find()) {
                addMatch(found, stringReplacerCallback, replacedPatterns, resultStr);
            }
            // Copies the text after the last match.
            found.appendTail(resultStr);
            return resultStr.toString();
        }
        return s;
    }

    /**
     * Unlike the java.util.regex overload, the callback result is passed to appendReplacement
     * without quoteReplacement.
     */
    public static void addMatch(com.huawei.texttospeech.frontend.services.utils.regex.Matcher found, StringReplacerCallback2 callback, List<String> replacedPatterns, StringBuffer sb) {
        found.appendReplacement(sb, callback.replace(found));
        if (replacedPatterns != null) {
            replacedPatterns.add(found.group());
        }
    }

    public static String replace(String s, Pattern pattern, StringReplacerCallback2 stringReplacerCallback, List<String> replacedPatterns) {
        com.huawei.texttospeech.frontend.services.utils.regex.Matcher found = pattern.matcher(s);
        if (found.find()) {
            StringBuffer resultStr = new StringBuffer();
            addMatch(found, stringReplacerCallback, replacedPatterns, resultStr);
            while (found.find()) {
                addMatch(found, stringReplacerCallback, replacedPatterns, resultStr);
            }
            found.appendTail(resultStr);
            return resultStr.toString();
        }
        return s;
    }

}
