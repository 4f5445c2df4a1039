/*
 * Supplies the Russian money pipeline. It holds a single `RussianMoneyPatternApplier` created with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.RussianMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class RussianMoneyReplacer extends CommonMoneyReplacer<RussianVerbalizer> {
    public RussianMoneyReplacer(RussianVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new RussianMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
