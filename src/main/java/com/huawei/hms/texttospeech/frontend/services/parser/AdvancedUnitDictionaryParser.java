package com.huawei.hms.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * It parses a advanced unit dictionary storage
 */
public class AdvancedUnitDictionaryParser {

    public final ObjectMapper objectMapper;

    public AdvancedUnitDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * It parses a file contains advance unit storage in resources
     *
     * @param path A Path to a file with a dictionary
     * @return A Map of advanced units presented in Json format
     * @throws FileNotFoundException        If a storage is not found
     * @throws UnsupportedEncodingException If the specified charset is not supported
     * @throws IOException                  If failure occurs while reading from this channel
     */
    public Map<String, Map<String, List<String>>> getAdvancedUnitMapFromFile(String path)
            throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // JSON shape is an object of objects whose leaves are string arrays, e.g.
        // {"a":{"b":["c","d"]}}.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        // The file is decoded as UTF-8 explicitly, while the stream overloads leave encoding
        // detection to Jackson.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // The TypeReference carries all three generic levels. A document that does not fit this
        // shape fails with an IOException subtype from Jackson.
        return objectMapper.readValue(reader, new TypeReference<Map<String, Map<String, List<String>>>>() {
        });
    }

    /**
     * It parses a file contains advance unit storage in resources
     *
     * @param path A stream with a dictionary
     * @return A Map of advanced units presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, Map<String, List<String>>> getAdvancedUnitMapFromFile(InputStream path)
            throws IOException {
        // Jackson reads raw bytes here and detects UTF-8, UTF-16 or UTF-32 itself.
        return objectMapper.readValue(path, new TypeReference<Map<String, Map<String, List<String>>>>() {
        });
    }

    /**
     * It parses a file contains advance math operation storage in resources
     *
     * @param path A stream with a dictionary
     * @return A Map of math operations presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, Map<String, String>> getAdvancedMathMapFromFile(InputStream path)
            throws IOException {
        // Same two-level nesting as the unit map, but leaves are single strings. With default
        // mapper settings an array leaf fails mapping.
        return objectMapper.readValue(path, new TypeReference<Map<String, Map<String, String>>>() {
        });
    }
}
