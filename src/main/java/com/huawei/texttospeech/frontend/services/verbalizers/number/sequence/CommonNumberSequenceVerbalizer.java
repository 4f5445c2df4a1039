/*
 * Turns a sequence of numbers into text by converting each value in order with one NumberToWords.
 * A separator is placed between neighbouring values. A zero value is followed by either the
 * configured separator or a single space, depending on pauseAtZero. Subclasses can adjust the meta
 * for each element through modifyMeta.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.sequence;

import com.huawei.texttospeech.frontend.services.entities.numbersequence.NumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.NumberToWords;

import java.util.List;

public class CommonNumberSequenceVerbalizer<TSequenceEntity extends NumberSequenceEntity, TNumberMeta extends TokenMetaNumber>
        implements NumberSequenceVerbalizer<TSequenceEntity, TNumberMeta> {

    public static final String WHITESPACE = " ";

    /**
     * All elements are converted with this converter; the constructors accept it without a null
     * check.
     */
    public final NumberToWords<TNumberMeta> numToWords;

    public final String sequenceSeparator;
    public final boolean pauseAtZero;

    public CommonNumberSequenceVerbalizer(NumberToWords<TNumberMeta> numToWords,
                                   String sequenceSeparator, boolean pauseAtZero) {
        this.numToWords = numToWords;
        this.sequenceSeparator = sequenceSeparator;
        this.pauseAtZero = pauseAtZero;
    }

    /**
     * Same as the full constructor, with pauseAtZero set to true.
     */
    public CommonNumberSequenceVerbalizer(NumberToWords<TNumberMeta> numToWords,
                                   String sequenceSeparator) {
        this.numToWords = numToWords;
        this.sequenceSeparator = sequenceSeparator;
        this.pauseAtZero = true;
    }

    /**
     * Uses a single space as the separator and sets pauseAtZero to true, so every gap is one
     * space.
     */
    public CommonNumberSequenceVerbalizer(NumberToWords<TNumberMeta> numToWords) {
        this.numToWords = numToWords;
        this.sequenceSeparator = WHITESPACE;
        this.pauseAtZero = true;
    }

    /**
     * Hook called once per element; the default returns the caller's meta unchanged.
     */
    public TNumberMeta modifyMeta(TNumberMeta metaNumber) {
        return metaNumber;
    }

    @Override
    public String verbalize(TSequenceEntity number, TNumberMeta metaNumber) {
        StringBuilder verbalizedEntity = new StringBuilder();
        List<Long> seq = number.getValue();

        int i = 0;
        // An empty list yields an empty string. No separator follows the last element.
        for (Long value : seq) {
            TNumberMeta modifiedNMeta = modifyMeta(metaNumber);
            verbalizedEntity.append(numToWords.convert(value, modifiedNMeta));
            if (i < seq.size() - 1) {
                // For example, [1, 0, 5] with separator ", " and pauseAtZero false gives
                // convert(1), ", ", convert(0), one space, convert(5).
                if (value != 0) {
                    verbalizedEntity.append(sequenceSeparator);
                } else if (pauseAtZero) {
                    verbalizedEntity.append(sequenceSeparator);
                } else {
                    verbalizedEntity.append(WHITESPACE);
                }
            }
            i++;
        }

        return verbalizedEntity.toString();
    }
}
