/*
 * Reads numbers in scientific notation aloud in German, with an optional minus, brackets and a ±
 * error term, and ×, x or * before the base ten. The constructor's pattern captures the mantissa,
 * the error term and the exponent. replace emits, in this order, an optional minus, the mantissa,
 * an optional "plus oder minus" term, then "mal zehn" and the power from
 * GermanPowerExponentNumber. Both float values are verbalized with the fixed non-quantifying meta
 * from getContextMeta.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.powerexponent.german.GermanPowerExponentNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.regex.Matcher;

public class GermanScientificNumberPatternApplier extends AbstractGermanSpecialSymbolPatternApplier {
    public static final String TEN_WORD_FOR_EXPONENT_BASE = "mal zehn";

    /**
     * Group 1 also spans any brackets, so they are dropped together with the rest of the notation.
     */
    public static final int ENTITY_MATCHER_GROUP = 1;

    public static final int MAIN_MINUS_MATCHER_GROUP = 2;

    public static final int MAIN_NUMBER_MATCHER_GROUP = 3;

    /**
     * Group 8 always takes part in a match and is the empty string when no ± term is written,
     * which is why replace tests isEmpty rather than null.
     */
    public static final int PLUS_OR_MINUS_MATCHER_SUPER_GROUP = 8;

    public static final int PLUS_OR_MINUS_NUMBER_MATCHER_GROUP = 10;

    public static final int EXPONENT_MINUS_MATCHER_GROUP = 17;

    public static final int EXPONENT_MATCHER_GROUP = 18;
    public GermanVerbalizer verbalizer;
    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    public GermanScientificNumberPatternApplier(
            GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        // A character outside the verbalizer's character class and the digits must come before and
        // after the match. So a match never starts at the very beginning or ends at the very end
        // of the text. Group numbers after 3 depend on how many groups the float-number regex
        // contains, and changing that regex shifts groups 8, 10, 17 and 18.
        super(new StringBuilder("(?<=[^")
                        .append(verbalizer.allCharactersReg())
                        .append("0-9])([\\(]?(\\-?)(")
                        .append(verbalizer.getFloatNumberRegexString())
                        .append(")((\\s?±\\s?(")
                        .append(verbalizer.getFloatNumberRegexString())
                        .append("))?)")
                        .append("[\\)]?")
                        .append("\\s?(×|x|\\*)\\s?10")
                        .append("\\s?\\^((\\-?)(\\d+))")
                        .append(")")
                        .append("(?=")
                        .append("[^")
                        .append(verbalizer.allCharactersReg())
                        .append("0-9]")
                        .append(")")
                        .toString(),
                ENTITY_MATCHER_GROUP);
        this.verbalizer = verbalizer;
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText text, Matcher matcher) {
        return GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber metaNumber) {
        StringBuilder verbalized = new StringBuilder();

        // Groups 2 and 17 match the empty string, never null, when no minus is written.
        if (!matcher.group(MAIN_MINUS_MATCHER_GROUP).isEmpty()) {
            verbalized.append(" minus ");
        }

        ComposedNumber number = verbalizer.parseFloat(matcher.group(MAIN_NUMBER_MATCHER_GROUP));
        GermanComposedNumberEntity entity = new GermanComposedNumberEntity(
                number,
                verbalizer,
                this.numberSequenceVerbalizer);
        // Every appended piece starts with a space, so the result always begins with a space and
        // the parts never run together.
        verbalized.append(" ").append(entity.verbalize(metaNumber));

        if (!matcher.group(PLUS_OR_MINUS_MATCHER_SUPER_GROUP).isEmpty()) {
            ComposedNumber plusOrMinusNumber = verbalizer.parseFloat(
                    matcher.group(PLUS_OR_MINUS_NUMBER_MATCHER_GROUP));
            GermanComposedNumberEntity plusOrMinusEntity =
                    new GermanComposedNumberEntity(
                            plusOrMinusNumber,
                            verbalizer,
                            this.numberSequenceVerbalizer);
            verbalized.append(" plus oder minus ")
                    .append(plusOrMinusEntity.verbalize(metaNumber));
        }

        // The digits are parsed as a long and cast to int before the sign is applied; more digits
        // than a long can hold make parseLong throw NumberFormatException.
        int exponent = (int) Long.parseLong(matcher.group(EXPONENT_MATCHER_GROUP));
        if (!matcher.group(EXPONENT_MINUS_MATCHER_GROUP).isEmpty()) {
            exponent *= -1;
        }
        GermanPowerExponentNumber powerExponentNumber =
                new GermanPowerExponentNumber(verbalizer, exponent);
        // Take "(-M ± D) x 10^-3", with M and D matched by the float regex: group 2 is "-", group
        // 17 is "-" and group 18 is "3", so the exponent becomes -3. The output is " minus ", the
        // words for M, " plus oder minus ", the words for D, then " ,  mal zehn" and the spoken
        // power for -3.
        verbalized.append(" ,  ")
                .append(TEN_WORD_FOR_EXPONENT_BASE)
                .append(" ")
                .append(powerExponentNumber.verbalize());

        return verbalized.toString();
    }
}
