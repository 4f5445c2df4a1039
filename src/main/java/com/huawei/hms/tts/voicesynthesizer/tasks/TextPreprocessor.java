/*
 * Turns input text into integer phoneme ids for synthesis. init loads two phoneme-to-id maps from
 * JSON assets with a shared Jackson mapper and builds a ChineseEnglishPhonemizer. process runs the
 * phonemizer on the text and stores its phone slices and their start and end text positions.
 * stringToArray then maps a space-separated phone string to ids through the map for the current
 * language. language 0 selects the Chinese path everywhere; any other value selects English. A
 * failed map load sets statePhonemap to -1 rather than changing init's return value.
 */
package com.huawei.hms.tts.voicesynthesizer.tasks;

import android.content.res.AssetManager;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.texttospeech.frontend.services.phonemizers.ChineseEnglishPhonemizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文本前端处理类
 */
public class TextPreprocessor {
    // 定义空格匹配
    public static final String SPACE = "\\s+";

    public static final String KEY_PREFIX = "dict";

    // 定义语句终止符
    public static final String STATEMENT_END = "~";

    // 日志打印TAG
    public static final String TAG = "TextPreprocessor";

    // 前端资源
    public static final String FRONTEND_PATH = "frontendEagle/";

    // common 资源
    public static final String COMMON_RES = "common";

    // char2id.json
    public Map<String, Integer> mPhonemesReplacements;

    /**
     * Static, so one mapper instance is shared by every TextPreprocessor.
     */
    public static ObjectMapper objMapper = new ObjectMapper();

    // 英文
    public Map<String, Integer> mPhonemesReplacementsEnglish;

    // phoneme map load state
    public int statePhonemap;

    // chinese handle
    public ChineseEnglishPhonemizer chineseEnglishPhonemizer;

    // chinese or english
    public int language;

    // slicePhone
    public ArrayList<String> slicePhone;

    // sliceStartText
    public ArrayList<Integer> sliceStartText;

    // sliceEndText
    public ArrayList<Integer> sliceEndText;

    public String modelPathFrontend;

    // assetmanager
    public AssetManager mAssetManager;

    /**
     * Nothing is loaded here; the maps and the phonemizer stay null until init runs.
     */
    public TextPreprocessor(AssetManager assetManager, String modelPathFrontend, int language) {
        mAssetManager = assetManager;
        this.modelPathFrontend = modelPathFrontend;
        this.language = language;
        this.statePhonemap = 0;
    }

    /**
     * chinese front end resource release
     *
     * @return boolean
     */
    public boolean chineseFrontResourceRelease() {
        // Throws if init has not yet created the phonemizer.
        return chineseEnglishPhonemizer.chineseFrontResourceRelease();
    }

    /**
     * 语言音素转化
     *
     * @return phoneme to id map, or null if loading failed
     */
    public Map<String, Integer> getPhonemesReplacements() {
        // Both languages read the file the same way; only the asset path differs between this
        // method and the English one.
        InputStream inputStreamRead = null;
        Map<String, Integer> readValues = null;
        try {
            // 不管中文还是英文 读取文件的方式是一样的
            inputStreamRead = mAssetManager.open(FRONTEND_PATH + "chinese/char2id.json");
            readValues = objMapper.readValue(inputStreamRead, new TypeReference<HashMap<String, Integer>>() {
            });
        } catch (IOException e) {
            Log.e(TAG, "open phoneme dict failed");
            // On a read or parse failure this returns null and marks statePhonemap as -1 for
            // getstatePhonemap to report.
            statePhonemap = -1;
        } finally {
            // The stream is closed whether or not parsing succeeded; a close failure is only
            // logged.
            if (inputStreamRead != null) {
                try {
                    inputStreamRead.close();
                } catch (IOException e) {
                    Log.e(TAG, "Close dict failed");
                }
            }
        }
        return readValues;
    }

    /**
     * Same loading and failure rules as getPhonemesReplacements, but reads the English
     * char2id.json.
     */
    public Map<String, Integer> getPhonemesReplacementsEnglish() {
        InputStream inputStreamRead = null;
        Map<String, Integer> readValues = null;
        try {
            inputStreamRead = mAssetManager.open(FRONTEND_PATH + "english/char2id.json");
            readValues = objMapper.readValue(inputStreamRead, new TypeReference<HashMap<String, Integer>>() {
            });
        } catch (IOException e) {
            Log.e(TAG, "open phoneme dict failed");
            statePhonemap = -1;
        } finally {
            if (inputStreamRead != null) {
                try {
                    inputStreamRead.close();
                } catch (IOException e) {
                    Log.e(TAG, "Close dict failed");
                }
            }
        }
        return readValues;
    }

    public ArrayList<Integer> getSliceEndText() {
        return sliceEndText;
    }

    public ArrayList<String> getSlicePhone() {
        return slicePhone;
    }

