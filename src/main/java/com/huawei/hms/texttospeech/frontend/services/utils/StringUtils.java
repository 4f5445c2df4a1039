/*
 * Static helpers for searching a char array, joining strings with a separator, compiling lists of
 * regexes and checking for blank strings.
 */
package com.huawei.hms.texttospeech.frontend.services.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtils {
    public static int indexOf(char[] array, char valueToFind) {
        return indexOf(array, valueToFind, 0);
    }

    /**
     * Appends sp after every element and then drops the buffer's final character: join(",", "a",
     * "b") builds "a,b," and returns "a,b". A null or empty input gives an empty string.
     */
    public static String join(String sp, CharSequence... elements) {
        StringBuilder result = new StringBuilder();
        if (elements != null && elements.length > 0) {
            for (CharSequence element : elements) {
                result.append(element);
                result.append(sp);
            }
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }

    /**
     * A negative startIndex is treated as 0, and a start at or past the end finds nothing. A null
     * array gives -1.
     */
    public static int indexOf(char[] array, char valueToFind, int startIndex) {
        if (array == null) {
            return -1;
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        for (int i = startIndex; i < array.length; i++) {
            if (valueToFind == array[i]) {
                return i;
            }
        }
        return -1;
    }

    public static String join(String sp, List<String> elements) {
        StringBuilder result = new StringBuilder();
        if (elements != null && elements.size() > 0) {
            for (String s : elements) {
                result.append(s);
                result.append(sp);
            }
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }

    /**
     * Compiles each string in argument order. An invalid expression throws PatternSyntaxException,
     * and no list is returned.
     */
    public static List<Pattern> setPattern(String... patterns) {
        List<Pattern> af = new ArrayList<Pattern>();
        for (String pat : patterns) {
            af.add(Pattern.compile(pat));
        }
        return af;
    }
    
    /**
     * Uses the same final-character trim as the other join overloads; the element order follows
     * the set's iterator.
     */
    public static String join(String sp, Set<String> elements) {
        StringBuilder result = new StringBuilder();
        if (elements != null && elements.size() > 0) {
            for (String s : elements) {
                result.append(s);
                result.append(sp);
            }
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }
    
    public static boolean contains(char[] array, char valueToFind) {
        return indexOf(array, valueToFind) != -1;
    }    

    public static boolean isEmpty(String s) {
        // Whitespace-only input counts as empty, so "  " gives true. isNotEmpty is its exact
        // negation.
        return s == null || "".equals(s.trim());
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !"".equals(s.trim());
    }    
}
