/*
 * Supplies the Malay money pipeline. It holds a single `MalayMoneyPatternApplier` created with
 * this replacer's verbalizer.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.replacers.money.patterns.MalayMoneyPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.MalayVerbalizer;

import java.util.ArrayList;
import java.util.List;

public class MalayMoneyReplacer extends CommonMoneyReplacer<MalayVerbalizer> {
    public MalayMoneyReplacer(MalayVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public List<PatternApplier> moneyReplacePipeline() {
        List<PatternApplier> replacers = new ArrayList<>();

        PatternApplier moneyApplier = new MalayMoneyPatternApplier(verbalizer);

        replacers.add(moneyApplier);

        return replacers;
    }
}
