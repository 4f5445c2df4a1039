/*
 * Abstracts reading the file at a path as raw bytes or as text.
 */
package com.huawei.tts.voicesynthesizer.services;

import java.io.IOException;

public interface FileManager {
    byte[] readFileAsByteArray(String path) throws IOException;
    String readFileAsString(String path) throws IOException;
}
