/*
 * Turns a short fraction such as "3/4" or "3 / 4" into words. The constructor builds the regex
 * from the verbalizer's pattern bounds and the digit caps, replace parses the two numbers, and a
 * subclass supplies the entity that verbalizes them. When the subclass rejects the pair with
 * IllegalArgumentException, the match is kept as digits with the slash spelled out.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.fractional.AbstractFractionalNumberEntity;

import java.util.Locale;
import java.util.regex.Matcher;

public abstract class AbstractFractionNumberPatternApplier<TVerbalizer extends Verbalizer>
    extends AbstractPatternApplier<TVerbalizer> {
    /**
     * With the defaults each side holds one or two digits, so "12/31" fits while a three-digit
     * numerator cannot be captured whole.
     */
    public static final int DEFAULT_NUMERATOR_MAX_DIGITS = 2;
    public static final int DEFAULT_DENOMINATOR_MAX_DIGITS = 2;

    public AbstractFractionNumberPatternApplier(TVerbalizer verbalizer) {
        this(verbalizer, DEFAULT_NUMERATOR_MAX_DIGITS, DEFAULT_DENOMINATOR_MAX_DIGITS);
    }

    public AbstractFractionNumberPatternApplier(
        TVerbalizer verbalizer, int numeratorMaxDigits, int denominatorMaxDigits) {
        super(verbalizer);
        String patternStr =
            String.format(
                Locale.ENGLISH,
                "%s(-?\\d{1,%d})(\\/|\\s\\/\\s)(\\d{1,%d})%s",
                verbalizer.standardPatternStart(),
                numeratorMaxDigits,
                denominatorMaxDigits,
                verbalizer.standardPatternEnd());
        init(patternStr);
    }

    /**
     * Subclasses build the entity for the parsed pair and may throw IllegalArgumentException to
     * refuse it, which sends replace to the fallback below.
     */
    public abstract AbstractFractionalNumberEntity initilizeFractionalNumberEntity(
        int numerator, int denumerator);

    @Override
    public String replace(Matcher matcher, String originalSentence) {
        // The divider is either "/" or " / "; groups 1 and 3 hold the
        // numerator and the denominator in both cases
        int numerator = Integer.parseInt(matcher.group(1));
        int demominator = Integer.parseInt(matcher.group(3));

        AbstractFractionalNumberEntity fractionalEntity;
        try {
            fractionalEntity = initilizeFractionalNumberEntity(numerator, demominator);
            return fractionalEntity.verbalize();
        } catch (IllegalArgumentException e) {
            // The slash becomes the special-symbol word for "\/" followed by a space, so "3/4"
            // turns into "3", that word, a space and "4".
            return matcher
                .group()
                .replace("/", verbalizer.context().specialSymbolDict().get("\\/") + " ");
        }
    }
}
