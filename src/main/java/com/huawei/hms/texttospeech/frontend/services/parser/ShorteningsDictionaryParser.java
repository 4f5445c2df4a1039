package com.huawei.hms.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * It parses a words dictionary storage
 */
public class ShorteningsDictionaryParser {

    public final ObjectMapper objectMapper;

    public ShorteningsDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * It parses a words dictionary storage
     *
     * @param path path to words dictionary storage
     * @return A Map with words from dictionary
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, String> parseShorteningsFile(String path)
            throws IOException {
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            return fillMap(reader);
        }
    }

    /**
     * It parses a words dictionary storage
     *
     * @return A Map with words from dictionary
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, String> parseShorteningsFile(InputStream path)
            throws IOException {
        // Closing the reader also closes the caller's stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(path, StandardCharsets.UTF_8))) {
            return fillMap(reader);
        }
    }

    // Each non-empty line has the form "key:value"
    private Map<String, String> fillMap(BufferedReader reader)
            throws IOException {
        HashMap<String, String> map = new HashMap<>();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // Only truly empty lines are skipped. A whitespace-only line is kept and still needs a
            // colon.
            if (line.isEmpty()) {
                continue;
            }
            // Limit 2 splits on the first colon only, so "a:b:c" gives key "a", value "b:c", and
            // "a:" gives an empty value.
            String[] strings = line.split(":", 2);
            // A line without a colon has no strings[1] and throws ArrayIndexOutOfBoundsException.
            // A repeated key keeps the later line's value.
            map.put(strings[0], strings[1]);
        }
        return map;
    }
}
