/*
 * Roman-numeral replacer for German whose alias is "I". Every match is verbalized with a new
 * GermanMetaNumber(false), whatever the surrounding text.
 */
package com.huawei.texttospeech.frontend.services.replacers.roman.german;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.roman.CommonRomanPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;

import java.util.regex.Matcher;

public class GermanRomanPatternApplier extends CommonRomanPatternApplier<GermanVerbalizer, GermanMetaNumber> {
    public GermanRomanPatternApplier(GermanVerbalizer verbalizer, GermanMetaNumber tokenMetaNumber) {
        // With alias "I", a single "I" is accepted alongside numerals of two or more letters;
        // other single letters such as "X" are not.
        super("I", verbalizer, tokenMetaNumber);
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText sourceText, Matcher regexOfPattern) {
        return new GermanMetaNumber(false);
    }
}
