/*
 * Turns a number followed by a unit from the verbalizer's "COMPOSED" unit dictionary into words,
 * for example "-3 kg" into the spoken number plus the first spoken form of that unit. The
 * constructor builds one regex from all dictionary keys, and replace runs it over the text through
 * StringReplacer, calling replaceUnit for each match. The integer part keeps an optional minus
 * sign. An optional fractional part after the verbalizer's floating point symbol switches
 * verbalization from integer to float, and at most one whitespace character may sit between number
 * and unit.
 */
package com.huawei.texttospeech.frontend.services.replacers.units;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.MalayMetaNumber;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.MalayVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Malay unit replacer.
 */
public class MalayUnitReplacer extends AbstractUnitReplacer<MalayVerbalizer> {
    public static final String COMPOSED = "COMPOSED";
    public static final int UNIT_INDEX = 0;

    /**
     * A single MalayMetaNumber shared by every integer and float verbalization this replacer
     * makes.
     */
    public final MalayMetaNumber defaultMetaNumber = new MalayMetaNumber();

    public Map<String, List<String>> unitsDict;
    public Pattern unitPattern;

    /**
     * Constructor.
     *
     * @param verbalizer the verbalizer
     */
    public MalayUnitReplacer(MalayVerbalizer verbalizer) {
        super(verbalizer);

        // If the dictionary has no "COMPOSED" entry, this is null and the next line throws
        // NullPointerException, so construction fails.
        this.unitsDict = verbalizer.context().unitsDict().get(COMPOSED);
        String[] unitKeys = this.unitsDict.keySet().toArray(new String[0]);
        // Keys are ordered with lengthComparator because regex alternation takes the first
        // alternative that lets the whole pattern match, so the order decides which of two
        // overlapping unit keys wins.
        Arrays.sort(unitKeys, Utils.lengthComparator());
        List<String> sortedUnitKeys = new ArrayList<>(Arrays.asList(unitKeys));
        List<String> quotedUnitKeys = new ArrayList<>();
        for (String unitKey : sortedUnitKeys) {
            // Quoting makes any regex metacharacters inside a unit key match literally.
            quotedUnitKeys.add(Pattern.quote(unitKey));
        }
        String quotedUnits = StringUtils.join("|", quotedUnitKeys);

        // Groups: 1 is the signed integer, 2 is the optional floating point symbol plus digits,
        // and 3 is the unit. The lookbehind needs one preceding character that is not a comma,
        // dot, apostrophe or semicolon, so digits right after such a mark are not matched.
        this.unitPattern = Pattern.compile(
                "(?<=[^,.’';])" + "(-?\\d+)" + "(" + verbalizer.floatingPointSymbolReg() + "\\d+)?" + "\\s?" +
                "(" + quotedUnits +
                ")" +
                verbalizer.standardPatternEnd());
    }

    private String replaceUnit(Matcher m) {
        String integerPart = m.group(1);
        String floatingPart = null;
        if (m.group(2) != null) {
            // Drops the first character, the floating point symbol, leaving only the fraction
            // digits, so "<symbol>25" becomes "25".
            floatingPart = m.group(2).substring(1); // Skip the floating point symbol.
        }
        String unit = m.group(3);

        List<String> unitChunks = this.unitsDict.get(unit);
        // The unit comes from a pattern built from these same keys, so this lookup is expected to
        // hit; otherwise the exception propagates out of replace.
        if (unitChunks == null) {
            throw new IllegalArgumentException("Unit " + unit + " is not found in unitsDict.");
        }
        String verbalizedNumber;
        if (floatingPart == null) {
            verbalizedNumber = this.verbalizer.verbalizeInteger(integerPart, defaultMetaNumber);
        } else {
            verbalizedNumber = this.verbalizer.verbalizeFloat(integerPart, floatingPart, defaultMetaNumber);
        }

        // Index UNIT_INDEX (0) picks the first spoken form in the unit's list, and a single space
        // separates it from the number.
        return verbalizedNumber + " " + this.unitsDict.get(unit).get(UNIT_INDEX);
    }

    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        String text = tokenizedText.text;
        // StringReplacer substitutes each match with the callback's result, and the new string is
        // stored back on the same TokenizedText that is returned.
        tokenizedText.text = StringReplacer.replace(text, this.unitPattern, new StringReplacerCallback() {
            @Override
            public String replace(Matcher m) {
                return MalayUnitReplacer.this.replaceUnit(m);
            }
        });
        return tokenizedText;
    }
}
