/*
 * Verbalizes a matched span by running two inner rewriters over it. First, the simple interval
 * applier chosen by the subclass turns two-limit ranges into words. Then a symbol applier spells
 * out any remaining symbols. Spans that are too short, or that match the arithmetic-expression
 * regex, are returned untouched.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.common;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.common.ArithmeticalExpressionVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.common.SetExpressionVerbalizer;

import java.util.regex.Matcher;

public abstract class AbstractCommonAdvancedIntervalPatternApplier extends AbstractPatternApplier {
    /**
     * A match shorter than this, such as one of length 2, is returned unchanged by replace.
     */
    public static final int MIN_LENGTH_TO_BE_CONSIDERED_AS_AN_EXPRESSION = 3;

    public static final int MAX_NESTED_BRACKETS_LEVEL = 3;

    /**
     * Called from this class's constructor before subclass fields are assigned, so an
     * implementation must not rely on them; the same holds for getNumberRegex.
     */
    public abstract AbstractCommonSimpleIntervalPatternApplier getSimpleIntervalPatternApplier(
        SetExpressionVerbalizer setExpressionVerbalizer);

    public final CommonSymbolPatternApplier symbolPatternApplier;

    public AbstractCommonSimpleIntervalPatternApplier simpleIntervalPatternApplier;

    public final String arithmeticalExpressionRegex;

    public abstract String getNumberRegex();

    public AbstractCommonAdvancedIntervalPatternApplier(Verbalizer verbalizer,
        ArithmeticalExpressionVerbalizer arithmeticalExpressionVerbalizer,
        SetExpressionVerbalizer setExpressionVerbalizer) {
        super(verbalizer);
        String numberRegex = getNumberRegex();
        // The set-expression verbalizer is also passed in as the SymbolsVerbalizer that spells out
        // symbols.
        this.symbolPatternApplier = new CommonSymbolPatternApplier(verbalizer, setExpressionVerbalizer);
        this.simpleIntervalPatternApplier = getSimpleIntervalPatternApplier(setExpressionVerbalizer);
        // Built with up to MAX_NESTED_BRACKETS_LEVEL levels of brackets; any span that fully
        // matches it counts as arithmetic and is skipped by replace.
        this.arithmeticalExpressionRegex = arithmeticalExpressionVerbalizer.getCommonArithmeticRegex(numberRegex,
            MAX_NESTED_BRACKETS_LEVEL);
    }

    @Override
    public String replace(Matcher matcher, String str) {
        try {
            String group = matcher.group();
            if (!group.isEmpty() && group.length() >= MIN_LENGTH_TO_BE_CONSIDERED_AS_AN_EXPRESSION
                    && !group.matches(this.arithmeticalExpressionRegex)) {
                TokenizedText text = new TokenizedText(group);
                this.simpleIntervalPatternApplier.apply(text);
                // The symbol applier pads each word with spaces, so runs of whitespace are
                // collapsed to one space and both ends are trimmed.
                return this.symbolPatternApplier.apply(text.text).replaceAll("\\s+", " ").trim();
            }
            return matcher.group();
        } catch (IllegalArgumentException unused) {
            // Any IllegalArgumentException from the inner appliers falls back to the raw match.
            return matcher.group();
        }
    }
}
