/*
 * Turns a four-digit number, a slash and a two-digit number, such as "2019/20", into "2019, 20",
 * so the two numbers are read apart. The output does not depend on the meta argument.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplierWithFixedMeta;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.regex.Matcher;

public class GermanSlashExceptionsPatternApplier extends AbstractPatternApplierWithFixedMeta<GermanMetaNumber> {

    public static final int WHOLE_ENTITY_GROUP = 0;

    public final GermanVerbalizer verbalizer;

    public GermanSlashExceptionsPatternApplier(final GermanVerbalizer verbalizer) {
        super(StringUtils.join("",
                verbalizer.standardPatternStart(),
                "\\d{4}\\/\\d{2}",
                verbalizer.standardPatternEnd()),
                WHOLE_ENTITY_GROUP,
                GermanVerbalizer.DEFAULT_QUANTIFYING_NUMBER_META);
        this.verbalizer = verbalizer;
    }

    @Override
    public GermanMetaNumber getContextMeta(TokenizedText tokenizedText, Matcher matcher) {
        return GermanVerbalizer.DEFAULT_META_ORDINAL;
    }

    @Override
    public String replace(Matcher matcher, GermanMetaNumber meta) {
        // Every slash in the match is replaced, though the pattern allows only one.
        return matcher.group(WHOLE_ENTITY_GROUP).replace("/", ", ");
    }
}
