/*
 * Verbalizes numbers in scientific notation (a mantissa, an optional "±" uncertainty and optional
 * parentheses, then "×" or "x" 10^exponent) as Italian words. The constructor embeds the
 * verbalizer's float regex twice in one pattern, and replace reads the parts by the fixed group
 * indexes below.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.italian.pattern;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class ScientificNumberPattern extends AbstractItalianNumberPatternApplier {

    /**
     * These indexes depend on how many groups the verbalizer's start pattern and float regex
     * contain, so changing either one shifts them.
     */
    public static final int MAIN_MINUS_MATCHER_GROUP = 2;
    public static final int MAIN_INTEGER_MATCHER_GROUP = 4;
    public static final int MAIN_FLOAT_MATCHER_GROUP = 5;
    public static final int ENTITY_MATCHER_GROUP = 1;
    public static final int PLUS_OR_MINUS_MATCHER_SUPER_GROUP = 8;
    public static final int PLUS_OR_MINUS_INTEGER_MATCHER_GROUP = 11;
    public static final int PLUS_OR_MINUS_FLOAT_MATCHER_GROUP = 12;
    public static final int EXPONENT_MATCHER_GROUP = 16;

    public static final String TEN_WORD_FOR_EXPONENT_BASE = " per dieci in ";
    public static final String POWER_WORD = " grado ";
    public static final String PLUS_OR_MINUS_WORD = " pi\u00f9 o meno ";

    public ScientificNumberPattern(final ItalianVerbalizer verbalizer) {
        super(verbalizer);
        init(String.format(Locale.ENGLISH, "%s([\\(]?(\\-?)(%s)((\\s?\u00b1\\s?(%s))" +
                        "?)[\\)]?\\s?(\u00d7|x)\\s?10\\s?\\^(([-\u2212]?)(\\d+)))%s",
                verbalizer.standardPatternStart(),
                verbalizer.getFloatNumberRegexString(),
                verbalizer.getFloatNumberRegexString(),
                verbalizer.standardPatternEnd()));
    }

    @Override
    public String replace(Matcher m, String w) {
        // The builder starts with a space so the spoken phrase is separated from the preceding
        // text.
        StringBuilder out = new StringBuilder(" ");
        String mainMinus = Utils.matcherGetOrDefault(m, MAIN_MINUS_MATCHER_GROUP, Utils.ORIGIN_STR, "");
        String mainInt = Utils.matcherGetOrDefault(m, MAIN_INTEGER_MATCHER_GROUP, Utils.ORIGIN_STR, "");
        String mainFloat = Utils.matcherGetOrDefault(m, MAIN_FLOAT_MATCHER_GROUP, Utils.FIRST_STR, "");

        // The minus is captured in its own group and re-attached to the integer part before
        // verbalizeFloat.
        String value = mainMinus.isEmpty() ? mainInt : "-" + mainInt;
        out.append(verbalizer.verbalizeFloat(value, mainFloat, AbstractItalianNumberPatternApplier.DEFAULT_META));

        // The "±" part is optional, so its outer group is checked for null or empty before its
        // parts are read.
        String plsOrMnsString = Utils.getMatcher(m, PLUS_OR_MINUS_MATCHER_SUPER_GROUP);
        if (plsOrMnsString != null && !plsOrMnsString.isEmpty()) {
            String plsOrMnsInt = Utils.matcherGetOrDefault(m, PLUS_OR_MINUS_INTEGER_MATCHER_GROUP, Utils.ORIGIN_STR, "");
            String plsOrMnsFloat = Utils.matcherGetOrDefault(m, PLUS_OR_MINUS_FLOAT_MATCHER_GROUP, Utils.FIRST_STR, "");
            out.append(" ").append(PLUS_OR_MINUS_WORD)
                    .append(verbalizer.verbalizeFloat(plsOrMnsInt, plsOrMnsFloat, AbstractItalianNumberPatternApplier.DEFAULT_META));
        }

        // This group holds only the exponent's digit run.
        String exponent = Utils.matcherGetOrDefault(m, EXPONENT_MATCHER_GROUP, Utils.ORIGIN_STR, "");

        // The result has the shape mantissa words, " per dieci in ", exponent words, " grado ".
        return out.append(TEN_WORD_FOR_EXPONENT_BASE).append(verbalizer.verbalizeInteger(exponent, AbstractItalianNumberPatternApplier.DEFAULT_META)).append(POWER_WORD).toString();
    }
}
