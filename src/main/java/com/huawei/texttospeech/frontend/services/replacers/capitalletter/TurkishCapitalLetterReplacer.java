package com.huawei.texttospeech.frontend.services.replacers.capitalletter;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns.SingleLetterPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an implementation of Turkish capital letter replacer service.
 * Capital letter is a special case of a sub-abbreviations sequence. To classify it as a special case
 * we must also use pattern for sub-abbreviations, check description of their classes for more details.
 */
public class TurkishCapitalLetterReplacer extends CommonCapitalLettersReplacer<TurkishVerbalizer> {

    public TurkishCapitalLetterReplacer(TurkishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<AbstractPatternApplier> initializeReplacePipeline() {
        // A character class of upper-case letters only, so lower-case single letters are left
        // alone. This differs from the one-argument SingleLetterPatternApplier constructor, which
        // adds lower case.
        String sladAllUpperLettersRangeRegex = StringUtils.join("", "[", verbalizer.allUpperCaseCharactersReg(), "]");

        // Copies the parent pipeline so the single-letter applier is appended last, after every
        // inherited applier.
        List<AbstractPatternApplier> initializedReplacePipeline = new ArrayList<>(super.initializeReplacePipeline());
        initializedReplacePipeline.add(new SingleLetterPatternApplier(verbalizer, sladAllUpperLettersRangeRegex));
        return initializedReplacePipeline;
    }
}
