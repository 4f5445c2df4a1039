/*
 * Supplies the Spanish money pipeline. It holds a single `SpanishMoneyPatternApplier` created with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.SpanishMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class SpanishMoneyReplacer extends CommonMoneyReplacer<SpanishVerbalizer> {
    public SpanishMoneyReplacer(SpanishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new SpanishMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
