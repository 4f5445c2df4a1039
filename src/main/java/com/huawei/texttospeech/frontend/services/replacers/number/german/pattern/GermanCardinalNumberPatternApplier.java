package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.number.german.GermanPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.regex.Matcher;

/**
 * Pattern to process the cardinal number, which can handle "-0123" etc.
 */
public class GermanCardinalNumberPatternApplier extends GermanPatternApplierWithMeta {
    public static final int ENTITY_MATCHER_GROUP = 1;

    public final GermanVerbalizer verbalizer;

    public final GermanNumberSequenceVerbalizer sequenceVerbalizer;

    /**
     * Construct the pattern applier.
     *
     * @param verbalizer German verbalizer
     * @param contextFetcher linguistic context fetcher
     * @param genderAnnotator gender annotator
     * @param sequenceVerbalizer verbalizer for numbers with leading zeros
     */
    public GermanCardinalNumberPatternApplier(GermanVerbalizer verbalizer, LinguisticContextFetcher contextFetcher,
            GermanGenderAnnotator genderAnnotator, GermanNumberSequenceVerbalizer sequenceVerbalizer) {
        // The lookarounds need a real non-letter, non-digit character on each side. A number at
        // the very start or end of the text therefore never matches. The optional minus sign
        // belongs to the group.
        super(verbalizer, "(?<=[^" + verbalizer.allCharactersReg() + "0-9])"
                + "(\\-?\\d+)" + "(?=[^" + verbalizer.allCharactersReg() + "0-9])",
                ENTITY_MATCHER_GROUP, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.sequenceVerbalizer = sequenceVerbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText token, Matcher matcher) {
        // The base parses the digits as a long; a longer run is read digit by digit in replace.
        try {
            return super.getContextMeta(token, matcher);
        } catch (NumberFormatException e) {
            return GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META;
        }
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber meta) {
        // numbers with a leading zero are read digit by digit
        if (matcher.group(ENTITY_MATCHER_GROUP).startsWith("0")) {
            CommonNumberSequenceEntity entity = CommonNumberSequenceEntity.createEntityFromString(
                    matcher.group(ENTITY_MATCHER_GROUP), 1, EndOrBeginning.BEGINNING);
            // Sequences always use the non-quantifying meta, whatever the context meta is.
            return sequenceVerbalizer.verbalize(entity, GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META);
        }
        // The leading space separates the words from the preceding text. Long.parseLong throws
        // NumberFormatException for values outside the long range; those are read digit by digit.
        final long value;
        try {
            value = Long.parseLong(matcher.group(ENTITY_MATCHER_GROUP));
        } catch (NumberFormatException e) {
            CommonNumberSequenceEntity entity = CommonNumberSequenceEntity.createEntityFromString(
                    matcher.group(ENTITY_MATCHER_GROUP), 1, EndOrBeginning.BEGINNING);
            return sequenceVerbalizer.verbalize(entity, GermanVerbalizer.DEFAULT_NON_QUANTIFYING_NUMBER_META);
        }
        return " "
                + verbalizer.numberToWords().convert(value, meta);
    }
}
