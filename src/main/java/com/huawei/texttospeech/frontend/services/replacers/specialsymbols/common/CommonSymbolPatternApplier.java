/*
 * Replaces each symbol that a SymbolsVerbalizer recognizes with its spoken word, padded with
 * spaces. The symbol regex is wrapped in a named group and compiled twice: once into the inherited
 * pattern, which apply(TokenizedText) uses, and once into this class's own pattern, which
 * apply(String) uses for plain strings. Both replace overloads, one for each Matcher type, and the
 * callback inside apply(String) follow the same rule: verbalize the named group, or keep the match
 * when the group is empty or verbalization fails.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.common;

import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback2;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.regex.Pattern;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.common.SymbolsVerbalizer;

import java.util.regex.Matcher;

/**
 * Common Symbol Pattern Applier
 *
 */
public class CommonSymbolPatternApplier extends AbsCommonSymbolPatternApplier {
    public static final String SYMBOL_GROUP_NAME = "symbolGroup";
    public static final String SYMBOL_GROUP_IS_EMPTY_EXCEPTION = "Symbol Group is empty!";

    public final SymbolsVerbalizer symbolsVerbalizer;

    /**
     * Hides the inherited pattern field; only apply(String) reads this one, although both are
     * compiled from the same regex.
     */
    public Pattern pattern;

    @Override
    public String replace(Matcher matcher, String str) {
        try {
            String symbol = Utils.matcherGetOrDefault(matcher, SYMBOL_GROUP_NAME, Utils.ORIGIN_STR, "");
            if (symbol.isEmpty()) {
                throw new IllegalArgumentException(SYMBOL_GROUP_IS_EMPTY_EXCEPTION);
            }
            // The padding keeps the word apart from neighbouring characters, so a symbol between x
            // and y yields "x word y" rather than "xwordy"; callers such as the advanced interval
            // applier collapse the doubled spaces.
            return " " + this.symbolsVerbalizer.verbalizeSymbol(symbol) + " ";
        } catch (IllegalArgumentException unused) {
            return matcher.group();
        }
    }

    /**
     * Same rule as above, for the project's own Matcher type, which the parent's
     * apply(TokenizedText) passes in.
     */
    @Override
    public String replace(com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher, String str) {
        try {
            String symbol = Utils.matcherGetOrDefault(matcher, SYMBOL_GROUP_NAME, Utils.ORIGIN_STR, "");
            if (symbol.isEmpty()) {
                throw new IllegalArgumentException(SYMBOL_GROUP_IS_EMPTY_EXCEPTION);
            }
            return " " + this.symbolsVerbalizer.verbalizeSymbol(symbol) + " ";
        } catch (IllegalArgumentException unused) {
            return matcher.group();
        }
    }

    public CommonSymbolPatternApplier(Verbalizer verbalizer, SymbolsVerbalizer symbolsVerbalizer) {
        super(verbalizer);
        this.symbolsVerbalizer = symbolsVerbalizer;
        String namedGroupRegex = Utils.namedGroupRegex(SYMBOL_GROUP_NAME, symbolsVerbalizer.getSymbolsRegex());
        // Both pattern fields must be set: super.init feeds the inherited apply, and the local
        // field feeds apply(String).
        super.init(namedGroupRegex);
        this.pattern = Pattern.compile(namedGroupRegex);
    }

    public String apply(String str) {
        try {
            return StringReplacer.replace(str,
                this.pattern,
                new StringReplacerCallback2() {
                    @Override
                    public String replace(com.huawei.texttospeech.frontend.services.utils.regex.Matcher matcher) {
                        try {
                            String symbol = Utils.matcherGetOrDefault(matcher,
                                CommonSymbolPatternApplier.SYMBOL_GROUP_NAME,
                                Utils.ORIGIN_STR,
                                "");
                            if (symbol.isEmpty()) {
                                throw new IllegalArgumentException(CommonSymbolPatternApplier.SYMBOL_GROUP_IS_EMPTY_EXCEPTION);
                            }
                            return " " + CommonSymbolPatternApplier.this.symbolsVerbalizer.verbalizeSymbol(symbol) + " ";
                        } catch (IllegalArgumentException unused) {
                            return matcher.group();
                        }
                    }
                });
        } catch (IllegalArgumentException unused) {
            // If StringReplacer itself throws IllegalArgumentException, the whole input is
            // returned unchanged.
            return str;
        }
    }
}
