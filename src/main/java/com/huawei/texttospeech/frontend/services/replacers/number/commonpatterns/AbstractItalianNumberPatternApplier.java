/*
 * Lets an applier match with the project's own regex Pattern and Matcher types instead of
 * java.util.regex. Both init overloads compile into the public pattern field, and apply runs
 * StringReplacer over the text, asking the abstract replace for each match's replacement. init
 * must run before apply, since pattern is only set there.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.commonpatterns;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback2;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

public abstract class AbstractItalianNumberPatternApplier<TVerbalizer extends Verbalizer>
    extends AbstractPatternApplier<TVerbalizer> {

    public Pattern pattern;

    @Override
    public void init(String patternString) {
        this.pattern = Pattern.compile(patternString);
    }

    @Override
    public void init(String patternString, int flags) {
        pattern = Pattern.compile(patternString, flags);
    }

    public AbstractItalianNumberPatternApplier(TVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public void apply(TokenizedText input) {
        // input.text is reassigned only after StringReplacer returns, so every callback receives
        // the text as it was before this pass.
        try {
            input.text =
                StringReplacer.replace(
                    input.text,
                    pattern,
                    new StringReplacerCallback2() {
                        @Override
                        public String replace(Matcher matcher) {
                            return AbstractItalianNumberPatternApplier.this.replace(
                                matcher, input.text);
                        }
                    });
        } catch (IllegalArgumentException | NullPointerException ex) {
            SmartLog.w("AbstractPatternApplier", "failed to replace entity", ex);
        }
    }

    public abstract String replace(Matcher matcher, String originalSentence);
}
