/*
 * Base for replacers that find Roman numerals and speak them. group 1 of the pattern sits between
 * the verbalizer's standard start and end. It matches either the subclass's alias or a run of at
 * least two Roman letters read as thousands, hundreds, tens and units. A negative lookahead
 * rejects any candidate that begins with "XL". Subclasses supply the meta through getContextMeta,
 * and replace hands the captured numeral and that meta to CommonRomanNumberEntity.
 */
package com.huawei.texttospeech.frontend.services.replacers.roman;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.romannumber.CommonRomanNumberEntity;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public abstract class CommonRomanPatternApplier<TVerbalizer extends Verbalizer, TMeta extends TokenMetaNumber>
        extends AbstractPatternApplierWithMeta<TMeta> {
    public static final int ROMAN_GROUP = 1;

    public TVerbalizer verbalizer;
    public TMeta meta;

    public CommonRomanPatternApplier(String verbalizerAlias, TVerbalizer verbalizer, TMeta tokenMetaNumber) {
        // Example: "MCMXC" splits as M, CM, XC and empty units. A lone "V" fails the two-letter
        // lookahead, so it matches only if it equals the alias.
        super(String.format(Locale.ENGLISH, "%s((?!(XL))(%s|(?=[MCDXLVI]{2,})(M{0,4}(CM|CD|D?C{0,3})" +
                        "(XC|XL|L?X{0,3})(IX|IV|V?I{0,3}))))%s", verbalizer.standardPatternStart(), verbalizerAlias,
                verbalizer.standardPatternEnd()), ROMAN_GROUP);
        init(String.format(Locale.ENGLISH, "%s((?!(XL))(%s|(?=[MCDXLVI]{2,})(M{0,4}(CM|CD|D?C{0,3})" +
                        "(XC|XL|L?X{0,3})(IX|IV|V?I{0,3}))))%s", verbalizer.standardPatternStart(), verbalizerAlias,
                verbalizer.standardPatternEnd()), ROMAN_GROUP);
        this.verbalizer = verbalizer;
        this.meta = tokenMetaNumber;
    }

    /**
     * get context meta
     *
     * @param sourceText     source text
     * @param regexOfPattern pattern
     * @return token meta number
     */
    @Override
    public abstract TMeta getContextMeta(TokenizedText sourceText, Matcher regexOfPattern);

    @Override
    public String replace(Matcher regexOfPattern, TMeta tmeta) {
        // group 1 holds either the alias text or the full numeral, and this is what gets
        // verbalized.
        String romanText = Objects.requireNonNull(regexOfPattern).group(ROMAN_GROUP);
        CommonRomanNumberEntity<TVerbalizer> romanNumberEntity = new CommonRomanNumberEntity<>(verbalizer,
                romanText);
        return romanNumberEntity.verbalize(tmeta);
    }
}
