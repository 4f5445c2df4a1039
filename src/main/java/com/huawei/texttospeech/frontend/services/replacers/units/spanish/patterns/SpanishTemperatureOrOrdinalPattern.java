/*
 * Handles text made only of an optionally signed number, with an optional decimal part and a
 * degree or ordinal sign, such as "-12,5º". apply trims the text so the anchored pattern can
 * match, runs the base replacement, then passes the text through a_2.a. replace reads the sign,
 * integer, fractional digits and symbol by group number and returns
 * SpanishTemperatureUnitEntity.verbalize().
 */
package com.huawei.texttospeech.frontend.services.replacers.units.spanish.patterns;

import com.huawei.hms.mlkit.tts.b.a_2;
import com.huawei.hms.mlkit.tts.b.g;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.spanish.SpanishTemperatureUnitEntity;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * class SpanishTemperatureOrOrdinalPattern that implements pattern matching for an ordinal or temperature unit,
 * represented by the symbol 'º' or '°'.
 *
 * @see SpanishTemperatureUnitEntity
 */
public class SpanishTemperatureOrOrdinalPattern extends AbstractPatternApplier {
    public static final int SIGN_GROUP = 1;
    public static final int INTEGER_GROUP = 2;
    /**
     * Group 3 wraps the optional fraction and group 4 holds the comma or dot separator, so the
     * fractional digits are group 5 and the symbol is group 6.
     */
    public static final int FLOAT_GROUP = 5;
    public static final int UNIT_PART = 6;
    public final SpanishVerbalizer spanishVerbalizer;

    public SpanishTemperatureOrOrdinalPattern(SpanishVerbalizer verbalizer) {
        super(verbalizer);
        this.spanishVerbalizer = Objects.requireNonNull(verbalizer);
        // The lookbehinds on ^ and $ tie the match to the boundaries those anchors mark, so in
        // single-line text "+3.5°" matches while "hace 3°" does not.
        String patternString = String.format(Locale.ROOT,"%s([+-]?)(\\d+)(([,.])(\\d+))?(º|°)%s",
            "(?<=^)", "(?<=$)");
        init(patternString);
    }

    private g getSign(Matcher matcher, int groupNo) {
        // Group 1 matches an empty string when no sign is written, and that case falls through to
        // g.ZERO.
        if (matcher.group(groupNo) == null) { return g.ZERO; }
        if (matcher.group(groupNo).equals("-")) { return g.NEGATIVE; }
        if (matcher.group(groupNo).equals("+")) { return g.POSITIVE; }
        return g.ZERO;
    }

    @Override
    public void apply(TokenizedText tokenizedText) {
        // trim unnecessary spaces
        tokenizedText.text = tokenizedText.text.trim();
        super.apply(tokenizedText);
        tokenizedText.text =  a_2.a(a_2.a(" "),tokenizedText.text, " ");
    }

    @Override
    public String replace(Matcher matcher, String match) {
        g isNegative = getSign(matcher, SIGN_GROUP);
        String unitEntity = matcher.group(INTEGER_GROUP);
        // For "7º", group 5 is null, so the entity gets unit "º", integer "7", an empty string and
        // g.ZERO.
        String floatNumber = (matcher.group(FLOAT_GROUP) == null) ? "" : matcher.group(FLOAT_GROUP);
        String unit = matcher.group(UNIT_PART);

        return new SpanishTemperatureUnitEntity(spanishVerbalizer, unit, unitEntity, floatNumber, isNegative).verbalize();
    }
}
