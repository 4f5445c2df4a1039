/*
 * Bridges Java to a native speech engine through JNI. Class loading probes the CPU for FP16
 * support and loads the matching native library. The constructor reads the label texts and weight
 * bytes for two models through a FileManager and hands them to the native create. The LPCNet
 * weights are the full set with FP16 and the lite set without it. synthesize runs the engine over
 * one phoneme array, playSound forwards 160-sample chunks to the listener, and stop raises a
 * cancel flag that synthesize clears.
 */
package com.huawei.tts.voicesynthesizer.services;

import android.util.Log;

import com.huawei.tts.voicesynthesizer.configuration.ModelConfiguration;
import com.huawei.tts.voicesynthesizer.exceptions.ModelNotFoundException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class TTSHandler {
    public static final String LOG_TAG = TTSHandler.class.getCanonicalName();

    public Language language;
    public static enum Language { ENGLISH, SPANISH, FRENCH };
    public long nativeTTSPointer = 0;
    /**
     * Only written from Java: reset to 0 by each synthesize call and set to 1 by stop.
     */
    public long nativeIsCanceledFlag = 0;
    public OutputAudioStream outputAudioStream;
    /**
     * Set to true by checkFP16Support once the FP16 library loads, so the static block does not
     * load a second library.
     */
    public static Boolean ttsInterfaceLibraryIsLoaded = false;

    static {
        Log.i(LOG_TAG, "VoiceSynthesizer OS.ARCH : " + System.getProperty("os.arch"));
        // checkFP16Support already loads the FP16 library when it reports true and sets the loaded
        // flag. The branch below therefore runs only when fp16Supported is false, and so it picks
        // the plain library.
        boolean fp16Supported = checkFP16Support();
        if (!ttsInterfaceLibraryIsLoaded) {
            try {
                String soName = fp16Supported ? "ttsBeeInterface_fp16" : "ttsBeeInterface";
                Log.i(LOG_TAG, "VoiceSynthesizer load library : " + soName);
                System.loadLibrary(soName);
            } catch (UnsatisfiedLinkError e) {
                Log.d(LOG_TAG, "Cannot load inference library.");
                e.printStackTrace();
            }
        }
    }

    public interface OutputAudioStream {
        void onData(short[] buffer);
    }


    public TTSHandler(FileManager fileManager, ModelConfiguration modelConfiguration, int phonemesCount,
                      OutputAudioStream outputAudioStream) throws ModelNotFoundException {
        this.outputAudioStream = outputAudioStream;

        String tacotronModelPath = modelConfiguration.getTacoWeightsPath();
        String tacotronLabelPath = modelConfiguration.getTacoWeightsLabelsPath();
        // The CPU check runs again for each choice, reading /proc/cpuinfo and calling loadLibrary
        // every time.
        String lpcnetModelPath = checkFP16Support() ? modelConfiguration.getLpcnetWeightsPath() : modelConfiguration.getLpcnetWeightsLitePath();
        String lpcnetLabelPath = checkFP16Support() ? modelConfiguration.getLpcnetWeightsLabelsPath()
                : modelConfiguration.getLpcnetWeightsLiteLabelsPath();
        String tsStr = "";
        String lpcStr = "";
        byte modelTacotronArray[] = null;
        byte modelLpcnetArray[] = null;
        // All four files are read before any native call. Any IOException becomes a
        // ModelNotFoundException, so create is never reached with partial models.
        try {
            tsStr = fileManager.readFileAsString(tacotronLabelPath);
            lpcStr = fileManager.readFileAsString(lpcnetLabelPath);
            modelTacotronArray = fileManager.readFileAsByteArray(tacotronModelPath);
            modelLpcnetArray = fileManager.readFileAsByteArray(lpcnetModelPath);
        } catch (IOException exception) {
            throw new ModelNotFoundException("Unable to load model. File not found", exception);
        }
        create(phonemesCount, modelTacotronArray, tsStr, modelLpcnetArray, lpcStr);
    }

    public native int create(int phonemesCount, byte[] bytes, String str, byte[] bytes2, String str2);

    public native int delete();

    public native int run(int[] sequence, int size, short[] audio);

    /**
     * Clears the cancel flag, then runs the engine over the whole array with a fresh 160-sample
     * buffer.
     */
    public void synthesize(int sequence[]) {
        nativeIsCanceledFlag = 0;
        short audio[] = new short[160];
        run(sequence, sequence.length, audio);
    }

    /**
     * Copies exactly the first 160 samples into a new array, so the listener gets its own array. A
     * buffer shorter than 160 throws IndexOutOfBoundsException.
     */
    public void playSound(short[] buff) {
        short []data = new short[160];
        System.arraycopy(buff,0, data,0,160);
        outputAudioStream.onData(data);
    }

    /**
     * Returns true only if the Features entry of /proc/cpuinfo contains asimdhp and the FP16
     * library loads. Any exception yields false. Example: Features "fp asimd asimdhp" gives true
     * when the load succeeds.
     */
    public static Boolean checkFP16Support() {
        boolean fp16Supported = false;
        try {
            Map<String, String> cpuInfo = getCpuInfoMap();
            if (cpuInfo.containsKey("Features")) {
                String hwfeature = cpuInfo.get("Features");
                if (hwfeature.contains("asimdhp")) {
                    Log.i(LOG_TAG,"fp16 is supported by the cpu");
                    try {
                        Log.i(LOG_TAG, "VoiceSynthesizer load library : ttsBeeInterface_fp16");
                        System.loadLibrary("ttsBeeInterface_fp16");
                        fp16Supported = true;
                        ttsInterfaceLibraryIsLoaded = true;
                    } catch (UnsatisfiedLinkError e) {
                        Log.e(LOG_TAG, "VoiceSynthesizer library is not found :ttsBeeInterface_fp16");
                    }
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));
        }
        return fp16Supported;
    }
    /**
     * Splits each line at ": " into a trimmed key and value, and skips lines without that
     * separator. For keys that repeat per core, the last line wins. On a read error, the pairs
     * gathered so far are returned.
     */
    public static Map<String, String> getCpuInfoMap() {
        Map<String, String> map = new HashMap<String, String>();
        try (Scanner s = new Scanner(new File("/proc/cpuinfo"))) {
            while (s.hasNextLine()) {
                String[] vals = s.nextLine().split(": ");
                if (vals.length > 1)
                    map.put(vals[0].trim(), vals[1].trim());
            }
        } catch (Exception e) {
            Log.e("getCpuInfoMap", Log.getStackTraceString(e));
        }
        return map;
    }

    /**
     * Only raises the flag; it does not wait for run to return.
     */
    public void stop() {
        nativeIsCanceledFlag = 1;
    }

}
