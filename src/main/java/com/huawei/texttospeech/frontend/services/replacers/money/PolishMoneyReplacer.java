/*
 * Supplies the Polish money pipeline. It holds a single `PolishMoneyPatternApplier` created with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.PolishMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.PolishVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class PolishMoneyReplacer extends CommonMoneyReplacer<PolishVerbalizer> {
    public PolishMoneyReplacer(PolishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new PolishMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
