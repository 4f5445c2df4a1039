/*
 * Checks a restricted regex syntax and lists every string it can match. The syntax allows literal
 * and escaped characters, square-bracket classes, and '?' after a single token or a class.
 * validate() rejects special characters that are not escaped, escapes of characters that are not
 * allowed, and unescaped '-' inside classes, then lets java.util.regex compile the pattern.
 * getAllCoveredStrings() validates first and then expands the pattern one token at a time,
 * recursing on what remains.
 */
package com.huawei.texttospeech.frontend.services.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SimplifiedRegex {

    /**
     * These characters must carry a backslash to appear literally; the second set also allows '[',
     * ']', '?', '}' and '-' to be escaped.
     */
    public static final String SHOULD_BE_ESCAPED_EXCLUDING_BACKSLASH = "|{^$.*+()/";
    public static final String CAN_BE_ESCAPED_EXCLUDING_BACKSLASH = SHOULD_BE_ESCAPED_EXCLUDING_BACKSLASH + "[]?}-";
    public static final Pattern BACKSLASHES_PATTERN = Pattern.compile("\\\\+");
    // A character class in square brackets whose brackets are not escaped
    public static final Pattern UNESCAPED_SQUARE_BRACKETS_PATTERN = Pattern.compile("(?<!\\\\)\\[.*?[^\\\\]]");

    /**
     * Throws PatternSyntaxException with the offending index; it checks single escapes first and
     * then runs of backslashes.
     */
    public static void validateSubstring(String sequence, String shouldBeEscapedSymbols, String canBeEscapedSymbols) {
        for (int i = 0; i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            // Only the character directly before is checked, so "\\." passes here and is caught by
            // the backslash-run check below.
            if (shouldBeEscapedSymbols.indexOf(c) != -1 && (i == 0 || sequence.charAt(i - 1) != '\\')) {
                throw new PatternSyntaxException("Unescaped symbol " + c, sequence, i);
            }
        }

        Matcher matcher = BACKSLASHES_PATTERN.matcher(sequence);
        // Each match is a maximal run of backslashes.
        while (matcher.find()) {
            int groupRangeEnd = matcher.end();
            int nBackslashes = groupRangeEnd - matcher.start();
            // A run at the very end has no following character to check.
            if (groupRangeEnd == sequence.length()) {
                continue;
            }
            char c = sequence.charAt(groupRangeEnd);
            // An odd run escapes the next character, for example "\." with one backslash; an even
            // run such as "\\." is only escaped backslashes, so the '.' is unescaped.
            if (nBackslashes % 2 == 1) {
                if (canBeEscapedSymbols.indexOf(c) == -1) {
                    throw new PatternSyntaxException("Symbol " + c + " is not allowed to be escaped", sequence, groupRangeEnd);
                }
            } else {
                if (shouldBeEscapedSymbols.indexOf(c) != -1) {
                    throw new PatternSyntaxException("Unescaped symbol " + c, sequence, groupRangeEnd);
                }
            }
        }
    }

    public static void validate(String rawRegexp) {
        validateSubstring(rawRegexp, SHOULD_BE_ESCAPED_EXCLUDING_BACKSLASH, CAN_BE_ESCAPED_EXCLUDING_BACKSLASH);
        // Every match includes the brackets but not the character before '['. Inside it, each '-' must
        // be escaped.
        Matcher matcher = UNESCAPED_SQUARE_BRACKETS_PATTERN.matcher(rawRegexp);
        // Only '-' may be escaped inside a class, and it has to be escaped.
        while (matcher.find()) {
            validateSubstring(matcher.group(), "-", "-");
        }
        Pattern.compile(rawRegexp); // Default Java pattern validation
    }

    /**
     * Returns a new list and leaves addTo unchanged; an empty addTo gives an empty result.
     */
    public static List<String> appendCharToTheBeginningOfTheStrings(String s, List<String> addTo) {
        ArrayList<String> appended = new ArrayList<>();
        for (String addToString : addTo) {
            appended.add(s + addToString);
        }
        return appended;
    }

    /**
     * An empty s returns true.
     */
    public static boolean checkSymbol(String s, String allowedSymbols) {
        for (char c : s.toCharArray()) {
            if (allowedSymbols.indexOf(c) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works on text that has already been validated. An empty pattern yields one empty string,
     * which ends each branch of the recursion. For example, "ab?" gives ["a", "ab"], because "b?"
     * expands to ["", "b"] and then 'a' is put in front of each.
     */
    public static List<String> getAllCoveredStringsRecursive(String rawRegexp) {
        if (rawRegexp.isEmpty()) {
            ArrayList<String> result = new ArrayList<>();
            result.add("");
            return result;
        }

        char head = rawRegexp.charAt(0);
        // A backslash takes the next character with it, so "\." is read as one token for '.'.
        String token = (head == '\\') ? rawRegexp.substring(0, 2) : rawRegexp.substring(0, 1);
        int tokenLength = token.length();
        // for an escaped token, the escaped character itself
        char filteredTokenChar = (token.length() == 2) ? token.charAt(1) : token.charAt(0);

        List<String> possibleRemainders;

        switch (token) {
            case "[":
                // The first ']' in the text closes the class.
                int squareBracketClose = rawRegexp.indexOf(']');
                boolean afterSquareBracketsThereIsAQuestionMark = squareBracketClose + 1 < rawRegexp.length() && rawRegexp.charAt(squareBracketClose + 1) == '?';
                int additionallyRemovedCharsCount = afterSquareBracketsThereIsAQuestionMark ? 2 : 1;
                // The remainder starts after ']' and also after a '?' if one follows it.
                possibleRemainders = getAllCoveredStringsRecursive(rawRegexp.substring(squareBracketClose + additionallyRemovedCharsCount));
                char[] coveredChars = rawRegexp.substring(1, squareBracketClose).toCharArray();
                ArrayList<String> coveredStrings = new ArrayList<>();

                for (int j = 0; j < coveredChars.length; j++) {
                    // Inside the class, a backslash is skipped and the character after it is added
                    // instead.
                    if (coveredChars[j] == '\\' && j + 1 < coveredChars.length) {
                        j++;
                    }
                    coveredStrings.add(String.valueOf(coveredChars[j]));
                }

                ArrayList<String> finalResult = new ArrayList<>();
                for (int i = 0; i < coveredStrings.size(); i++) {
                    finalResult.addAll(appendCharToTheBeginningOfTheStrings(coveredStrings.get(i) + "", possibleRemainders));
                }
                // An optional class keeps the versions without the class first. For example,
                // "[xy]?z" gives ["z", "xz", "yz"].
                if (afterSquareBracketsThereIsAQuestionMark) {
                    possibleRemainders.addAll(finalResult);
                    return possibleRemainders;
                }
                return finalResult;
            default:
                // Optional single token: the strings without it come first, followed by the same
                // strings with it put in front.
                if (rawRegexp.length() > tokenLength && rawRegexp.charAt(tokenLength) == '?') {
                    possibleRemainders = getAllCoveredStringsRecursive(rawRegexp.substring(tokenLength + 1));
                    possibleRemainders.addAll(appendCharToTheBeginningOfTheStrings(filteredTokenChar + "", possibleRemainders));
                    return possibleRemainders;
                }
                possibleRemainders = getAllCoveredStringsRecursive(rawRegexp.substring(tokenLength));
                return appendCharToTheBeginningOfTheStrings(filteredTokenChar + "", possibleRemainders);
        }
    }

    /**
     * Invalid input throws PatternSyntaxException before any expansion is done.
     */
    public static List<String> getAllCoveredStrings(String rawRegexp) {
        validate(rawRegexp);
        return getAllCoveredStringsRecursive(rawRegexp);
    }
}
