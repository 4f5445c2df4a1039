/*
 * Provides the Turkish money rewriting steps: moneyReplacePipeline returns a list holding one
 * TurkishMoneyPatternApplier built with this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.TurkishMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.TurkishVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class TurkishMoneyReplacer extends CommonMoneyReplacer<TurkishVerbalizer> {
    public TurkishMoneyReplacer(TurkishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        // A new list on each call lets a caller change it without affecting later calls.
        List<PatternApplier> patternAppliers = new ArrayList<>();
        patternAppliers.add(new TurkishMoneyPatternApplier(verbalizer));
        return patternAppliers;
    }
}
