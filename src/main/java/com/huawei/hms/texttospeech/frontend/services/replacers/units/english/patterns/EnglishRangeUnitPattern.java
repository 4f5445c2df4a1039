/*
 * Recognises an English numeric range: two numbers joined by - or /, followed by one unit. It
 * rewrites the number part as "X to Y". The constructor builds four unit alternatives from the
 * units dictionary: simple units, composed units with an optional additive, ratios with / or p,
 * and word-per-unit forms. It keeps them in public fields and combines them into the expression
 * given to init. replaceMatch reuses those fields to rebuild the unit alternation for its second
 * rewrite.
 */
package com.huawei.hms.texttospeech.frontend.services.replacers.units.english.patterns;

import com.huawei.hms.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.hms.texttospeech.frontend.services.utils.StringUtils;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;
import com.huawei.hms.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/**
 * interval conditions such as 2-3 followed by a unit, they are verbalize as a range
 *
 */
public class EnglishRangeUnitPattern extends AbstractPatternApplier {



    public static final String COMPOSED = "COMPOSED";
    public static final String EXCEPTIONAL = "SIMPLE";
    public static final String ADDITIVES = "additives";
    public static final String BRACKET_MARK_BRACKET = ")?(";

    /**
     * The four unit alternatives, set once in the constructor and read again by replaceMatch; each
     * one wraps its own alternation in an outer group, so they can be joined with | safely.
     */
    public String simpleStyle;
    public String composedNumeratorStyle;
    public String composedDenominatorStyle;
    public String perStyle;

    /**
     * This constructor is being used to create mapping with regular expression for all
     * the units and symbols
     * @param verbalizer triggers the language specific verbalization method used on basis of its subclass
     */
    public EnglishRangeUnitPattern(Verbalizer verbalizer) {
        super(verbalizer);
        //create regex alternatives for all simple units, longest first
        String[] units = verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().toArray(new String[verbalizer.context().unitsDict().get(EXCEPTIONAL).keySet().size()]);
        // The sorted order becomes the left-to-right order of the regex alternatives, which
        // decides which key wins when one is a prefix of another.
        Arrays.sort(units, Utils.LENGTH_COMPARATOR);
        List<String> exceptionalUnitReg = new ArrayList<>();
        for (String key: units) {
            exceptionalUnitReg.add("\\" + key);
        }

        //create regex alternatives for all composed units, longest first
        units = verbalizer.context().unitsDict().get(COMPOSED).keySet().toArray(new String[verbalizer.context().unitsDict().get(COMPOSED).keySet().size()]);
        Arrays.sort(units, Utils.LENGTH_COMPARATOR);
        List<String> composedUnitReg = new ArrayList<>();
        for (String key: units) {
            composedUnitReg.add("\\" + key);
        }

        List<String> additiveReg = new ArrayList<>();
        String[] additives = verbalizer.context().unitsDict().get(ADDITIVES).keySet().toArray(new String[verbalizer.context().unitsDict().get(ADDITIVES).keySet().size()]);
        Arrays.sort(additives, Utils.LENGTH_COMPARATOR);
        for (String key: additives) {
            additiveReg.add("\\" + key);
        }

        // Group 1 is the integer part with optional minus and comma thousands groups, group 2 the
        // last thousands group, and group 3 the optional fraction led by the verbalizer's
        // floating-point symbol.
        final String numberWithPrecisionPattern =
                "(\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?";

        String singleStyleReg = "(" + StringUtils.join("|", exceptionalUnitReg) + ")";
        String composedNumerator = "((" + StringUtils.join("|", additiveReg)
                + ")?(" + StringUtils.join("|", composedUnitReg)
                + ")\\.?)";
        // An optional additive and unit, then / or p with optional spaces, then a required
        // composed unit; with keys km and h, both km/h and kmph fit.
        String composedDenominator = "((" + StringUtils.join("|", additiveReg)
                + ")?(" + StringUtils.join("|", composedUnitReg)
                + ")?\\.?(\\s?(\\/|p)\\s?(" + StringUtils.join("|", additiveReg)
                + ")?(" + StringUtils.join("|", composedUnitReg) + ")))";
        // One or two letter-only words, a slash, then an optional additive and a composed unit.
        String perStyleReg = "(((\\b[A-Za-z]+\\b\\s)?(\\b[a-zA-Z]+))\\s?\\/\\s?("
                + StringUtils.join("|", additiveReg)
                + ")?(" + StringUtils.join("|", composedUnitReg) + "))";
        this.simpleStyle = singleStyleReg;
        this.composedNumeratorStyle = composedNumerator;
        this.composedDenominatorStyle = composedDenominator;
        this.perStyle = perStyleReg;

        // The lookbehind needs a preceding character other than . , : ; or a digit, so a match
        // never starts at the very beginning of the text or inside a longer number. The (?=\W)
        // lookahead needs a non-word character after the unit, so a unit ending the text, or one
        // that only begins a longer word, is not matched.
        init(
                "(?<=[^\\.\\,\\:\\;\\d])"
                        + numberWithPrecisionPattern
                        + "\\s?(-|\\/)\\s?"
                        + numberWithPrecisionPattern
                        + "\\s?(" +
                        singleStyleReg
                        + "|" +
                        composedNumerator
                        + "|" +
                        composedDenominator
                        + "|" +
                        perStyleReg
                        + ")"
                     + "(?=\\W)"
        );
    }

    @Override
    public String replaceMatch(Matcher matcher, String machineText) {
        String match = matcher.group(0);
        if (match == null) {
            return "";
        }

        // The extra outer group makes group 1 the whole first number and groups 2 to 4 its parts.
        // Group 5 is the dash and group 6 the whole second number.
        String numberWithPrecisionPattern =
                "((\\-?\\d+(\\,\\d{3})*)(" + verbalizer.floatingPointSymbolReg() + "\\d*)?)";


        // In (2-3 kg) this gives ( 2 to 3 kg); the leading space keeps the first number apart from
        // the preceding character, and commas stay, so 1,000-2,000 becomes 1,000 to 2,000.
        match = match.replaceAll(numberWithPrecisionPattern + "\\s?(—|-|–)\\s?" + numberWithPrecisionPattern,
                                     " $1 to $6");
        // Turns any unit alternative directly followed by a dash into that unit plus " to ", where
        // $1 is the outer group around all four alternatives.
        match = match.replaceAll("("
                                         + this.simpleStyle
                                         + "|"
                                         + this.composedNumeratorStyle
                                         + "|"
                                         + this.composedDenominatorStyle
                                         + "|"
                                         + this.perStyle
                                         + ")"
                                         + "\\s?(—|-|–)\\s?", " $1 to ");
        return match;

    }
}
