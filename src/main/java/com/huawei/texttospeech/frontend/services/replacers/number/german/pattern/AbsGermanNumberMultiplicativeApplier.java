package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback2;
import com.huawei.texttospeech.frontend.services.utils.regex.Matcher;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;

/**
 * Pattern to process multiplicative.
 *
 * @param <TMeta> extends TokenMetaNumber
 */
public abstract class AbsGermanNumberMultiplicativeApplier<TMeta extends TokenMetaNumber>
    extends AbstractPatternApplierWithMeta<TMeta> {
    /**
     * Meta that both getContextMeta overloads return for every match; it stays null until the
     * constructor assigns it.
     */
    public TMeta meta;
    /**
     * Pattern compiled with the own regex engine; apply matches with this one, not with any
     * pattern the base class holds.
     */
    public Pattern pattern;

    /**
     * setting Pattern applier with
     *
     * @param regex pattern regex string
     * @param group captured group id (regex group index)
     * @param meta default meta for verbalizing
     */
    public AbsGermanNumberMultiplicativeApplier(String regex, int group, TMeta meta) {
        super(regex, group);
        // Compiles the own-engine pattern. The group index is not used by this init.
        this.init(regex, group);
        this.meta = meta;
    }

    @Override
    public void init(String regex, int group) {
        this.pattern = Pattern.compile(regex);
    }

    /**
     * Meta used for matches of the own regex engine; always the default meta.
     */
    public TMeta getContextMeta(TokenizedText input, Matcher matcher) {
        return this.meta;
    }

    @Override
    public TMeta getContextMeta(TokenizedText input, java.util.regex.Matcher matcher) {
        return this.meta;
    }

    /**
     * setting Pattern applier with flag
     *
     * @param regex pattern regex string
     * @param group captured group id (regex group index)
     * @param meta default meta for verbalizing
     * @param flag pattern flag
     */
    public AbsGermanNumberMultiplicativeApplier(String regex, int group, TMeta meta, int flag) {
        super(regex, group, flag);
        this.init(regex, group, flag);
        this.meta = meta;
    }

    @Override
    public void init(String regex, int group, int flag) {
        this.pattern = Pattern.compile(regex, flag);
    }

    @Override
    public void apply(final TokenizedText input) {
        // Rewrites the whole input text. Each match becomes whatever the subclass replace returns.
        input.text = StringReplacer.replace(input.text, pattern, new StringReplacerCallback2() {
            @Override
            public String replace(Matcher matcher) {
                final TMeta meta = getContextMeta(input, matcher);
                // The outer qualifier is needed because the callback's own replace(Matcher) hides
                // the outer two-argument method.
                return AbsGermanNumberMultiplicativeApplier.this.replace(matcher, meta);
            }
        });
    }

    /**
     * Returns the replacement text for one match.
     */
    public abstract String replace(Matcher matcher, TMeta meta);
}
