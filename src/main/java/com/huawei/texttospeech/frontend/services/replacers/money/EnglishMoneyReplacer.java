/*
 * Supplies the English money pipeline. It holds a single `EnglishMoneyPatternApplier` built with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.EnglishMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.EnglishVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class EnglishMoneyReplacer extends CommonMoneyReplacer<EnglishVerbalizer> {
    public EnglishMoneyReplacer(EnglishVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new EnglishMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
