/*
 * Finds unit abbreviations that stand without a leading number, either a lone simple unit or a
 * compound unit with an optional prefix, power and '/' or 'p' denominator, and rewrites them as
 * spoken Italian through ItalianUnitEntity. The constructor formats one regex from the sorted unit
 * and additive lists and the exception list. replace then keeps matches that are exceptions, or
 * that do not follow a word ending in a letter or digit. It chooses the simple-unit branch or the
 * numerator/denominator branch by which capture groups are set.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.italian.patterns;

import android.text.TextUtils;

import com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns.NumberlessUnitPattern;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.UnitType;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.italian.ItalianUnitEntity;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class ItalianNumberlessUnitPattern extends NumberlessUnitPattern implements ItalianUnitExceptions{
    /**
     * Negative lookbehind template: it is filled with the joined EXCEPTIONS so that no match can
     * start right after any of those strings.
     */
    public static final String EXCEPTION_PATTERN = "(?<!%s)";

    /**
     * Group numbers follow the constructor's regex: 1 wraps everything, 2 is a simple unit, 3
     * wraps the compound form, 4–6 are the numerator prefix, unit and inner power, 7 is the
     * fraction part with 8 and 9 as its prefix and unit, and 10 is the power after the whole
     * compound, read as the denominator power; changing the regex's parentheses means renumbering
     * these.
     */
    public static final int NUMERATOR_ADDITIVE_GROUP = 4;
    public static final int NUMERATOR_UNIT_GROUP = 5;
    public static final int NUMERATOR_POWER_GROUP = 6;
    public static final int DENOMINATOR_ADDITIVE_GROUP = 8;
    public static final int DENOMINATOR_UNIT_GROUP = 9;
    public static final int DENOMINATOR_POWER_GROUP = 10;
    public static final int SIMPLE_UNIT_GROUP = 2;

    public final ItalianVerbalizer italianVerbalizer;

    /**
     * Used twice: as the lookbehind veto inside the regex, and in replace, where a match equal to
     * one entry or to two entries joined by '/' is returned unchanged; entries are regex
     * fragments, so an entry ending in \s only vetoes a unit that follows that word and a space.
     */
    public List<String> EXCEPTIONS = Arrays.asList(
            "TT",
            "al",
            "ha",
            "mi",
            "ab",
            "PC",
            "usa",
            "alt",
            "[Mm]ica",
            "ch",
            "al\\s",
            "per\\s",
            "[Ii]l\\s",
            "[Uu]n\\s",
            "[Đđ]ồ"
    );

    /**
     * Supplies the Italian entity for the superclass's flows; here the denominator arrives as a
     * UnitType and no denominator power is passed.
     */
    @Override
    public ItalianUnitEntity initializeUnitEntity(String additive, String unitAbbr, String power, String denAdditive, UnitType denUnitAbbr) {
        return new ItalianUnitEntity(italianVerbalizer, additive, unitAbbr, power, denAdditive, denUnitAbbr);
    }


    /**
     * super(...) returns before field initializers run, and those run before the rest of this
     * body, so EXCEPTIONS is filled when initializeExceptionGroup is evaluated for init.
     */
    public ItalianNumberlessUnitPattern(ItalianVerbalizer italianVerbalizer) {
        super(italianVerbalizer);
        this.italianVerbalizer = italianVerbalizer;
        // A match needs a preceding character that is neither in allCharactersReg nor an
        // apostrophe, and a following one that is not in allCharactersReg, a digit, '-' or '/'; a
        // unit at the very start or end of the text has no such neighbour and is not matched.
        init(
                String.format(
                        Locale.ROOT,
                        "(?<=[^%s'])%s(" + // forbidden symbols before
                                "(%s)" + // simple units
                                "|" + // or
                                "((%s)?" + // potential additive of unit
                                "(%s)" + // main symbol of unit
                                "(\\^\\d|²|³)?" + // power of unit
                                "([/p](%s)?(%s))?" + // fractional part of unit
                                ")" +
                                "(\\^\\d|²|³)?" + // power of unit
                                ")(?=" +  // forbidden symbols after
                                "[^%s0-9-/])",
                        italianVerbalizer.allCharactersReg(),
                        initializeExceptionGroup(),
                        StringUtils.join("|", simpleUnitsSortedReg),
                        StringUtils.join("|", additivesSortedReg),
                        StringUtils.join("|", universalUnitsSortedReg),
                        StringUtils.join("|", additivesSortedReg),
                        StringUtils.join("|", universalUnitsSortedReg),
                        italianVerbalizer.allCharactersReg()
                )
        );

    }

    @Override
    public List<String> getExceptionList() {
        return EXCEPTIONS;
    }

    @Override
    public String initializeExceptionGroup() {
        return String.format(Locale.ITALIAN, EXCEPTION_PATTERN, StringUtils.join("|", EXCEPTIONS));
    }

    @Override
    public String replace(Matcher matcher, String initialString) {
        Objects.requireNonNull(matcher);
        // Builds the whole-match veto, e.g. a match of exactly "mi" or "ha/mi" fits it.
        String exceptionGroup = "(" + StringUtils.join("|", getExceptionList()) + ")";
        String exceptions = String.format(
                Locale.ENGLISH,
                "(%s(\\/%s)?)",
                exceptionGroup,
                exceptionGroup
        );
        // matches() compares the whole matched text, so a single ASCII letter or an exact
        // exception (pair) is returned as written.
        if (matcher.group().matches("[A-Za-z]")
                || matcher.group().matches(exceptions)) {
            return matcher.group();
        }
        // A unit is verbalized only when the text before it yields a non-empty word whose last
        // character is a letter or digit; after punctuation or with no previous word the original
        // text is kept.
        String word = italianVerbalizer.getPreviousWord(matcher, initialString);
        if (TextUtils.isEmpty(word)) {
            return matcher.group();
        }
        char lastCh = word.charAt(word.length() - 1);
        if (!Character.isLetter(lastCh) && !Character.isDigit(lastCh)) {
            return matcher.group();
        }

        // Group 2 is set only when the simple-unit alternative matched, so this branch excludes
        // the compound one.
        if (matcher.group(SIMPLE_UNIT_GROUP) != null && !matcher.group(SIMPLE_UNIT_GROUP).isEmpty()) {
            String simpleUnit = matcher.group(SIMPLE_UNIT_GROUP);
            return new ItalianUnitEntity(italianVerbalizer, simpleUnit).verbalize();
        }

        // Each part defaults to "", and the prefix and power are dropped when their unit is empty;
        // powers go through NFKD, turning "²" into "2" while "^2" stays. For "m/s²", with both
        // listed as units, this yields numerator "m", denominator "s" and denominator power "2".
        String numeratorUnit = Utils.matcherGetOrDefault(matcher, NUMERATOR_UNIT_GROUP, Utils.ORIGIN_STR, "");
        String numeratorAdditive = Utils.matcherGetOrDefault(matcher, NUMERATOR_ADDITIVE_GROUP, str -> numeratorUnit.isEmpty() ? "" : str, "");
        String numeratorPower = Utils.matcherGetOrDefault(matcher, NUMERATOR_POWER_GROUP, str -> numeratorUnit.isEmpty() ? "" : Normalizer.normalize(str, Normalizer.Form.NFKD), "");

        String denominatorUnit = Utils.matcherGetOrDefault(matcher, DENOMINATOR_UNIT_GROUP, Utils.ORIGIN_STR, "");
        String denominatorAdditive = Utils.matcherGetOrDefault(matcher, DENOMINATOR_ADDITIVE_GROUP, str -> denominatorUnit.isEmpty() ? "" : str, "");
        String denominatorPower = Utils.matcherGetOrDefault(matcher, DENOMINATOR_POWER_GROUP, str -> denominatorUnit.isEmpty() ? "" : Normalizer.normalize(str, Normalizer.Form.NFKD), "");

        return new ItalianUnitEntity(italianVerbalizer, numeratorAdditive, numeratorUnit, numeratorPower, denominatorAdditive, denominatorUnit, denominatorPower)
                .verbalize();

    }
}
