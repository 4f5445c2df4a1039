/*
 * Regex replacement helpers that work over a whole string. Each match is replaced either by a
 * fixed replacement pattern or by text that a callback builds from the live Matcher. The matched
 * fragments can also be appended to a caller's list, in match order. replaceMap chains several
 * patterns, and each one runs on the previous one's output.
 */
package com.huawei.hms.texttospeech.frontend.services.tools;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringReplacer {
    public static String replace(String text, Pattern pattern, String replacement) {
        return replace(text, pattern, replacement, null);
    }

    public static String replace(String text, Pattern pattern, String replacement, List<String> ids) {
        Matcher matcher = pattern.matcher(text);
        // replaceAll treats '$n' and backslashes in replacement as group references and escapes,
        // unlike the callback overloads, which quote the callback's text.
        String newText = matcher.replaceAll(replacement);

        if (ids != null) {
            // Collect every matched fragment of the original text
            matcher.reset();
            while (matcher.find()) {
                ids.add(matcher.group());
            }
        }

        return newText;
    }

    public static String replace(String text, Pattern pattern, StringReplacerCallback sReplacer) {
        return replace(text, pattern, sReplacer, null);
    }

    /**
     * The callback's result is appended literally, so any '$' or '\' in it is kept as plain text.
     * With no match, the input string itself is returned.
     */
    public static String replace(String text, Pattern pattern, StringReplacerCallback sReplacer, List<String> ids) {
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            StringBuffer sb = new StringBuffer();
            addMatch(matcher, sReplacer, ids, sb);

            while (matcher.find()) {
                addMatch(matcher, sReplacer, ids, sb);
            }

            // Copies the input after the last match; without it the tail of the text would be
            // dropped.
            matcher.appendTail(sb);
            text = sb.toString();
        }

        return text;
    }

    public static void addMatch(Matcher matcher, StringReplacerCallback sReplacer, List<String> ids, StringBuffer sb) {
        // appendReplacement copies the text between the previous match and this one, then the
        // quoted callback result, so it must follow a successful find.
        matcher.appendReplacement(sb, Matcher.quoteReplacement(sReplacer.replace(matcher)));
        if (ids != null) {
            ids.add(matcher.group());
        }
    }    

    public static String replaceMap(String text, Map<Pattern, String> patternmap) {
        Pattern pattern;
        String rep;
        // Patterns run in the map's iteration order and later ones see the earlier replacements,
        // so the result depends on the ordering of the map type passed in.
        for (Map.Entry<Pattern, String> entry : patternmap.entrySet()) {
            pattern = entry.getKey();
            rep = entry.getValue();
            text = pattern.matcher(text).replaceAll(rep);
        }
        return text;
    }
}
