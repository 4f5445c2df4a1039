/*
 * Routes text to the English or Chinese normalizer, both held in final fields set once by the
 * constructor.
 */
package com.huawei.hms.texttospeech.frontend.services.impl;

import com.huawei.hms.texttospeech.frontend.services.FrontendNorlizerService;
import com.huawei.hms.texttospeech.frontend.services.normalizers.ChineseTextNormalizer;
import com.huawei.hms.texttospeech.frontend.services.normalizers.EnglishTextNormalizer;

public class NormalizedFrontendService implements FrontendNorlizerService {
    public final EnglishTextNormalizer normalizerEnglish;
    public final ChineseTextNormalizer normalizerChinese;

    @Override
    public String process(String text, String language) {
        // This is an exact, case-sensitive match with the constant first, so a null language or
        // "English" falls to the Chinese normalizer.
        if ("english".equals(language)) {
            return normalizerEnglish.normalize(text);
        } else {
            return normalizerChinese.normalize(text);
        }
    }

    @Override
    public String process(String text) {
        // Without a language argument, English normalization is always used.
        return normalizerEnglish.normalize(text);
    }

    public NormalizedFrontendService(EnglishTextNormalizer normalizerEnglish,
        ChineseTextNormalizer normalizerChinese) {
        this.normalizerEnglish = normalizerEnglish;
        this.normalizerChinese = normalizerChinese;
    }
}
