/*
 * Converts English text to phonemes by passing the whole string to the native getPhonemes method.
 * The constructor logs and creates the shared h.b instance on first use before checking it.
 */
package com.huawei.texttospeech.frontend.services.phonemizers;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.tts.b.e_2;
import com.huawei.hms.mlkit.tts.b.h;

public class EnglishPhonemizer implements Phonemizer {

    public EnglishPhonemizer(e_2 libraryLoaderService) {
        SmartLog.i("EnglishPhonemizer","start libraryLoaderService.loadLibrary phonemizer_native_en");
        // Lazily create the shared loader instance
        if (h.b == null) {
            h.b = new h();
        }
        if (h.b.a()) {
            throw null;
        }
        throw null;
    }

    /**
     * Implemented in native code; calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String getPhonemes(String word);

    @Override
    public String phonemize(String text) {
        return getPhonemes(text);
    }
}
