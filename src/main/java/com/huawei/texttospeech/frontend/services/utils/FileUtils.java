/*
 * Reads files for the frontend and logs failures through Log.e instead of throwing, so callers get
 * an empty or partial result when a read goes wrong. It also has two identical map lookups that
 * fall back to a default only when the key is absent.
 */
package com.huawei.texttospeech.frontend.services.utils;

import com.huawei.tts.voicesynthesizer.utils.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileUtils {

    public static final String TAG = "FileUtils";

    /**
     * The buffer size comes from available() at open time. A missing file logs a message and
     * returns an empty array.
     */
    public static byte[] readFile(String fPath) {
        InputStream in = null;
        byte[] data = new byte[0];
        try {
            File f = new File(fPath);
            in = new FileInputStream(f);
            data = new byte[in.available()];
            in.read(data);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "file not exist");
        } catch (IOException e) {
            Log.e(TAG, "readFile IOException");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "reader close fail");
                }
            }
        }
        return data;
    }

    /**
     * A key mapped to null returns null, not the default; containsKey is only consulted when get
     * returns null.
     */
    public static <K, V> V getOrDefaultOne(Map<? extends K, ? extends V> map, K key, V defaultVal) {
        V v = map.get(key);
        return (v != null || map.containsKey(key))
                ? v
                : defaultVal;
    }

    public static <K, V> V getOrDefault(Map<? extends K, ? extends V> map, K key, V defaultValue) {
        V v = map.get(key);
        return (v != null || map.containsKey(key))
                ? v
                : defaultValue;
    }

    /**
     * Returns lines without their line terminators. When an IOException occurs, the lines read
     * before it are returned, or an empty list if the file could not be opened.
     */
    public static List<String> readFileByLines(String fPath){
        File file = new File(fPath);
        BufferedReader reader = null;
        ArrayList<String> result = new ArrayList<>();
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString;
            while ((tempString = reader.readLine()) != null){
                result.add(tempString);
            }
            reader.close();
        } catch (IOException e){
            Log.e(TAG, "file not exist");
        } finally {
            // Runs after the close in the try block as well; closing the reader again has no
            // effect.
            if (reader != null){
                try{
                    reader.close();
                } catch (IOException e1){
                    Log.e(TAG, "reader close fail");
                }
            }
        }
        return result;
    }
}
