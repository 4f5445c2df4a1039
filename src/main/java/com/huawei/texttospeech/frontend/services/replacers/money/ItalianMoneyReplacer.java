/*
 * Supplies the Italian money pipeline. It holds a single `ItalianMoneyPatternApplier` created with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.ItalianMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class ItalianMoneyReplacer extends CommonMoneyReplacer<ItalianVerbalizer> {
    public ItalianMoneyReplacer(ItalianVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new ItalianMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
