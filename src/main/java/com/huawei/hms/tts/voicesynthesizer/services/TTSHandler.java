/*
 * Wraps a native text-to-speech library behind Java fields and a callback interface. The
 * constructor normalizes the speaker id, picks the plain or fp16 library, loads it at most once
 * per process using a system property flag, and stores speed, pitch and volume. init validates
 * those settings, remaps low speeds and calls native create. synthesize clears the cancel flag,
 * stores the callback and passes text ids, a preallocated audio buffer and the current settings to
 * native run. configSet and stop change the shared fields between calls, and playSound hands a
 * copy of audio to the stored callback.
 */
package com.huawei.hms.tts.voicesynthesizer.services;

import android.content.res.AssetManager;

import com.huawei.hms.ml.common.utils.SmartLog;

/**
 * linking java with cxx
 *
 */
public class TTSHandler {
    public static final String TAG = "TTSHandler";

    public float speed;

    public float pitch;

    public float volume;

    public int spkID;

    public Boolean fp16Support;

    public long nativeTTSPointer = 0;

    public long nativeIsCanceledFlag = 0;

    private boolean speedRemapped = false;

    public ITtsTaskCallback ttsTaskCallback;

    /**
     * config tts engine and load the native library
     *
     * @param isFp16 whether the fp16 library is used
     * @param spkIDCon speaker id
     * @param speed synthesis speed
     * @param pitch synthesis pitch
     * @param volume synthesis volume
     */
    public TTSHandler(boolean isFp16, int spkIDCon, float speed, float pitch, float volume) {
        fp16Support = isFp16;
        // Speaker 2 becomes 102 and speaker 3 becomes 104; any other value is kept as given.
        if (spkIDCon == 2) {
            spkID = 102;
        } else if (spkIDCon == 3) {
            spkID = 104;
        } else {
            spkID = spkIDCon;
        }
        try {
            String libVoiceSynthesizer = "tts_interface";
            if (fp16Support) {
                // With fp16, any speaker id below 100 collapses to 0. For example, 1 becomes 0,
                // but 2, already mapped to 102, is kept.
                if (spkID < 100) {
                    spkID = 0;
                }
                libVoiceSynthesizer = "tts_interface_fp16";
            }
            SmartLog.i(TAG, "VoiceSynthesizer load library : " + libVoiceSynthesizer);
            // The system property acts as a process-wide flag, so later instances of this class
            // skip loadLibrary for the same library name.
            String strLoadCheck = System.getProperty(libVoiceSynthesizer + "Loaded", "false");
            SmartLog.i(TAG, "strLoadCheck--->" + strLoadCheck);
            if ("false".equals(strLoadCheck)) {
                // The flag is set before the load, so later instances also skip loading when this
                // load throws.
                final String strLoadCheckSet = System.setProperty(libVoiceSynthesizer + "Loaded", "true");
                SmartLog.i(TAG, "strLoadCheckSet--->" + strLoadCheckSet);
                System.loadLibrary(libVoiceSynthesizer);
            }
        } catch (UnsatisfiedLinkError e) {
            SmartLog.i(TAG, "Cannot load inference library.");
        }

        this.speed = speed;
        this.pitch = pitch;
        this.volume = volume;
    }

    /**
     * Replaces all three settings and clears speedRemapped, so a new speed is remapped here, or by
     * a later init if it is rejected here.
     */
    public void configSet(float mSpeed, float mPitch, float mVolume) {
        speed = mSpeed;
        speedRemapped = false;
        pitch = mPitch;
        volume = mVolume;
        SmartLog.i(TAG, "speed==" + speed);
        SmartLog.i(TAG, "pitch==" + pitch);
        SmartLog.i(TAG, "volume==" + volume);
        // Invalid values are still stored before this early return, and init will then reject them
        // with -1.
        if (speed <= 0 || pitch <= 0 || volume < 40) {
            SmartLog.d(TAG, "speed || pitch || volum configSet is "
                    + "error, speed and pitch should be bigger than zero, "
                    + "and volum should be bigger than 40");
            return;
        }
        // Speeds below 100 are rescaled as speed/10*6+40. For example, 50 becomes 70 and 90
        // becomes 94, while 100 and above pass through unchanged.
        if (speed < 100) {
            speed = (speed / 10) * 6 + 40;
            speedRemapped = true;
        }
    }

