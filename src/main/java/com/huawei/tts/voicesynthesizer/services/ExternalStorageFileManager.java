/*
 * Implements FileManager over filesystem paths: bytes come from FileUtils.readFile, and strings
 * are decoded from those bytes.
 */
package com.huawei.tts.voicesynthesizer.services;

import com.huawei.texttospeech.frontend.services.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class ExternalStorageFileManager implements FileManager {

    @Override
    public byte[] readFileAsByteArray(String path) throws IOException {
        File file = new File(path);
        return FileUtils.readFile(path);
    }

    @Override
    public String readFileAsString(String path) throws IOException {
        // No charset is passed, so the platform default charset decodes the bytes.
        return new String(readFileAsByteArray(path));
    }
}
