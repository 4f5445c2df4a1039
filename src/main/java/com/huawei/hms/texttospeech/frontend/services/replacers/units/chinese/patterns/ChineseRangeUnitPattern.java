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
 *
 * ChineseRangeUnitPattern extends AbstractPatternApplier to deal with chinese range unit condition input sentence
 */
public class ChineseRangeUnitPattern extends AbstractPatternApplier {
    /**
     * Keys of the three unitsDict tables read by the constructor; each table must be present there
     * for the get(...).keySet() chains to work.
     */
    public static final String ADDITIVES = "additives";

    public static final String EXCEPTIONAL = "SIMPLE";

    public static final String COMPOSED = "COMPOSED";

    public static final String BRACKET_MARK_BRACKET = ")?(";

    /**
     * Set once in the constructor and read by replaceMatch; being a zero-width lookbehind, it is
     * never part of the text that replaceAll removes.
     */
    public String simpleStyleRegNew;

    /**
     * ChineseRangeUnitPattern is the constructor to initialize
     *
     * @param       verbalizer verbalizer given to initialize the class
     */
    public ChineseRangeUnitPattern(ChineseVerbalizer verbalizer) {
        super(verbalizer);
        String[] exceptionalUnits =
                verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().toArray(new String[verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().size()]);
        // The sorted order becomes the order of the regex alternatives, and alternation tries them
        // left to right, so when one key is a prefix of another this order decides which one
        // matches.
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

        // Group 1 is the integer part with optional minus and comma thousands groups, group 2 the
        // last thousands group, and group 3 the optional fraction: the verbalizer's floating-point
        // symbol followed by zero or more digits.
        final String numberWithPrecisionPattern =
                "(\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?";
        String firstStyleReg = "(" + StringUtils.join("|", exceptionalUnitsReg) + ")";

        String allComposedStyleReg = "((" + StringUtils.join("|", additiveUnitsReg)
                + ")?(" + StringUtils.join("|", composedUnitsReg)
                + ")\\.?)|(("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + ")?\\.?(\\s?(\\/|p)\\s?("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + ")))|(((\\b[A-Za-z]+\\b\\s)?(\\b[a-zA-Z]+))\\s?\\/\\s?("
                + StringUtils.join("|", additiveUnitsReg) + ")?("
                + StringUtils.join("|", composedUnitsReg) + "))";
        // This lookbehind holds an alternation of the simple and composed unit keys, so it checks
        // the whole unit before the position.
        simpleStyleRegNew = "(?<=" + StringUtils.join("|", exceptionalUnitsReg) + "|"
                + StringUtils.join("|", composedUnitsReg) + ")";

        String secondStyleReg = firstStyleReg + "|"
                + allComposedStyleReg;
        // A match cannot begin right after a colon; the final lookahead rejects a unit followed by
        // a letter, digit or slash, so a key that only begins a longer token does not end a match.
        String rangeUnitPattern = "(?<![:])" +
                numberWithPrecisionPattern +
                "(" +
                secondStyleReg +
                ")?" +
                "\\s?(-|~|\\/|\u2013|\u00b1)\\s?" +
                numberWithPrecisionPattern +
                "\\s?" +
                "(" + secondStyleReg +
                ")" + "(?![0-9a-zA-Z/])";

        init(rangeUnitPattern);
    }

    @Override
    public String replaceMatch(Matcher matcher, String machineText) {
        String match = matcher.group(0);
        if (match == null) {
            return "";
        }
        // Same number pattern wrapped in one more group, so group 1 is the whole number and every
        // later group number shifts by one.
        String numberWithPrecisionPattern =
                "((\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?)";

        return match.replaceAll("\u00b1", "\u6b63\u8d1f")
                .replaceAll(simpleStyleRegNew+"\\s?(-|~|\\/|\u2013)\\s?"+numberWithPrecisionPattern, "\u5230$2")
                .replaceAll(numberWithPrecisionPattern+"\\s?(-|~|\\/|\u2013)\\s?", "$1\u5230");
    }
}
