/*
 * Reads a numeric range such as "10-20" or "zwischen 10 – 20" as words. The pattern is the
 * verbalizer's standard start, then RANGE_PATTERN, then its standard end. replace reads both
 * numbers, compares them, and verbalizes each through GermanComposedNumberEntity with the meta
 * from getContextMeta. After a leading "zwischen" the two are joined with "und"; otherwise
 * verbalizer.verbalizeRange builds the phrase.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.number.german.GermanPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.regex.Matcher;

public class GermanNumberRangePatternApplier extends GermanPatternApplierWithMeta {
    public static final int ENTITY_MATCHER_GROUP = 0;

    /**
     * Group numbers count the capturing groups of RANGE_PATTERN from its start: 1 is "zwischen", 2
     * the whole first number, 3 to 5 its parts, and 6 the whole second number. They hold only
     * while the standard start adds no capturing group.
     */
    public static final int ANOTHER_RANGE_GROUP = 1;

    public static final int FIRST_NUM_GROUP = 2;

    public static final int SECOND_NUM_GROUP = 6;

    public static final String ZWISCHEN_PATTERN = "(zwischen)?";

    public static final String RANGE_PATTERN = String.format(Locale.ROOT,
            "%s\\s*%s\\s*[-–]\\s*%s",
            ZWISCHEN_PATTERN, "((-?\\d+)(\\.\\d+)?(,\\d+)?)", "((-?\\d+)(\\.\\d+)?(,\\d+)?)");

    public static final GermanMetaNumber META = GermanVerbalizer.DEFAULT_META_CARDINAL;

    public GermanVerbalizer verbalizer;

    public GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText sentence, Matcher matcher) {
        // Derives a meta from the cardinal default, passing true and the flag that
        // inferIsQuantifyingNumberFromContext computes from the sentence.
        return GermanMetaNumber.createMeta(META, true, inferIsQuantifyingNumberFromContext(sentence, matcher));
    }

    @Override
    public String replace(final Matcher matcher, final GermanMetaNumber meta) {
        // Dots are removed as thousand separators. The comma becomes a decimal point only for the
        // comparison below. Example "1.000 - 2.500,5": firstNum is "1000" and secondNum is
        // "2500,5"; 1000 < 2500.5, so the range is verbalized.
        final String firstNum = matcher.group(FIRST_NUM_GROUP).replace(".", "");
        final String secondNum = matcher.group(SECOND_NUM_GROUP).replace(".", "");

        // only ascending ranges are verbalized
        if (Double.parseDouble(firstNum.replace(",", ".")) >= Double.parseDouble(secondNum.replace(",", "."))) {
            // Returning the whole match leaves text such as "5-3" or "4-4" as written.
            return matcher.group();
        }

        final String verbalizedFirstNum = getVerbalizedNumber(firstNum, meta);
        final String verbalizedSecondNum = getVerbalizedNumber(secondNum, meta);

        final String anotherRange = matcher.group(ANOTHER_RANGE_GROUP);
        if (anotherRange != null) {
            // The leading space keeps the words apart from the text before the match. "zwischen
            // 3-5" becomes " zwischen <3> und <5>".
            return " " + StringUtils.join(" ", anotherRange, verbalizedFirstNum, "und", verbalizedSecondNum);
        } else {
            return " " + verbalizer.verbalizeRange(verbalizedFirstNum, verbalizedSecondNum);
        }
    }

    public GermanNumberRangePatternApplier(final GermanVerbalizer verbalizer,
                                           final GermanNumberSequenceVerbalizer numberSequenceVerbalizer,
                                           final LinguisticContextFetcher contextFetcher,
                                           final GermanGenderAnnotator genderAnnotator) {
        super(verbalizer, StringUtils.join("",
                verbalizer.standardPatternStart(),
                RANGE_PATTERN,
                verbalizer.standardPatternEnd()), ENTITY_MATCHER_GROUP, contextFetcher, genderAnnotator);

        this.verbalizer = verbalizer;
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    private String getVerbalizedNumber(String matched, GermanMetaNumber meta) {
        final GermanComposedNumberEntity numberEntity = GermanComposedNumberEntity.parseFromString(
                matched, this.verbalizer, this.numberSequenceVerbalizer);
        return numberEntity.verbalize(meta);
    }

}