    /**
     * Only sets the public flag field. synthesize resets it to 0 when it starts, so a stop issued
     * between calls does not carry into the next one.
     */
    public void stop() {
        nativeIsCanceledFlag = 1;
    }

    /**
     * tts synthesize
     */
    public int synthesize(int[] inputTextData, int startTextIdx, int endTextIdx, boolean flagPunctuation,
        ITtsTaskCallback mTtsTaskCallback) {
        nativeIsCanceledFlag = 0;
        if (inputTextData == null) {
            SmartLog.d(TAG, "inputTextData is null");
            return -1;
        }
        // The native run receives a fixed buffer of 320000 samples, allocated fresh on every call.
        final int maxAudioLength = 20 * 16000;
        short[] audio = new short[maxAudioLength];
        ttsTaskCallback = mTtsTaskCallback;
        SmartLog.i(TAG, "spkID : " + spkID);
        return run(inputTextData, inputTextData.length, audio, startTextIdx, endTextIdx, flagPunctuation, spkID, speed,
            pitch, volume);
    }

    public int init(AssetManager assetManager, int sampleRate, String tagPath, String dictPath, String configPath,
        String taskPath) {
        // Applies the same checks as configSet and returns -1 without calling create when they
        // fail.
        if (speed <= 0 || pitch <= 0 || volume < 40) {
            SmartLog.d(TAG, "speed || pitch || volum is error, speed and pitch"
                    + " should be bigger than zero, and volum should be bigger than 40");
            return -1;
        }
        // This remaps the stored field once; calling init again keeps the already remapped value.
        if (speed < 100 && !speedRemapped) {
            speed = (speed / 10) * 6 + 40;
            speedRemapped = true;
        }
        // Returns whatever the native create returns.
        return create(assetManager, sampleRate, tagPath, dictPath, configPath, taskPath);
    }

    /**
     * Relies on ttsTaskCallback having been set by synthesize; before that it is null and this
     * call throws.
     */
    public void playSound(short[] sampleData, int startTextIdx, int endTextIdx, int audioLength, boolean flagPunctuation) {
        short[] tmpSampleData = new short[audioLength];
        // Gives the callback its own array of exactly audioLength samples. An audioLength larger
        // than sampleData makes arraycopy throw.
        System.arraycopy(sampleData, 0, tmpSampleData, 0, audioLength);
        ttsTaskCallback.onAudioAvailable(tmpSampleData, startTextIdx, endTextIdx, audioLength, flagPunctuation);
        SmartLog.i(TAG,
            "rangeStart : " + startTextIdx + " ; rangeEnd : " + endTextIdx + " ; arrSize : " + audioLength + ";  endFlag : "
                    + flagPunctuation);
    }

    public native int run(int[] textIds, int textLength, short[] generatedAudio, int rangeStart, int rangeEnd,
        boolean endFlag, int selectedSpeaker, float configSpeed, float configPitch, float configVolum);

    public native int create(AssetManager assetManager, int sampleRate, String defaultTagsFile, String initDictFile,
        String configFile, String modelFile);

    public native int delete();

    public interface ITtsTaskCallback {
        /**
         * send audio data and related information
         *
         * @param sampleData audio data
         * @param startTextIdx start index for current audio
         * @param endTextIdx end index for current audio
         * @param audioLength audio length
         * @param endFlag synthesize process status
         */
        void onAudioAvailable(short[] sampleData, int startTextIdx, int endTextIdx, int audioLength, boolean endFlag);
    }
}
