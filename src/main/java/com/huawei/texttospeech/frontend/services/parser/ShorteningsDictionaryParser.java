/*
 * Builds a key-to-value map from a UTF-8 text file or stream in which each line holds a key and a
 * value separated by a colon. Both overloads wrap their source in a BufferedReader that
 * try-with-resources closes, and both hand the line parsing to one helper.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Parser that transforms text file contains shortenings - Map<Key:Value> */
public class ShorteningsDictionaryParser {

    public Map<String, String> parseShorteningsFile(String fileLocation) throws IOException {
        Utils.checkPath(fileLocation);
        // The checked location is turned into a URL by Utils.pathURL, and the file part of that
        // URL is what gets opened.
        URL shorteningsFile = Utils.pathURL(fileLocation);
        // Like the stream overload, the file is always decoded as
        // UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(new File(shorteningsFile.getFile())), StandardCharsets.UTF_8))) {
            return fillMap(reader);
        }
    }

    public Map<String, String> parseShorteningsFile(InputStream is) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            return fillMap(reader);
        }
    }
    
    /**
     * Skips empty lines and splits every other line at its first colon only, so "a:b:c" maps "a"
     * to "b:c". Nothing is trimmed, so "kg : kilogram" keeps the spaces in both parts. A later
     * duplicate key replaces the earlier value. Every non-empty line needs a colon, because index
     * 1 is read.
     */
    private Map<String, String> fillMap(BufferedReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty()) {
                continue;
            }
            String[] symbolShortDescrPair = line.split(":", 2);
            map.put(symbolShortDescrPair[0], symbolShortDescrPair[1]);
        }
        return map;
    }

}
