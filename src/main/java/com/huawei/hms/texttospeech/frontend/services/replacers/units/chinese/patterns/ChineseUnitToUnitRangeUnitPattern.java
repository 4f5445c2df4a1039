/*
 * Finds ranges where both numbers carry their own unit (number, unit, - or ~, number, unit) and
 * rewrites the matched text in Chinese. The constructor builds the unit alternatives from the
 * SIMPLE, COMPOSED and additives tables of the units dictionary and passes the expression to init.
 * simpleStyleRegNew keeps a unit-key lookbehind for replaceMatch. replaceMatch first turns the
 * separator after a unit into the range text. It then rewrites every remaining hyphen with one of
 * two replacement texts, chosen by whether the match contains either of two marker strings.
 */
package com.huawei.hms.texttospeech.frontend.services.replacers.units.chinese.patterns;

import com.huawei.hms.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.hms.texttospeech.frontend.services.utils.StringUtils;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.ChineseVerbalizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/**
 * ChineseUnitToUnitRangeUnitPattern extends AbstractPattern applier and finds out match of range conditions with units
 * and verbalize the match value
 *
 **/
public class ChineseUnitToUnitRangeUnitPattern extends AbstractPatternApplier {

    public static final String ADDITIVES = "additives";

    public static final String EXCEPTIONAL = "SIMPLE";

    public static final String COMPOSED = "COMPOSED";

    public static final String BRACKET_MARK_BRACKET = ")?(";
    /**
     * The value indexOf returns when the searched string is absent.
     */
    public static final int INDEX_OF_NOT_MATCH = -1;
    /**
     * Built in the constructor and only read by replaceMatch; it is public and non-final, so
     * reassigning it changes what replaceMatch rewrites.
     */
    public String simpleStyleRegNew;



    /**
     *Constructor to intiate the values
     *
     * @param       verbalizer verbalizer given the initiate the class
     */
    public ChineseUnitToUnitRangeUnitPattern(ChineseVerbalizer verbalizer) {
        super(verbalizer);
        String[] exceptionalUnits =
                verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().toArray(new String[verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().size()]);
        // The sorted order becomes the left-to-right order of the regex alternatives, which
        // decides the winner when one key is a prefix of another.
        Arrays.sort(exceptionalUnits, Utils.LENGTH_COMPARATOR);
        List<String> exceptionalUnitsReg = new ArrayList<>();
        for (String key : exceptionalUnits) {
            exceptionalUnitsReg.add("\\" + key);
        }
        String[] composedUnits =
                verbalizer.context().unitsDict().get(COMPOSED).keySet().toArray(new String[verbalizer.context().unitsDict().get(COMPOSED).keySet().size()]);
        Arrays.sort(composedUnits, Utils.LENGTH_COMPARATOR);
        List<String> composedUnitsReg = new ArrayList<>();
        for (String key : composedUnits) {
            composedUnitsReg.add("\\" + key);
        }
        String[] additiveUnits =
                verbalizer.context().unitsDict().get(ADDITIVES).keySet().toArray(new String[verbalizer.context().unitsDict().get(ADDITIVES).keySet().size()]);
        Arrays.sort(additiveUnits, Utils.LENGTH_COMPARATOR);

        List<String> additiveUnitsReg = new ArrayList<>();
        for (String key : additiveUnits) {
            additiveUnitsReg.add("\\" + key);
        }

        // Group 1 is the integer part with optional minus and comma thousands groups, and group 3
        // the optional fraction led by the verbalizer's floating-point symbol.
        final String numberWithPrecisionPattern =
                "(\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?";
        final String firstStyleReg = "(" + StringUtils.join("|", exceptionalUnitsReg) + ")";
        // This lookbehind holds an alternation of the simple and composed unit keys, so it checks
        // the whole unit before the position.
        this.simpleStyleRegNew = "(?<=" + StringUtils.join("|", exceptionalUnitsReg) + "|"
                + StringUtils.join("|", composedUnitsReg) + ")";
        // Three alternatives are covered: an optional additive with a composed unit; a ratio
        // joined by / or p; and one or two letter-only words, a slash and a composed unit.
        final String secondStyleReg = "((" + StringUtils.join("|", additiveUnitsReg)
                + ")?(" + StringUtils.join("|", composedUnitsReg)
                + ")\\.?)|(("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + ")?\\.?(\\s?(\\/|p)\\s?("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + ")))|(((\\b[A-Za-z]+\\b\\s)?(\\b[a-zA-Z]+))\\s?\\/\\s?("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + "))";

        // Unlike ChineseRangeUnitPattern, the first unit is required and only - or ~ separates the
        // halves. There is no trailing lookahead, so any character may follow the second unit. The
        // colon lookbehind only stops a match from starting right after a colon.
        String pattern = "(?<![:])" + numberWithPrecisionPattern +
                "\\s?(" +
                firstStyleReg +
                "|" +
                secondStyleReg +
                ")\\s?(-|~)\\s?" +
                numberWithPrecisionPattern +
                "\\s?" +
                "(" +
                firstStyleReg +
                "|" +
                secondStyleReg +
                ")";
        init(pattern);
    }

    @Override
    public String replaceMatch(Matcher matcher, String machineText) {
        String match = matcher.group(0);
        if (match == null) {
            return "";
        }

        // This must run before the hyphen rewrite: it removes the separator that follows a unit,
        // so any hyphen left is a sign on a number. With kg as a key, -3kg-5kg becomes -3kg, the
        // range text, 5kg, and its leading minus is handled below.
        match = match.replaceAll(this.simpleStyleRegNew+"\\s?(-|~)\\s?", "\u5230");
        // If the match contains either of these two strings, each remaining hyphen, with optional
        // spaces around it, becomes the first replacement
        // text. Otherwise every hyphen becomes the second.
        if ((match.indexOf("\u00b0C") != INDEX_OF_NOT_MATCH) || (match.indexOf("\u00b0F") != INDEX_OF_NOT_MATCH)) {
            match = match.replaceAll("\\s?(-)\\s?", "\u96f6\u4e0b");
        } else {
            match = match.replaceAll("\\s?(-)\\s?", "\u8d1f");
        }
        return match;
    }
}
