/*
 * Singleton speech engine that turns text into audio by pairing a text preprocessor with a
 * TTSHandler. initialize checks that the speaker suits the language, resolves model weight paths
 * under the options' folder, builds the preprocessor and handler, and sets inited only when native
 * init returns 0. startSynthesis calls initialize again, which does nothing costly when the
 * speaker is unchanged, then sends each text slice to the handler as an int array. The fields
 * speaker, language, inited, isSpeakerChanged and mSynthInProgress carry state between these
 * calls, and destroy resets speaker and language to -1 so that the next initialize reloads
 * everything.
 */
package com.huawei.hms.tts.voicesynthesizer.tasks;

import android.content.Context;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.tts.voicesynthesizer.services.TTSHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class VoiceSynthesizer {

    public static final String TAG = "VoiceSynthesizer";
    public TTSHandler ttsHandler;
    /**
     * Holds -1 until initialize accepts a language; destroy puts it back to -1.
     */
    public int language = -1;
    /**
     * A value of -1 means no speaker model is loaded, which makes the next initialize take the
     * full reload branch.
     */
    public int speaker = -1;
    /**
     * This path and the three that follow are filled in by getModelFilePath and passed unchanged
     * to ttsHandler.init.
     */
    public String amWeightsPath;
    public String amWeightsOffsetPath;
    public String vocoderWeightsPath;
    public String vocoderWeightsOffsetPath;
    public TextPreprocessor mTextPreprocessor;
    /**
     * Set only while startSynthesis runs its slice loop; initialize returns -1 while it is true.
     */
    public boolean mSynthInProgress = false;
    /**
     * initialize sets this when a different speaker is requested than the loaded one, and that
     * leads to destroy before the reload.
     */
    public boolean isSpeakerChanged = false;
    public Context mContext;
    /**
     * True only after an initialize that returned 0; startSynthesis does nothing while it is
     * false.
     */
    public boolean inited = false;
    /**
     * Passed unchanged to ttsHandler.init as its embedding dimension argument.
     */
    public static final int EMBEDDING_DIM = 983;

    public VoiceSynthesizer() {
        SmartLog.i(TAG, "TTS Engine start initialization");
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads Holder, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static final class Holder {
        public static final VoiceSynthesizer INSTANCE = new VoiceSynthesizer();
    }

    public static VoiceSynthesizer getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the canonical path of the first entry in the directory whose name contains
     * "model_data". It returns "" when the directory is missing, is empty or cannot be listed, or
     * has no match. An IOException on one entry is logged and the search moves on to later
     * matches.
     */
    private synchronized String getModelDataPath(String path) {
        String strModelData = "";
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return strModelData;
        }
        File[] tmpFile = file.listFiles();
        if (tmpFile == null || tmpFile.length <= 0) {
            return strModelData;
        }
        for (File item : tmpFile) {
            if (item.getName().contains("model_data")) {
                try {
                    strModelData = item.getCanonicalPath();
                    return strModelData;
                } catch (IOException e) {
                    SmartLog.e(TAG, e.getMessage());
                }
            }
        }
        return strModelData;
    }

    /**
     * Same search as getModelDataPath, but it matches entries named with "am_weights".
     */
    private synchronized String getAmWeightsPath(String path) {
        String strAmWeightsPath = "";
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return strAmWeightsPath;
        }
        File[] tmpFile = file.listFiles();
        if (tmpFile == null || tmpFile.length <= 0) {
            return strAmWeightsPath;
        }
        for (File item : tmpFile) {
            if (item.getName().contains("am_weights")) {
                try {
                    strAmWeightsPath = item.getCanonicalPath();
                    return strAmWeightsPath;
                } catch (IOException e) {
                    SmartLog.e(TAG, e.getMessage());
                }
            }
        }
        return strAmWeightsPath;
    }

    /**
     * Same search as getModelDataPath, but it matches entries named with "vocoder_weights".
     */
    private synchronized String getVocoderWeightsPath(String path) {
        String strVocoderWeightsPath = "";
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return strVocoderWeightsPath;
        }
        File[] tmpFile = file.listFiles();
        if (tmpFile == null || tmpFile.length <= 0) {
            return strVocoderWeightsPath;
        }
        for (File item : tmpFile) {
            if (item.getName().contains("vocoder_weights")) {
                try {
                    strVocoderWeightsPath = item.getCanonicalPath();
                    return strVocoderWeightsPath;
                } catch (IOException e) {
                    SmartLog.e(TAG, e.getMessage());
                }
            }
        }
        return strVocoderWeightsPath;
    }

    /**
     * The return value is inverted: true means error (a speaker outside 0..3) and false means the
     * four path fields were set. For example, speaker 1 with modelsOffset "f16" gives
     * amWeightsOffsetPath "backend/f16/amOffset_englishWoman". If no am_weights entry exists,
     * amWeightsPath becomes just "/englishWoman", because the lookup returns "".
     */
    private boolean getModelFilePath(String modelsOffset, String model_female_en) {
        if (speaker == 0) {
            SmartLog.i(TAG, "TTS Engine using male_en model");
            amWeightsPath = getAmWeightsPath(model_female_en) + "/englishMan";
            amWeightsOffsetPath = "backend/" + modelsOffset + "/amOffset_englishMan";
            vocoderWeightsPath = getVocoderWeightsPath(model_female_en) + "/englishMan";
            vocoderWeightsOffsetPath = "backend/" + modelsOffset + "/vocoderOffset_englishMan";
        } else if (speaker == 1) {
            SmartLog.i(TAG, "TTS Engine using female_en model");
            amWeightsPath = getAmWeightsPath(model_female_en) + "/englishWoman";
            amWeightsOffsetPath = "backend/" + modelsOffset + "/amOffset_englishWoman";
            vocoderWeightsPath = getVocoderWeightsPath(model_female_en) + "/englishWoman";
            vocoderWeightsOffsetPath = "backend/" + modelsOffset + "/vocoderOffset_englishWoman";
        } else if (speaker == 2) {
            SmartLog.i(TAG, "TTS Engine using male_cn model");
            amWeightsPath = getAmWeightsPath(model_female_en) + "/chinese";
            amWeightsOffsetPath = "backend/" + modelsOffset + "/amOffset_chinese";
            vocoderWeightsPath = getVocoderWeightsPath(model_female_en) + "/chineseMan";
            vocoderWeightsOffsetPath = "backend/" + modelsOffset + "/vocoderOffset_chineseMan";
        } else if (speaker == 3) {
            SmartLog.i(TAG, "TTS Engine using female_cn ODA model");
            amWeightsPath = getAmWeightsPath(model_female_en) + "/chinese";
            amWeightsOffsetPath = "backend/" + modelsOffset + "/amOffset_chinese";
            vocoderWeightsPath = getVocoderWeightsPath(model_female_en) + "/chineseWoman";
            vocoderWeightsOffsetPath = "backend/" + modelsOffset + "/vocoderOffset_chineseWoman";
        } else {
            return true;
        }
        getModelPathLog();
        return false;
    }

    private void getModelPathLog() {
        SmartLog.d(TAG, "amWeightsPath==" + amWeightsPath);
        SmartLog.d(TAG, "amWeightsOffsetPath==" + amWeightsOffsetPath);
        SmartLog.d(TAG, "vocoderWeightsPath==" + vocoderWeightsPath);
        SmartLog.d(TAG, "vocoderWeightsOffsetPath==" + vocoderWeightsOffsetPath);
    }

    /**
     * Sends speed, pitch and volume to the handler; if no handler exists yet, it only logs them.
     */
    public void updateConfig(TtsOptions ttsOption) {
        SmartLog.d(TAG, "speed==" + ttsOption.getSpeed());
        SmartLog.d(TAG, "pitch==" + ttsOption.getPitch());
        SmartLog.d(TAG, "volume==" + ttsOption.getVolume());
        if (ttsHandler != null) {
            ttsHandler.configSet(ttsOption.getSpeed(), ttsOption.getPitch(), ttsOption.getVolume());
        }
        SmartLog.d(TAG, "ttsHandler.configSet");
    }

    /**
     * Runs only when the engine is already inited. The pass through initialize then either reuses
     * the loaded model or reloads it for a new speaker.
     */
    public void startSynthesis(TtsOptions options, TtsEagleTask task, TTSHandler.ITtsTaskCallback callback) {
        if (!inited) {
            SmartLog.i(TAG, "TTS has not been inited or inited failed");
            return;
        }
        SmartLog.d(TAG, "VoiceSynthesizer.startSynthesis()");
        if (isSpeakerChanged && inited) {
            SmartLog.d(TAG, "destroy before startSynthesis");
            destroy();
        }
        // A return of -1 ends synthesis quietly, and the callback is never given to the handler.
        if (initialize(mContext, options) == -1) {
            return;
        }
        String text = task.getText();
        mSynthInProgress = true;
        isSpeakerChanged = false;
        int lenAll = text.length();
        SmartLog.i(TAG, "lenAll: " + lenAll);
        // process must run before the two getters, which return lists parallel to texts: the start
        // and end character offsets of each slice in the original text.
        ArrayList<String> texts = mTextPreprocessor.process(text);
        ArrayList<Integer> startText = mTextPreprocessor.getSliceStartText();
        ArrayList<Integer> endText= mTextPreprocessor.getSliceEndText();
        // eFalg becomes true once a slice ends at the full text length, which marks the final
        // piece; it never resets within this call.
        boolean eFalg = false;
        int stopState = 0;
        for (int j = 0; j < texts.size(); j++) {
            String phoneSeqOld = texts.get(j);
            int tStart = startText.get(j);
            int tEnd = endText.get(j);
            SmartLog.i(TAG, "tStart: " + tStart + "tEnd" + tEnd);
            SmartLog.i(TAG, "normalized piece with length: " + phoneSeqOld.length());
            // Counts digit-terminated groups by splitting on digits. For example, "a1 b2 c3"
            // splits into ["a"," b"," c"], which gives 3, since Java drops trailing empty strings.
            int numOfNum = phoneSeqOld.split("[0-9]").length;
            if (numOfNum > 200) {
                // Long sequences are cut after every 200 digit-terminated phonemes, with silence inserted at the cuts
                String modifiedStr = phoneSeqOld.replaceAll("(([A-Za-z\\s]+\\d){200})", "$1 sil ~|sil ");
                SmartLog.i(TAG, "Input array length:" + 1 + " with length:" + modifiedStr);
                // Splits on the "|" markers added above. For example, 450 groups get markers after
                // the 200th and 400th, which gives three pieces, and each piece is sent with the
                // same tStart and tEnd.
                String phoneSeqlongs[] = modifiedStr.split("\\|");
                for (int phone_i = 0; phone_i < phoneSeqlongs.length; phone_i++) {
                    String phoneSeqlong = phoneSeqlongs[phone_i].replaceAll("\\s{2,}", " ");
                    SmartLog.i(TAG, "Input array length:" + 1 + " phoneseqlong length:" + phoneSeqlong);
                    int[] intArray = mTextPreprocessor.stringToArray(phoneSeqlong);
                    SmartLog.i(TAG, "Input array length:" + " with length:" + intArray.length);
                    // Every sub-piece of the final slice is sent with eFalg set, not just the last
                    // one.
                    if (tEnd == lenAll) {
                        eFalg = true;
                    }
                    if (ttsHandler != null) {
                        stopState = ttsHandler.synthesize(intArray, tStart, tEnd, eFalg, callback);
                    }
                    SmartLog.i(TAG, "stopState==" + stopState);
                    SmartLog.i(TAG, "eFalg==" + eFalg);
                    // A handler result of 1 or -1 stops this inner loop, and the check below then
                    // stops the outer slice loop as well.
                    if (stopState == 1 || stopState == -1) {
                        break;
                    }
                }
                if (stopState == 1 || stopState == -1) {
                    break;
                }
            } else {
                // Collapses runs of whitespace to single spaces before the phoneme string is
                // converted to ids.
                String phoneSeqNew = phoneSeqOld.replaceAll("\\s{2,}", " ");
                int[] intArray = mTextPreprocessor.stringToArray(phoneSeqNew);
                SmartLog.i(TAG, "Input array length:" + 2 + " with length:" + intArray.length);
                if (tEnd == lenAll) {
                    eFalg = true;
                }
                if (ttsHandler != null) {
                    stopState = ttsHandler.synthesize(intArray, tStart, tEnd, eFalg, callback);
                }
                SmartLog.i(TAG, "stopState==" + stopState);
                SmartLog.i(TAG, "eFalg==" + eFalg);
                if (stopState == 1 || stopState == -1) {
                    break;
                }
            }
        }
        // Cleared after both a normal finish and an early break, so initialize can run again.
        mSynthInProgress = false;
    }

    public int initialize(Context context, TtsOptions ttsOption) {
        int ret = -1;
        SmartLog.i(TAG, "VoiceSynthesizer.initialize()");
        mContext = context;
        // Null options or speaker -1 return -1; only mContext has changed at that point.
        if (ttsOption == null || ttsOption.getSpeaker() == -1) {
            return ret;
        }
        if (speaker != -1 && ttsOption.getSpeaker() != speaker) {
            isSpeakerChanged = true;
        }

        // Refuses to run during synthesis, but isSpeakerChanged may already be set, so the change
        // is applied on a later call.
        if (mSynthInProgress) {
            return -1;
        }

        // Switching speakers needs a loaded engine to tear down; if none is loaded, the call fails
        // instead of loading fresh.
        if (isSpeakerChanged) {
            if (!inited) {
                SmartLog.i(TAG, "destroy before initial, return ");
                return -1;
            }
            destroy();
            inited = false;
        }

        String model_female_en = ttsOption.getFolderPath();
        // Does a full reload when the speaker differs, a change is pending, or nothing is loaded;
        // otherwise it reuses the current model.
        if (ttsOption.getSpeaker() != speaker || isSpeakerChanged || !inited) {
            language = ttsOption.getLanguage();
            speaker = ttsOption.getSpeaker();
            if (language != 0 && language != 1) {
                SmartLog.i(TAG, "language error");
                return -1;
            }
            // Language 0 accepts speakers 2 and 3, language 1 accepts speakers 0 and 1
            if (language == 0 && speaker != 2 && speaker != 3) {
                SmartLog.i(TAG, "speaker error");
                return -1;
            }
            if (language == 1 && speaker != 0 && speaker != 1) {
                SmartLog.i(TAG, "speaker error");
                return -1;
            }

            String speakerName = ttsOption.getSpeakerName();
            SmartLog.i(TAG, "language==" + language);
            SmartLog.i(TAG, "speaker==" + speaker);
            SmartLog.i(TAG, "speakerName==" + speakerName);
            boolean fp16 = ttsOption.isFp16();
            String modelsOffset = "f32";
            // The fp16 option chooses between the "f16" and "f32" offset directories.
            if (fp16) {
                modelsOffset = "f16";
            }
            SmartLog.i(TAG, "modelsOffset==" + modelsOffset);
            boolean error = getModelFilePath(modelsOffset, model_female_en);
            if (error) {
                return ret;
            }
            String modelDataPath = getModelDataPath(model_female_en);
            SmartLog.i(TAG, "modelPath==" + modelDataPath);

            mTextPreprocessor = new TextPreprocessor(context.getAssets(), modelDataPath, language);
            int frontendInit = mTextPreprocessor.init();
            // The frontend counts as ready only if init and the phoneme map state both return 0.
            if (frontendInit != 0 || mTextPreprocessor.getstatePhonemap() != 0) {
                SmartLog.i(TAG, "frontEnd error");
                return ret;
            }
            ttsHandler = new TTSHandler(fp16, speaker, ttsOption.getSpeed(), ttsOption.getPitch(), ttsOption.getVolume());
            // The result of native init alone decides inited below.
            ret = ttsHandler.init(context.getAssets(), EMBEDDING_DIM, amWeightsPath, vocoderWeightsPath, amWeightsOffsetPath, vocoderWeightsOffsetPath);
            isSpeakerChanged = false;
        } else {
            // Reuse path: the model paths set earlier are still valid, so they are only logged.
            getModelPathLog();
            ret = 0;
        }
        // Runs on both branches, so speed, pitch and volume changes take effect without a model
        // reload.
        updateConfig(ttsOption);
        inited = true;
        if(ret != 0) {
            inited = false;
        }
        SmartLog.i(TAG, "inited" + inited);
        SmartLog.i(TAG, "TTS Engine init ending");
        return inited ? 0 : -1;
    }

    /**
     * Forwards stop to the handler if one exists; the model is left loaded.
     */
    public void stop() {
        if (null != ttsHandler) {
            ttsHandler.stop();
        }
        SmartLog.i(TAG, "VoiceSynthesizer.stop()");
    }

    /**
     * Releases the handler's native resources and drops the reference, and frees the Chinese
     * frontend resources. It leaves mTextPreprocessor and inited untouched, so initialize clears
     * inited itself after calling this.
     */
    public void destroy() {
        language = -1;
        speaker = -1;
        if (null != ttsHandler) {
            ttsHandler.stop();
            SmartLog.i(TAG, "destroy|start to eagle native destroy!");
            ttsHandler.delete();
            ttsHandler = null;
        }
        if (mTextPreprocessor != null) {
            mTextPreprocessor.chineseFrontResourceRelease();
        }
        SmartLog.i(TAG, "VoiceSynthesizer.destroy()");
    }
}
