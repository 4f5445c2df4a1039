/*
 * Spells out the number at the front of a hyphenated compound such as "3,5-fach", keeping the
 * hyphens and the word part. replace builds a composed number from the integer and decimal groups
 * and substitutes its spoken form, using the fixed quantifying meta from getContextMeta.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class GermanHyphenedNumberPatternApplier extends AbstractGermanSpecialSymbolPatternApplier {
    /**
     * For "3,5-fach", group 1 is "3,5", group 2 is "3" and group 3 is ",5". Group 3 is null when
     * no decimal part is written.
     */
    public static final int CAPTURED_GROUP = 1;
    public static final int INTEGER_GROUP = 2;
    public static final int FLOAT_GROUP = 3;
    public GermanVerbalizer verbalizer;
    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    public GermanHyphenedNumberPatternApplier(
            GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        // The lookbehind needs a preceding character that is not a digit, hyphen or comma, so no
        // match starts at the first character of the text. At least two non-hyphen word characters
        // must follow the number's hyphen.
        super(String.format(
                Locale.ROOT,
                "(?<=[^0-9\\-,])(?:-)?((\\d+)(,\\d+)?)-"
                        + "(?:[%s]{2,})",
                verbalizer.allWordCharactersRegWithoutHyphen(),
                verbalizer.allWordCharactersRegWithoutHyphen()),
                CAPTURED_GROUP);
        this.verbalizer = verbalizer;
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText text, Matcher matcher) {
        return GermanVerbalizer.DEFAULT_QUANTIFYING_NUMBER_META;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber metaNumber) {
        GermanComposedNumberEntity number = new GermanComposedNumberEntity(
                matcher.group(INTEGER_GROUP),
                matcher.group(FLOAT_GROUP),
                verbalizer,
                numberSequenceVerbalizer);
        // Only the number text inside the match is swapped, so a leading hyphen and the "-fach"
        // part come back unchanged.
        return matcher.group(0).replace(matcher.group(CAPTURED_GROUP),
                number.verbalize(metaNumber));
    }
}
