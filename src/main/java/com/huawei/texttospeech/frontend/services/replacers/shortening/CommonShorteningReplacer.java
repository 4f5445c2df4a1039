/*
 * Replacer that runs its text through replaceAmbiguousShortenings and then applies one
 * CommonShorteningPatternApplier built from the verbalizer. Here that first step returns its input
 * unchanged; because it is public and non-final, a subclass can override it to handle cases before
 * the dictionary pass.
 */
package com.huawei.texttospeech.frontend.services.replacers.shortening;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractReplacer;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

public class CommonShorteningReplacer<TVerbalizer extends Verbalizer> extends AbstractReplacer<TVerbalizer> {
    public final CommonShorteningPatternApplier commonShorteningPatternApplier;

    public CommonShorteningReplacer(TVerbalizer verbalizer, boolean generateCaseVariants) {
        super(verbalizer);
        commonShorteningPatternApplier = new CommonShorteningPatternApplier(verbalizer, generateCaseVariants);
    }

    public CommonShorteningReplacer(TVerbalizer verbalizer) {
        // By default the applier also matches shortenings with a capitalized first letter.
        this(verbalizer, true);
    }

    public TokenizedText replaceAmbiguousShortenings(TokenizedText source) {
        return source;
    }

    @Override
    public TokenizedText replace(TokenizedText source) {
        TokenizedText sent = replaceAmbiguousShortenings(source);
        // The return value of apply is not used; sent itself is returned.
        commonShorteningPatternApplier.apply(sent);

        return sent;
    }
}
