/*
 * Base for money replacers that runs a list of pattern appliers over tokenized text in list order.
 * Each language subclass supplies the list once through `moneyReplacePipeline`, and the list is
 * then reused by every call to `replace`.
 */
package com.huawei.texttospeech.frontend.services.replacers.money;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractReplacer;
import com.huawei.texttospeech.frontend.services.replacers.PatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.List;

public abstract class CommonMoneyReplacer<TVerbalizer extends Verbalizer> extends AbstractReplacer<TVerbalizer> {
    public final List<PatternApplier> moneyReplacePipeline;

    public CommonMoneyReplacer(TVerbalizer verbalizer) {
        super(verbalizer);

        // An abstract method called from a constructor runs the subclass override before the
        // subclass's own field initializers and constructor body have run. Overrides must
        // therefore rely only on state set up by the superclass.
        this.moneyReplacePipeline = moneyReplacePipeline();
    }

    public abstract List<PatternApplier> moneyReplacePipeline();

    @Override
    public TokenizedText replace(TokenizedText text) {
        // Each applier works on the same text object. Any value `apply` returns is not used, and
        // the same object is returned.
        for (PatternApplier replacer : moneyReplacePipeline) {
            replacer.apply(text);
        }

        return text;
    }
}
