/*
 * Reads a number that carries the ordinal suffix and is followed by a word as an ordinal, using
 * the meta from GermanMetaNumber.createOrdinal. replace returns the number words followed by that
 * word.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.regex.Matcher;

public class GermanOrdinalPatternApplier extends AbstractPatternApplierWithMeta<GermanMetaNumber> {

    public static final int NUMBER_GROUP = 2;

    /**
     * POSTFIX_GROUP is 3 only while ordinalSuffixReg adds no capturing group of its own.
     */
    public static final int POSTFIX_GROUP = 3;

    public final GermanVerbalizer verbalizer;

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText sentence, Matcher matcher) {
        return GermanMetaNumber.createOrdinal();
    }

    @Override
    public String replace(final Matcher matcher, final GermanMetaNumber meta) {
        return " " + verbalizer.numberToWords().convert(Long.parseLong(matcher.group(NUMBER_GROUP)), meta)
                + " " + matcher.group(POSTFIX_GROUP);
    }

    public GermanOrdinalPatternApplier(final GermanVerbalizer verbalizer) {
        // (?!\\d) rejects a match where a digit directly follows the suffix. The lookbehind
        // requires a non-word character before the number, so numbers at the text start or glued
        // to letters are skipped.
        super(StringUtils.join("",
                "(?<=\\W)((\\d+)", verbalizer.ordinalSuffixReg(), "(?!\\d)\\s*([",
                verbalizer.allCharactersReg(), "]+))"), NUMBER_GROUP);
        init(StringUtils.join("",
                "(?<=\\W)((\\d+)", verbalizer.ordinalSuffixReg(), "(?!\\d)\\s*([",
                verbalizer.allCharactersReg(), "]+))"), NUMBER_GROUP);
        this.verbalizer = verbalizer;
    }
}
