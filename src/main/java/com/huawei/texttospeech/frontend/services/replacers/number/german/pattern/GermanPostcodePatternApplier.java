/*
 * Matching starts right after "Postleitzahlen", "Postleitzahl" or "PLZ", because the keyword sits
 * in a lookbehind. It runs lazily over any text up to the first postcode: four to six digits, or
 * three digits, whitespace and two digits. Both replace overloads verbalize the postcode group
 * through numberSequenceVerbalizer and put the words in place of the code inside the whole match,
 * so the text between keyword and code is kept.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

/**
 * This pattern applier operates only with postcodes following a postcode keyword. The postcode is verbalized
 * as a sequence of single digits.
 */
@SuppressWarnings("PMD.GetterSetter")
public class GermanPostcodePatternApplier extends AbsGermanPostCodePattern<GermanMetaNumber> {
    public static final String POSTCODE_KEYWORD = "(?<=Postleitzahlen|Postleitzahl|PLZ)";

    public static final String POSTCODE_NAMED_GROUP = "postcode";

    /**
     * \\d{4,6} is tried first, so "123 45" matches only through the second alternative, whose
     * whitespace stays inside the group.
     */
    public static final String POSTCODE = String.format(Locale.ROOT, "(?<%s>\\d{4,6}|\\d{3}\\s+\\d{2})", POSTCODE_NAMED_GROUP);

    public static final String POSTCODE_PATTERN = String.format(Locale.ROOT, "%s.*?%s", POSTCODE_KEYWORD, POSTCODE);

    public static final int MAX_NUMBER_DIGITS_TO_READ_AS_WHOLE_NUMBER = 1;

    public static final int ENTITY_MATCHER_GROUP = 0;

    public static final int CHUNK_SIZE = 1;

    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    @Override
    public String replace(Matcher matcher, final GermanMetaNumber meta) {
        final String matchedGroup = Utils.getMatcherGroup(matcher, POSTCODE_NAMED_GROUP);
        // The limits of 1 and EndOrBeginning.BEGINNING fix how the postcode digits are grouped for
        // reading.
        final CommonNumberSequenceEntity commonNumberSequenceEntity =
                CommonNumberSequenceEntity.createEntityFromString(matchedGroup, CHUNK_SIZE, EndOrBeginning.BEGINNING, MAX_NUMBER_DIGITS_TO_READ_AS_WHOLE_NUMBER);
        final String verbalized = numberSequenceVerbalizer.verbalize(commonNumberSequenceEntity, meta);
        // String.replace swaps the postcode text inside the whole match, so "PLZ: 10115" yields ":
        // " followed by the verbalized digits.
        return matcher.group(ENTITY_MATCHER_GROUP).replace(matchedGroup, verbalized);
    }

    @Override
    public String replace(final com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher, final GermanMetaNumber meta){
        final String matchedGroup = Utils.getMatcherGroup(matcher, POSTCODE_NAMED_GROUP);
        final CommonNumberSequenceEntity commonNumberSequenceEntity =
                CommonNumberSequenceEntity.createEntityFromString(matchedGroup, CHUNK_SIZE, EndOrBeginning.BEGINNING, MAX_NUMBER_DIGITS_TO_READ_AS_WHOLE_NUMBER);
        final String verbalized = numberSequenceVerbalizer.verbalize(commonNumberSequenceEntity, meta);
        return matcher.group(ENTITY_MATCHER_GROUP).replace(matchedGroup, verbalized);
    }

    public GermanPostcodePatternApplier(GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        super(POSTCODE_PATTERN, ENTITY_MATCHER_GROUP, GermanVerbalizer.DEFAULT_META_CARDINAL);
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }
}
