/*
 * Turns Thai text into a space-separated phoneme string. It runs prosody prediction on the text,
 * collapses whitespace runs and splits on single spaces. Prosody marks and punctuation pass
 * through unchanged, and Latin-letter tokens go to the English phonemizer with each phoneme
 * prefixed. Other tokens are looked up in the phoneme dictionary taken from the verbalizer's
 * context.
 */
package com.huawei.texttospeech.frontend.services.phonemizers;

import android.util.Log;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.tts.b.e_2;
import com.huawei.texttospeech.frontend.services.thaihandlespecial.ProsodyPredict;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Map;
import java.util.regex.Pattern;

public class ThaiPhonemizer implements Phonemizer {
    private static final String TAG = "ThaiPhonemizer";
    public final ProsodyPredict prosodyPredict;
    public Phonemizer phonemizerEng;
    /**
     * Matches two or more whitespace characters, which are collapsed to one space before
     * splitting.
     */
    public final Pattern regexPattern = Pattern.compile("\\s{2,}");
    public final Map<String, String> phonemesHash;

    public ThaiPhonemizer(EnglishPhonemizer enPhonemizer, e_2 libraryLoaderService,
                          ProsodyPredict prosodyPredict, Verbalizer verbalizer) {
        this.prosodyPredict = prosodyPredict;
        this.phonemesHash = verbalizer.context().phonemesDict();
        SmartLog.i(TAG, "libraryLoaderService.loadLibrary phonemizer_native_en");
        throw null;
    }

    private String modifyEnglishPhoneme(String engPhonemes) {
        if (engPhonemes == null) {
            Log.e(TAG, "Input English word is null, failed to get english phonemes");
            // Returning an empty string means the caller appends only its separator for this
            // token.
            return "";
        }

        // Example: " a.b  c " becomes "a.b  c" after trimming, "ab  c" without dots, "ab c" after
        // collapsing, and finally "@Eab @Ec ".
        engPhonemes = engPhonemes.trim().replaceAll("\\.", "").replaceAll("\\s{2,}", " ");

        StringBuilder sb = new StringBuilder("");
        for (String phoneme : engPhonemes.split(" ")) {
            sb.append("@E").append(phoneme).append(" ");
        }
        return sb.toString();
    }

    @Override
    public String phonemize(String text) {
        String strPrdct = prosodyPredict.predictProsody(text);
        strPrdct = StringReplacer.replace(strPrdct, regexPattern, " ");
        StringBuilder sb = new StringBuilder("");

        for (String phoneme : strPrdct.trim().split(" ")) {
            // Break marks and sentence punctuation are copied verbatim, each followed by a space.
            if (phoneme.equals("#3") || phoneme.equals("#4") || phoneme.equals("#1") ||
                    phoneme.equals("~") || phoneme.equals("!") || phoneme.equals("?")) {
                sb.append(phoneme).append(" ");
            } else {
                // A Latin-letter token that is also a dictionary key gets both outputs, while a
                // token that matches neither branch adds nothing.
                if (phoneme.matches("[A-Za-z]+")) {
                    sb.append(modifyEnglishPhoneme(phonemizerEng.phonemize(phoneme)));
                    sb.append(" ");
                }

                // If the dictionary is null, non-Latin tokens produce no output at all.
                if (phonemesHash != null && phonemesHash.containsKey(phoneme)) {
                    sb.append(phonemesHash.get(phoneme));
                    sb.append(" ");
                }
            }
        }

        return sb.toString();
    }
}
