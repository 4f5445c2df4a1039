/*
 * Verbalizes digit runs separated by a slash, like 3/4, as fractions. The denominator is parsed
 * first: large round denominators are read as a rate with "pro", anything else is built into
 * numerator and denominator composed-number entities and spoken as a fraction with the meta the
 * base applier derives from context via the fetcher and gender annotator.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.annotators.german.GermanGenderAnnotator;
import com.huawei.texttospeech.frontend.services.fetcher.LinguisticContextFetcher;
import com.huawei.texttospeech.frontend.services.replacers.number.german.GermanPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.german.GermanFractionalNumberEntityWithMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.regex.Matcher;

/**
 * Pattern for fractions like 3/4.
 * Denominators that are multiples of 1000 between 10000 and 1000000 are read with "pro".
 */
public class GermanFractionPatternApplier extends GermanPatternApplierWithMeta {
    public static final int ENTITY_MATCHER_GROUP = 0;

    public static final int NUMERATOR_GROUP = 1;

    public static final int DENOMINATOR_GROUP = 2;

    public GermanVerbalizer verbalizer;

    public GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer;

    /**
     * Construct a PatternApplier with fraction pattern.
     *
     * @param verbalizer German verbalizer
     * @param germanNumberSequenceVerbalizer verbalizer for number sequences
     * @param contextFetcher linguistic context fetcher
     * @param genderAnnotator gender annotator
     */
    public GermanFractionPatternApplier(GermanVerbalizer verbalizer,
            GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer, LinguisticContextFetcher contextFetcher,
            GermanGenderAnnotator genderAnnotator) {
        // The regex has no boundary assertions and group 0, the whole "digits/digits" match, is
        // the entity, so any slash between two digit runs in the text is taken as a fraction.
        super(verbalizer, "(\\d+)/(\\d+)", ENTITY_MATCHER_GROUP, contextFetcher, genderAnnotator);
        this.verbalizer = verbalizer;
        this.germanNumberSequenceVerbalizer = germanNumberSequenceVerbalizer;
    }

    @Override
    public String replace(Matcher match, GermanMetaNumber meta) {
        String numeratorGroupString = match.group(NUMERATOR_GROUP);
        String denominatorGroupString = match.group(DENOMINATOR_GROUP);
        Long denominator;
        try {
            denominator = Long.parseLong(denominatorGroupString);
        } catch (NumberFormatException e) {
            // The fraction entity parses the denominator as a long too, so the text is left as written.
            return match.group(ENTITY_MATCHER_GROUP);
        }
        // Bounds are inclusive: 10000, 25000 and 1000000 all give "pro", while 10500 (remainder
        // 500) and 2000000 (above the limit) fall through to the fraction path; for example
        // "3/25000" becomes "3 pro 25000" with the digits kept as written.
        if (denominator >= 10000 && denominator % 1000 == 0 && denominator <= 1000000) {
            return match.group(ENTITY_MATCHER_GROUP).replace("/", " pro ");
        }
        // The numerator is not parsed here, so its size has no effect on which path is taken.
        GermanComposedNumberEntity numeratorEntity = new GermanComposedNumberEntity(numeratorGroupString, verbalizer,
                germanNumberSequenceVerbalizer);

        GermanComposedNumberEntity denominatorEntity = new GermanComposedNumberEntity(denominatorGroupString, verbalizer,
                germanNumberSequenceVerbalizer);

        GermanFractionalNumberEntityWithMeta entityWithMeta =
                new GermanFractionalNumberEntityWithMeta(numeratorEntity, denominatorEntity);
        // Only this path uses the meta; the "pro" and overflow paths return text without it.
        return entityWithMeta.verbalize(meta);
    }
}