    public ArrayList<Integer> getSliceStartText() {
        return sliceStartText;
    }

    /**
     * get the statePhonemap state
     *
     * @return statePhonemap -1 or 0
     */
    public int getstatePhonemap() {
        return statePhonemap;
    }

    /**
     * setup1
     */
    public int init() {
        // Order matters: both maps are loaded before the phonemizer is built, and a missing map
        // shows only in statePhonemap.
        Log.i(TAG, "Start loading frontendEagle resources");

        mPhonemesReplacements = getPhonemesReplacements();

        mPhonemesReplacementsEnglish = getPhonemesReplacementsEnglish();

        chineseEnglishPhonemizer = new ChineseEnglishPhonemizer(modelPathFrontend, mAssetManager, language);
        // Only a phonemizer handle of -1 makes init fail; otherwise it returns 0.
        if (chineseEnglishPhonemizer.gethandleChinese() == -1) {
            return -1;
        }
        Log.i(TAG, "loading frontendEagle resources finish");
        return 0;
    }

    /**
     * 文本前处理process
     *
     * @param inputSymbol inputSymbol
     * @return sliced phones
     */
    public ArrayList<String> process(String inputSymbol) {
        // Both branches store the phonemizer's three slice lists in fields, so the getters return
        // the results of the most recent process call.
        if (language == 0) {
            chineseEnglishPhonemizer.processChinese(inputSymbol);
            slicePhone = chineseEnglishPhonemizer.getSlicePhone();
            sliceStartText = chineseEnglishPhonemizer.getSliceStartText();
            sliceEndText = chineseEnglishPhonemizer.getSliceEndText();
            Log.i(TAG, "phoneminizer finishs");
        } else {
            chineseEnglishPhonemizer.processEnglish(inputSymbol);
            slicePhone = chineseEnglishPhonemizer.getSlicePhone();
            sliceStartText = chineseEnglishPhonemizer.getSliceStartText();
            sliceEndText = chineseEnglishPhonemizer.getSliceEndText();
            Log.i(TAG, "phoneminizer finishs");
        }
        return slicePhone;
    }

    /**
     * Trims redundant silence markers at both ends. For example, "sil pau a sil sil ~" becomes
     * "sil a sil sil ~" after the first rule, then "sil a sil ~" after the second. The last step
     * collapses any run of two or more whitespace characters into one space.
     */
    public String phoneSeqPostLongText(String inputPhone) {
        SmartLog.d("textPreprocessphone", "inputPhone : " + inputPhone);
        inputPhone = inputPhone.replaceAll("^(sil pau)", "sil");
        inputPhone = inputPhone.replaceAll("(sil sil ~)$", "sil ~");
        inputPhone = inputPhone.replaceAll("(pau sil ~)$", "sil ~");
        inputPhone = inputPhone.replaceAll("\\s{2,}", " ");
        return inputPhone;
    }

    /**
     * 字符串转换为数组，int型
     *
     * @param inputPhoneme
     * @return
     */
    public int[] stringToArray(String inputPhoneme) {
        if (language == 0) {
            Log.i(TAG, "stringToArrayChinese finishs");
            return stringToArrayChinese(inputPhoneme);
        } else {
            Log.i(TAG, "stringToArrayEnglish finishs");
            return stringToArrayEnglish(inputPhoneme);
        }
    }

    /**
     * Each token maps to its id by position, and tokens missing from the map stay 0. For example,
     * "sil a ~" yields three ids.
     */
    public int[] stringToArrayChinese(String inputPhoneme) {
        String[] textSplits = inputPhoneme.trim().split(" ");
        int[] phonemes = new int[textSplits.length];
        int index = 0;
        for (String key : textSplits) {
            if (mPhonemesReplacements.containsKey(key)) {
                phonemes[index] = mPhonemesReplacements.get(key);
            }
            index++;
        }
        // Input with fewer than two tokens, including an empty or blank string that splits to one
        // empty token, returns a fixed id array instead of the mapped one.
        if (textSplits.length < 2) {
            return new int[] {4, 2, 861};
        }
        return phonemes;
    }

    /**
     * Same positional mapping as the Chinese variant, using the English map; unknown tokens stay
     * 0.
     */
    public int[] stringToArrayEnglish(String inputPhoneme) {
        String[] textSplits = inputPhoneme.trim().split(" ");
        int[] phonemes = new int[textSplits.length];
        int index = 0;
        for (String key : textSplits) {
            if (mPhonemesReplacementsEnglish.containsKey(key)) {
                phonemes[index] = mPhonemesReplacementsEnglish.get(key);
            }
            index++;
        }
        // As in the Chinese path, fewer than two tokens returns a fixed array, here of two ids.
        if (textSplits.length < 2) {
            Log.i(TAG, "phonemes length finishs");
            return new int[] {80, 1};
        }
        return phonemes;
    }
}
