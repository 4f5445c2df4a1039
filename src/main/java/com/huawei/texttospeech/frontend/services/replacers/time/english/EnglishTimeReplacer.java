/*
 * Turns English time expressions into words by running seven pattern appliers, in a fixed order,
 * over one TokenizedText. The list is built once from the superclass constructor and kept in
 * timeReplacePipeline. replace walks that list and returns the same text object it was given.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.english;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.time.AbstractTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishAmpmTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishAmpmTimeRangeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishHmsTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishHmsWithLettersTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishMsmsTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishTimeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.time.english.patterns.EnglishTimeRangeFormatPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.EnglishVerbalizer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for replacing different time representations with words. see javadoc of {@link
 * AbstractTimeReplacer}
 */

public class EnglishTimeReplacer extends AbstractTimeReplacer<EnglishVerbalizer> {

    public EnglishTimeReplacer(EnglishVerbalizer verbalizer) {
        super(verbalizer);
    }

    /**
     * replace follows this order. Am/pm ranges come before plain ranges, and composite forms such
     * as minute-second and hour-minute-second come before single am/pm and plain times. That way
     * the longer, more specific patterns reach the text before the shorter ones that could match
     * part of it.
     */
    @Override
    public List<AbstractTimePatternApplier> initializeTimeReplacePipeline( ) {

        // ordered list of pattern appliers run on the text
        List<AbstractTimePatternApplier> pipeline = new ArrayList<>();
        pipeline.add(new EnglishAmpmTimeRangeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishTimeRangeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishMsmsTimeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishHmsTimeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishHmsWithLettersTimeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishAmpmTimeFormatPatternApplier(verbalizer));
        pipeline.add(new EnglishTimeFormatPatternApplier(verbalizer));

        return pipeline;
    }


    @Override
    public TokenizedText replace(TokenizedText tokenizedText) {
        // Each applier gets the same TokenizedText in turn, so a later applier sees whatever the
        // earlier ones did to it. No new text object is created, and the argument itself is
        // returned.
        for (AbstractTimePatternApplier applier : timeReplacePipeline) {
            applier.apply(tokenizedText);
        }

        return tokenizedText;
    }

}
