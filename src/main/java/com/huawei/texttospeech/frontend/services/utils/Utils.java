/*
 * Helpers for reading regex matches, for both java.util.regex.Matcher and the project's own
 * Matcher. Most return a converted group value, or a default when the group took no part in the
 * match. StringFunction constants supply common conversions, and namedGroupRegex builds
 * named-group syntax. changeMatcher rebuilds a project Matcher from the text and pattern of a
 * java.util.regex one. Comparator and class-loader resource helpers complete the class.
 */
package com.huawei.texttospeech.frontend.services.utils;

import android.text.TextUtils;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class Utils {
    /**
     * For example, formatting with "year" and "\\d{4}" gives "(?<year>\\d{4})".
     */
    public static final String NAMED_GROUP_PATTERN = "(?<%s>%s)";

    public static final String TAG ="Utils";

    public static final StringFunction<String> ORIGIN_STR = new StringFunction<String>() {
        @Override
        public String exec(String origin) {
            return origin;
        }
    };
    /**
     * Drops the first character; it throws StringIndexOutOfBoundsException on an empty string.
     */
    public static final StringFunction<String> FIRST_STR = new StringFunction<String>() {
        @Override
        public String exec(String origin) {
            return origin.substring(1);
        }
    };
    /**
     * Throws NumberFormatException when the group text is not an integer.
     */
    public static final StringFunction<Integer> PARSE_INT = new StringFunction<Integer>() {
        @Override
        public Integer exec(String origin) {
            return Integer.parseInt(origin);
        }
    };

    public static String getMatcher(Matcher m, int group) {
        return Objects.requireNonNull(m).group(group);
    }

    /**
     * A null group means the group did not take part in the match. For "(a)?b" on "b", group 1 is
     * null, so the default is returned and program is never called. A null matcher throws
     * NullPointerException.
     */
    public static <Out> Out matcherGetOrDefault(Matcher m, int group, StringFunction<Out> program, Out defaultVal) {
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }

    public static <Out> Out matcherGetOrDefault(Matcher m, String group, StringFunction<Out> program, Out defaultVal) {
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }

    /**
     * Has the same behaviour as the named-group matcherGetOrDefault above.
     */
    public static <Out> Out matcherGetOptionalOrDefault(Matcher m, String group, StringFunction<Out> program, Out defaultVal) {
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }

    public static String getMatcherGroup(Matcher m, String group) {
        return m.group(group);
    }

    public static String getMatcherGroup(com.huawei.texttospeech.frontend.services.utils.regex.Matcher m, String group) {
        return m.group(group);
    }

    /**
     * Locale.ROOT keeps the formatted text the same under any default locale.
     */
    public static final String namedGroupRegex(String name, String regex) {
        return String.format(Locale.ROOT, NAMED_GROUP_PATTERN, name, regex);
    }

    public static int getMatcherStart(Matcher m, String group) {
        return m.start(group);
    }

    public static int getMatcherEnd(Matcher m, String group) {
        return m.end(group);
    }


    // Reads the input text of the matcher through reflection and builds an equivalent matcher on it
    public static com.huawei.texttospeech.frontend.services.utils.regex.Matcher changeMatcher(Matcher m) {
        // Stays null when no field named "text" exists or reading it fails; the method then
        // returns null.
        Object text = null;
        // Only the pattern string is taken, so the original Pattern's flags and the current match
        // position are not carried over.
        String regex = m.pattern().pattern();
        try {
            // Reflection on the runtime Matcher class looks for an instance field named "text".
            Field[] declaredFields = m.getClass().getDeclaredFields();
            for (Field declaredField : declaredFields) {
                declaredField.setAccessible(true);
                try {
                    if ("text".equals(declaredField.getName())) {
                        text = declaredField.get(m);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            SmartLog.e(TAG, "changeMatcher exception " + e);
        }
        String s;
        // Input held as a non-String CharSequence is treated as empty, which also yields null.
        if (text != null && text instanceof String) {
            s = (String)text;
        } else {
            s = "";
        }
        com.huawei.texttospeech.frontend.services.utils.regex.Matcher result = null;
        if (!TextUtils.isEmpty(s)) {
            result = Pattern.compile(regex).matcher(s);
        }
        return result;
    }

    /**
     * Orders longer strings first and breaks ties alphabetically. For example, "abc" comes before
     * "ab", and "ab" comes before "ac".
     */
    public static Comparator<String> lengthComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.length() == o2.length()) {
                    return o1.compareTo(o2);
                }
                return o2.length() - o1.length();
            }
        };
    }

    public static <R> R matcherGetOptionalOrDefault(com.huawei.texttospeech.frontend.services.utils.regex.Matcher m,
                                                    String group,
                                                    StringFunction<R> program,
                                                    R defaultVal) {
        // Same group-or-default rule as the java.util.regex overloads, but for the project
        // Matcher.
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }
    public static <R> R matcherGetOrDefault(com.huawei.texttospeech.frontend.services.utils.regex.Matcher m,
                                            String group,
                                            StringFunction<R> program,
                                            R defaultVal) {
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }

    public static <R> R matcherGetOrDefault(com.huawei.texttospeech.frontend.services.utils.regex.Matcher m, int group, StringFunction<R> program, R defaultVal) {
        return Objects.requireNonNull(m).group(group) != null ? program.exec(m.group(group)) : defaultVal;
    }

    public static URL pathURL(String path) {
        // Looks the path up as a class-loader resource, relative to the classpath root, not the
        // file system.
        URL resource = Utils.class.getClassLoader().getResource(path);
        if (resource == null) {
            // A missing resource throws instead of returning null.
            throw new UnsupportedOperationException(String.format(Locale.ENGLISH, "file %s does not exist", path));
        }
        return resource;
    }
    public static void checkPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path param must not be null");
        }
    }
}
