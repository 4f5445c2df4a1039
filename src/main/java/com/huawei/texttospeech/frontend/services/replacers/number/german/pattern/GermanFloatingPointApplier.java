/*
 * Verbalizes decimal numbers by splitting each match into an optional minus sign with integer
 * digits and the digits after the verbalizer's floating-point symbol, then handing both strings to
 * GermanComposedNumberEntity together with the German verbalizers. The meta is fixed: both
 * getContextMeta and replace use the non-quantifying default, whatever meta the base class passes
 * in.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.number.pattern.AbstractFloatingPointApplier;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Pattern, which can handle the floating numbers.
 */
public class GermanFloatingPointApplier extends AbstractFloatingPointApplier<GermanMetaNumber, GermanVerbalizer> {
    public static final GermanMetaNumber META = GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META;

    public static final int ENTITY_MATCHER_GROUP = 1;

    public static final int INT_GROUP = 2;

    public static final int FLOAT_GROUP = 3;

    public final GermanVerbalizer germanVerbalizer;

    public final GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer;

    /**
     * Construct the pattern applier.
     *
     * @param verbalizer German verbalizer
     * @param germanNumberSequenceVerbalizer verbalizer for number sequences, must not be null
     */
    public GermanFloatingPointApplier(GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer) {
        // \d* lets the integer part be empty, so a number written with only the separator and
        // fractional digits still matches and INT_GROUP is then an empty string or just "-"; the
        // fractional part needs at least one digit.
        super(verbalizer, verbalizer.standardPatternStart() + "((-?\\d*)"
                        + verbalizer.floatingPointSymbolReg()
                        + ")(\\d+)" + verbalizer.standardPatternEnd(),
                ENTITY_MATCHER_GROUP);
        this.germanVerbalizer = verbalizer;
        // Fails at construction with a NullPointerException instead of later inside replace.
        this.germanNumberSequenceVerbalizer = Objects.requireNonNull(germanNumberSequenceVerbalizer,
                "germanNumberSequenceVerbalizer should not be null");
    }

    @Override
    public String replace(Matcher match, GermanMetaNumber ignore) {
        // The passed meta is ignored; the entity is always verbalized with META.
        return new GermanComposedNumberEntity(match.group(INT_GROUP), match.group(FLOAT_GROUP), germanVerbalizer,
                germanNumberSequenceVerbalizer).verbalize(META);
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        return META;
    }
}
