/*
 * Verbalizes aircraft type designations of the form "Boeing" followed by two three-digit numbers
 * joined by a hyphen or minus sign, such as "Boeing 737-800". Both numbers become number-sequence
 * entities and are spoken by the sequence verbalizer with a meta built per match, and the dash is
 * dropped in favour of a single space. Only the number part of the match is rewritten; the word
 * "Boeing" and anything the standard start and end patterns matched stay in place.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithFixedMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.regex.Matcher;

/**
 * match pattern like "Boeing 737-800" and verbalizes both three-digit numbers as number sequences.
 */
public class GermanBoeingPatternApplier extends AbstractPatternApplierWithFixedMeta<GermanMetaNumber> {
    public static final GermanMetaNumber META = GermanVerbalizer.DEFAULT_META_CARDINAL;

    public static final int ENTITY_MATCHER_GROUP = 1;

    public static final String PATTERN = "Boeing\\s*((\\d{3})[\u2212-](\\d{3}))";

    public static final int FIRST_NUM_GROUP = 2;

    public static final int SECOND_NUM_GROUP = 3;

    public GermanVerbalizer verbalizer;

    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    /**
     * Construct the GermanBoeingPatternApplier.
     *
     * @param verbalizer German verbalizer providing pattern bounds
     * @param numberSequenceVerbalizer verbalizer for the number sequences
     */
    public GermanBoeingPatternApplier(GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        super(StringUtils.join("", verbalizer.standardPatternStart(), PATTERN, verbalizer.standardPatternEnd()),
                ENTITY_MATCHER_GROUP, META);
        this.verbalizer = verbalizer;
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText input, Matcher matcher) {
        // A fresh meta is derived from the default cardinal meta with both flags set to true for
        // every match, regardless of the input text; it takes the place of the fixed META handed
        // to the base constructor.
        return GermanMetaNumber.createMeta(META, true, true);
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber meta) {
        CommonNumberSequenceEntity firstNumber = CommonNumberSequenceEntity.createEntityFromString(matcher.group(FIRST_NUM_GROUP), 1,
                EndOrBeginning.BEGINNING);
        CommonNumberSequenceEntity secondNumber = CommonNumberSequenceEntity.createEntityFromString(matcher.group(SECOND_NUM_GROUP), 1,
                EndOrBeginning.BEGINNING);
        String verbalized = numberSequenceVerbalizer.verbalize(firstNumber, meta) + " "
                + numberSequenceVerbalizer.verbalize(secondNumber, meta);
        // For "Boeing 737-800", group 1 is "737-800" and is replaced inside the whole match by the
        // two verbalizations separated by a space.
        return matcher.group(0).replace(matcher.group(ENTITY_MATCHER_GROUP), verbalized);
    }
}
