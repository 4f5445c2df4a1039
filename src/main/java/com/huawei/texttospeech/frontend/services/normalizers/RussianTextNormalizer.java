/*
 * Configures the shared normalization pipeline for Russian, using Russian-specific date, unit,
 * number, time, capital-letter and foreign-word replacers plus common money, shortening, link and
 * special-symbol replacers. The two overrides do separate jobs. One limits the allowed characters
 * to lowercase Cyrillic, em dash and punctuation. The other lowercases the whole text with the
 * Russian locale before the base postprocessing steps run.
 */
package com.huawei.texttospeech.frontend.services.normalizers;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.replacers.capitalletter.RussianCapitalLetterReplacer;
import com.huawei.texttospeech.frontend.services.replacers.date.russian.RussianDateReplacer;
import com.huawei.texttospeech.frontend.services.replacers.foreignwords.RussianForeignWordReplacer;
import com.huawei.texttospeech.frontend.services.replacers.link.CommonLinkReplacer;
import com.huawei.texttospeech.frontend.services.replacers.money.CommonMoneyReplacer;
import com.huawei.texttospeech.frontend.services.replacers.number.russian.RussianNumberReplacer;
import com.huawei.texttospeech.frontend.services.replacers.shortening.CommonShorteningReplacer;
import com.huawei.texttospeech.frontend.services.replacers.specialsymbols.CommonSpecialSymbolReplacer;
import com.huawei.texttospeech.frontend.services.replacers.time.RussianTimeReplacer;
import com.huawei.texttospeech.frontend.services.replacers.units.russian.RussianUnitReplacer;
import com.huawei.texttospeech.frontend.services.utils.constants.LocaleConstants;
import com.huawei.texttospeech.frontend.services.verbalizers.RussianVerbalizer;

public class RussianTextNormalizer extends AbstractTextNormalizer {
    public RussianTextNormalizer(
            RussianVerbalizer verbalizer,
            RussianDateReplacer dateReplacer,
            RussianUnitReplacer unitReplacer,
            CommonMoneyReplacer moneyReplacer,
            RussianNumberReplacer numberReplacer,
            CommonShorteningReplacer shorteningReplacer,
            RussianCapitalLetterReplacer capitalLetterReplacer,
            RussianTimeReplacer timeReplacer,
            CommonLinkReplacer linkReplacer,
            RussianForeignWordReplacer foreignWordReplacer,
            CommonSpecialSymbolReplacer specialSymbolReplacer)
    {
        super(verbalizer, dateReplacer, unitReplacer, moneyReplacer, numberReplacer,
                shorteningReplacer, capitalLetterReplacer, timeReplacer, linkReplacer,
                foreignWordReplacer, specialSymbolReplacer);
    }

    @Override
    public String initializeAllowedCharsRegex() {
        // Character-class body: lowercase а to я, plus ё listed separately because it lies outside
        // that range, then em dash, punctuation and whitespace. Neither Latin nor uppercase
        // Cyrillic letters appear.
        return "\u0430-\u044f\u0451\u2014\\!\\\'\\\"\\(\\)\\,\\-\\.:;\\?\\s";
    }

    @Override
    public TokenizedText postprocess(TokenizedText tokens) {
        // Lowercasing happens before super.postprocess, so every base postprocessing pattern sees
        // lowercase text. The explicit Russian locale keeps case mapping independent of the device
        // default.
        tokens.text = tokens.text.toLowerCase(LocaleConstants.LOCALE_RU);
        return super.postprocess(tokens);
    }
}
