/*
 * Reads a number after "am", as in "am 3.", as a masculine singular dative ordinal. getContextMeta
 * returns DATIV_ORDINAL_META for every match. replace returns the "am" group followed by the words
 * from numberToWords.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.regex.Matcher;

public class GermanOrdinalAfterAmPatternApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {
    public static final GermanMetaNumber DATIV_ORDINAL_META = new GermanMetaNumber(
            false,
            GramNumberEuropean.SINGULAR,
            GenderEuropean.MASCULINE,
            CaseGerman.DATIV);

    /**
     * Group 1 is the whole match, 2 is "am" with its trailing whitespace, and 3 is the digits.
     */
    public static final int PREFIX_GROUP = 2;

    public static final int NUMBER_GROUP = 3;

    public final GermanVerbalizer verbalizer;

    @Override
    public GermanMetaNumber getContextMeta(final TokenizedText sentence, final Matcher matcher) {
        return DATIV_ORDINAL_META;
    }

    @Override
    public String replace(final Matcher matcher, final GermanMetaNumber meta) {
        return " " + matcher.group(PREFIX_GROUP)
                + " " + verbalizer.numberToWords().convert(Long.parseLong(matcher.group(NUMBER_GROUP)), meta);
    }

    public GermanOrdinalAfterAmPatternApplier(GermanVerbalizer verbalizer) {
        // The lookbehind needs a non-word character before "am", so "am" at the very start of the
        // text or inside a word such as "Beam" does not match.
        super(StringUtils.join("", "(?<=\\W)((am\\s+)(\\d+)", verbalizer.ordinalSuffixReg(), "?)"), NUMBER_GROUP);
        init(StringUtils.join("", "(?<=\\W)((am\\s+)(\\d+)", verbalizer.ordinalSuffixReg(), "?)"), NUMBER_GROUP);
        this.verbalizer = verbalizer;
    }
}
