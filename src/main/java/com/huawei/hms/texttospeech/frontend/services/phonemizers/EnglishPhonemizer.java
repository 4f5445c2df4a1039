/*
 * Gives one shared object whose phonemize call passes English text to a native phoneme function.
 * The static block loads four native libraries when the class is first used. A JVM system property
 * keeps the loading from running again while it is not "false". Loading errors are logged, not
 * thrown.
 */
package com.huawei.hms.texttospeech.frontend.services.phonemizers;

import com.huawei.hms.ml.common.utils.SmartLog;

/**
 * English phone operation class
 */
public class EnglishPhonemizer {

    /**
     * 
     * Log tag
     */
    public static final String TAG = "EnglishPhonemizer";

    static {
        try {
            SmartLog.i(TAG, " start System.loadLibrary");
            String strLoadCheck = System.getProperty("phonemizer_native_enLoaded", "false");
            SmartLog.i(TAG, "strLoadCheck-phonemizer-->" + strLoadCheck);
            if ("false".equals(strLoadCheck)) {
                // The flag is set before loading starts. If a load throws, the flag stays "true"
                // and later class loads do not try again. The logged value is the previous one,
                // which is null if the property was never set.
                strLoadCheck = System.setProperty("phonemizer_native_enLoaded", "true");
                SmartLog.i(TAG, "strLoadCheckSet-phonemizer-->" + strLoadCheck);
                System.loadLibrary("phonemizer_native_en");
                System.loadLibrary("phonemizer_entry_point_en");
                System.loadLibrary("frontend_audiodept");
                System.loadLibrary("frontend_audiodept_entry_point");
            }
        } catch (final UnsatisfiedLinkError e) {
            SmartLog.e(TAG, "Exception: " + e.getMessage());
        } catch (final Throwable e) {
            SmartLog.i(TAG, "Exception: " + e.getMessage());
        }
        SmartLog.i(TAG, "System.loadLibrary");
    }

    /**
     * 
     * Holder class for singleton pattern
     */
    public static final class Holder {
        /**
         * class instance
         */
        public static EnglishPhonemizer sInstance = new EnglishPhonemizer();
    }

    /**
     * 
     * Get instance of EnglishPhonemizer for singleton pattern
     */
    public static EnglishPhonemizer getInstance() {
        // The holder class is initialized on the first call here, so the instance is created once,
        // by the JVM's class initialization.
        return Holder.sInstance;
    }

    /**
     * Get Phonemes for English
     * 
     * @param inputTextEn inputTextEn
     * @return phone
     */
    public static native String getPhonemes(String inputTextEn);

    /**
     * Get Phonemize for English
     * 
     * @param inputTextEn inputTextEn
     * @return phone
     */
    public String phonemize(final String inputTextEn) {
        // Returns the native result unchanged; callers lowercase or post-process it themselves.
        return getPhonemes(inputTextEn);
    }

}
