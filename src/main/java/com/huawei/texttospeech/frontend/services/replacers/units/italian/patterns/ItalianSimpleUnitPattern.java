/*
 * Verbalizes a number directly followed by a unit from the "SIMPLE" units dictionary, such as "5
 * kg", "12 000 kg" or "3/4 kg". The constructor quotes and length-sorts the dictionary keys into
 * one regex alternation. replace cleans the integer part, then either builds a unit entity
 * carrying the number or, when the part after the integer begins with '/', speaks a fraction
 * followed by the unit without a number. Two identical replace overloads cover the project's
 * Matcher wrapper and java.util.regex.Matcher.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.italian.patterns;

import com.huawei.texttospeech.frontend.services.tokens.ItalianMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.italian.ItalianUnitEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public class ItalianSimpleUnitPattern extends AbstractItalianUnitPattern {
    /**
     * Maps each simple unit string to a list; this class reads only the keys.
     */
    public Map<String, List<String>> unitsDict;

    public static final String FRACTION_SIGN = "/";
    public static final int INTEGER_PART_GROUP = 1;
    public static final int FLOAT_PART_GROUP = 3;
    public static final int NUMERATOR_UNIT_GROUP = 4;
    /**
     * Matches the ASCII space only, not other whitespace.
     */
    public static final Pattern SPACE = Pattern.compile("\u0020");

    public ItalianSimpleUnitPattern(ItalianVerbalizer italianVerbalizer) {
        super(italianVerbalizer);
        unitsDict = italianVerbalizer.context().unitsDict().get("SIMPLE");
        Set<String> keys = unitsDict.keySet();
        String[] simpleUnits = keys.toArray(new String[keys.size()]);
        // Alternation tries units in array order and takes the first that lets the match succeed,
        // so this sort decides which of two overlapping units wins; Pattern.quote makes characters
        // such as '.' literal.
        Arrays.sort(simpleUnits, Utils.lengthComparator());
        List<String> units = new ArrayList<>();
        for (String simpleUnit : simpleUnits) {
            units.add(Pattern.quote(simpleUnit));
        }

        // The integer part is either 1–3 digits followed by at least one space- or dot-separated
        // block of three digits, e.g. "12 000", or a plain digit run. Group 3 is one separator
        // character from the decimal symbol, the digit separator or '/', followed by digits. The
        // preceding character must not be ',', '.', '’' or ';', so a number at the very start of
        // the text is not matched.
        String pattern = "(?<=[^,.’;])(-?\\d{1,3}((?:\\s|\\" + "." + ")\\d{3})+|-?\\d+)(["
                + "(" + italianVerbalizer.floatingPointSymbolReg() + "|" + italianVerbalizer.digitSeparatorReg() + "|" + FRACTION_SIGN + ")"
                + "]\\d+)?"
                + "\\s?" +
                "(" + StringUtils.join("|", units) + ")" + italianVerbalizer.standardPatternEnd();
        this.init(pattern);
    }

    @Override
    public String replace(Matcher matcher, String initialString) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(initialString);

        // Removes digit separators, then plain spaces, so "12 000" becomes "12000".
        String integerPart = SPACE.matcher(matcher.group(INTEGER_PART_GROUP).replaceAll(verbalizer.digitSeparatorReg(), ""))
                .replaceAll("");

        // Group 3 without its first character: "/4" gives "4".
        String floatPart = matcher.group(FLOAT_PART_GROUP) == null ? "" : matcher.group(FLOAT_PART_GROUP).substring(1); // remove start `,`
        String unit = matcher.group(NUMERATOR_UNIT_GROUP);



        String firstPartAfterFloat = matcher.group(FLOAT_PART_GROUP) == null ? "" : matcher.group(FLOAT_PART_GROUP);
        // A part starting with '/' marks a fraction like "3/4 kg"; any other separator is read as
        // a decimal part.
        if (!firstPartAfterFloat.startsWith(FRACTION_SIGN)) {


            ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);
            // Percent is read as a cardinal number by setting the flag before the entity is built.
            if (unit.equalsIgnoreCase(PERCENT)) {
                numberMeta.setCardinal(true);
            }
            return initializeUnitEntity(verbalizer, unit, integerPart, floatPart, numberMeta).verbalize();

        } else {

            /* case to replace is fraction*/
            String fraction = verbalizer.verbalizeFraction(integerPart, floatPart);
            ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);


            // For "3/4 kg", verbalizeFraction gets "3" and "4" and the entity gets empty number
            // parts, giving the spoken fraction, a space, then the unit.
            return StringUtils.join(" ",
                    fraction,
                    new ItalianUnitEntity(verbalizer, unit, "", "", numberMeta).verbalize()
            );
        }
    }

    /**
     * Same steps as the overload above for java.util.regex.Matcher; keep both in step.
     */
    @Override
    public String replace(java.util.regex.Matcher matcher, String initialString) {
        Objects.requireNonNull(matcher);
        Objects.requireNonNull(initialString);

        String integerPart = SPACE.matcher(matcher.group(INTEGER_PART_GROUP).replaceAll(verbalizer.digitSeparatorReg(), ""))
                .replaceAll("");

        String floatPart = matcher.group(FLOAT_PART_GROUP) == null ? "" : matcher.group(FLOAT_PART_GROUP).substring(1); // remove start `,`
        String unit = matcher.group(NUMERATOR_UNIT_GROUP);

        String firstPartAfterFloat = matcher.group(FLOAT_PART_GROUP) == null ? "" : matcher.group(FLOAT_PART_GROUP);
        if (!firstPartAfterFloat.startsWith(FRACTION_SIGN)) {

            ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);
            if (unit.equalsIgnoreCase(PERCENT)) {
                numberMeta.setCardinal(true);
            }
            return initializeUnitEntity(verbalizer, unit, integerPart, floatPart, numberMeta).verbalize();

        } else {

            /* case to replace is fraction*/
            String fraction = verbalizer.verbalizeFraction(integerPart, floatPart);
            ItalianMetaNumber numberMeta = verbalizer.getNumberMeta(matcher, initialString);

            return StringUtils.join(" ",
                    fraction,
                    new ItalianUnitEntity(verbalizer, unit, "", "", numberMeta).verbalize()
            );
        }
    }
}
