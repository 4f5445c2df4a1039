/*
 * Base for appliers that rewrite regex matches inside a TokenizedText. A subclass supplies the
 * regex through init and the replacement for each match through the abstract replace, and apply
 * runs that replace over the matches that StringReplacer finds. init must run before apply,
 * because apply reads the pattern that init stores.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.common;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback2;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

/**
 * Common Symbol Pattern Applier
 */
public abstract class AbsCommonSymbolPatternApplier extends AbstractPatternApplier {
    /**
     * Set only by the init overloads, and apply matches against it.
     */
    public Pattern pattern;

    @Override
    public void init(String str) {
        this.pattern = Pattern.compile(str);
    }

    @Override
    public void init(String str, int flags) {
        this.pattern = Pattern.compile(str, flags);
    }

    public AbsCommonSymbolPatternApplier(Verbalizer verbalizer) {
        super(verbalizer);
    }

    public abstract String replace(Matcher matcher, String str);

    @Override
    public void apply(TokenizedText input) {
        try {
            // The callback reads input.text while StringReplacer is still running, so it sees the
            // text as it was before this call's result is assigned back.
            input.text = StringReplacer.replace(input.text, this.pattern, new StringReplacerCallback2() {
                @Override
                public String replace(Matcher matcher) {
                    return AbsCommonSymbolPatternApplier.this.replace(matcher, input.text);
                }
            });
        } catch (IllegalArgumentException | NullPointerException e) {
            // On either failure the warning is logged, and input.text keeps its previous value
            // because the assignment never happens.
            SmartLog.w("AbstractPatternApplier", "failed to replace entity", e);
        }
    }
}
