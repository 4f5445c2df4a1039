/*
 * Base for Italian appliers that match with the project's own regex Pattern and Matcher classes
 * instead of java.util.regex. init compiles and stores the pattern, so it must run before apply,
 * as the subclass constructors do. apply hands the pattern to StringReplacer with a callback that
 * routes each match to the subclass's replace.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.italian.patterns;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback2;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;

public abstract class AbsHmTimeFormatPatternApplier extends AbstractItalianTimePatternApplier {
    public Pattern pattern;

    public AbsHmTimeFormatPatternApplier(ItalianVerbalizer verbalizer) {
        super(verbalizer);
    }

    @Override
    public void init(String regex) {
        pattern = Pattern.compile(regex);
    }

    @Override
    public void init(String regex, int flags) {
        pattern = Pattern.compile(regex, flags);
    }

    public abstract String replace(Matcher matcher, String input);

    @Override
    public void apply(TokenizedText input) {
        try {
            // Every callback receives input.text as it was before this call, because the field is
            // only reassigned after StringReplacer.replace returns. That keeps the match offsets
            // lined up with the string passed along.
            input.text = StringReplacer.replace(input.text, pattern, new StringReplacerCallback2() {
                @Override
                public String replace(Matcher matcher) {
                    return AbsHmTimeFormatPatternApplier.this.replace(matcher, input.text);
                }
            });
        } catch (IllegalArgumentException | NullPointerException e) {
            // On either exception the assignment is skipped, and input.text keeps its earlier
            // value.
            SmartLog.w("AbstractPatternApplier", "failed to replace entity", e);
        }
    }
}
