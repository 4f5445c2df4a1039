/*
 * Verbalizes number sequences found by the inherited separator-based matching, with the
 * boundaries, pattern and keyword handed to the superclass. The German-specific step is
 * createVerbalizableEntity. It parses each matched string into a GermanComposedNumberEntity using
 * the verbalizer and the sequence verbalizer held here.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.replacers.number.pattern.AbstractNumberSequenceSeparatorApplierWithVerbalization;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.Objects;

@SuppressWarnings("PMD.GetterSetter")
public class GermanNumberSequenceApplierWithVerbalization extends AbstractNumberSequenceSeparatorApplierWithVerbalization<GermanMetaNumber> {

    public final GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    public GermanNumberSequenceApplierWithVerbalization(String start, String end, GermanMetaNumber meta,
                                                        GermanVerbalizer verbalizer, String pattern, String keyword, boolean keywordOptional,
                                                        GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
        super(start, end, meta, verbalizer, pattern, keyword, keywordOptional);

        // Fails at construction with a NullPointerException, rather than later when the first
        // match is parsed.
        Objects.requireNonNull(numberSequenceVerbalizer, "numberSequenceVerbalizer should not be null");
        this.numberSequenceVerbalizer = numberSequenceVerbalizer;
    }

    @Override
    public GermanComposedNumberEntity createVerbalizableEntity(String matchedString) {
        // The cast relies on the inherited verbalizer being the GermanVerbalizer passed to the
        // constructor.
        return GermanComposedNumberEntity.parseFromString(matchedString, (GermanVerbalizer) verbalizer, numberSequenceVerbalizer);
    }
}
