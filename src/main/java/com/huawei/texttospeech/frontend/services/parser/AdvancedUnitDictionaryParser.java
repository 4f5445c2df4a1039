/*
 * Reads a JSON unit dictionary, from a checked file path or from a stream, into a three-level
 * structure in which outer keys map to inner keys that each hold a list of strings. Both overloads
 * parse with the ObjectMapper supplied at construction.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/** Parser for advanced units dictionaries */
public class AdvancedUnitDictionaryParser {
    public final ObjectMapper objectMapper;

    public AdvancedUnitDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object containing units dictionary with all the units and its members */
    public Map<String, Map<String, List<String>>> getAdvancedUnitMapFromFile(String path)
            throws IOException {
        Utils.checkPath(path);
        byte[] advancedUnitJsonBytes = FileUtils.readFile(path);
        // The anonymous TypeReference keeps the full generic type at runtime, so Jackson builds
        // nested maps and lists for input such as {"a":{"b":["x","y"]}} instead of untyped values.
        return objectMapper.readValue(
                advancedUnitJsonBytes,
                new TypeReference<Map<String, Map<String, List<String>>>>() {});
    }

    public Map<String, Map<String, List<String>>> getAdvancedUnitMapFromFile(InputStream is)
            throws IOException {
        return objectMapper.readValue(
                is, new TypeReference<Map<String, Map<String, List<String>>>>() {});
    }
}
