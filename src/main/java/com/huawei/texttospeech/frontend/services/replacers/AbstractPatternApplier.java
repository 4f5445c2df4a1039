package com.huawei.texttospeech.frontend.services.replacers;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a basic abstract implementation of replacer by applying some pattern
 */
public abstract class AbstractPatternApplier<TVerbalizer extends Verbalizer> implements PatternApplier {
    private static final String TAG = "AbstractPatternApplier";
    /**
     * Null until one of the init methods runs, so subclasses must call init from their constructor
     * before apply is used.
     */
    public Pattern pattern;
    /**
     * Verbalizer to pronounce symbols
     */
    public final TVerbalizer verbalizer;

    public void init(String entityRegex) {
        pattern = Pattern.compile(entityRegex);
    }

    public void init(String entityRegex, int flags) {
        pattern = Pattern.compile(entityRegex, flags);
    }

    public AbstractPatternApplier(TVerbalizer verbalizer) {
        this.verbalizer = Objects.requireNonNull(verbalizer);
    }

    /**
     * On IllegalArgumentException or NullPointerException the failure is only logged, and
     * input.text keeps its previous value because the assignment never happens.
     */
    @Override
    public void apply(final TokenizedText input) {
        try {
            input.text = StringReplacer.replace(input.text, pattern, new StringReplacerCallback() {
                @Override
                public String replace(Matcher m) {
                    // input.text still holds the original text here, since it is reassigned only
                    // after StringReplacer returns.
                    return AbstractPatternApplier.this.replace(m, input.text);
                }
            });
        } catch (IllegalArgumentException | NullPointerException e) {
            SmartLog.w(TAG, "failed to replace entity", e);
        }
    }

    /**
     * Generate pronunciation for the value of the entity.
     *
     * @param m Regex matcher of the pattern
     * @param input input text
     * @return Pronunciation for the entity
     */
    public abstract String replace(Matcher m, String input);

}
