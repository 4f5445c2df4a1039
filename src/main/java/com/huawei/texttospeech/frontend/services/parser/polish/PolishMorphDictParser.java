/*
 * Parses a JSON morphology dictionary, an object of objects, into a map from string keys to inner
 * string-to-string maps. It reads either from a validated file path or from an open stream, and
 * both overloads use the same mapper and target type.
 */
package com.huawei.texttospeech.frontend.services.parser.polish;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class PolishMorphDictParser {

    public final ObjectMapper objectMapper;

    public Map<String, Map<String, String>> getMorphDictionaryFromFile(String filePath) throws IOException {
        // Validation happens first, then the entire file is loaded into a byte array before
        // Jackson sees it.
        Utils.checkPath(filePath);
        byte[] jsonData = FileUtils.readFile(filePath);
        return objectMapper.readValue(jsonData, new TypeReference<Map<String, Map<String, String>>>() {
        });
    }

    public Map<String, Map<String, String>> getMorphDictionaryFromFile(InputStream inputStream) throws IOException {
        return objectMapper.readValue(inputStream, new TypeReference<Map<String, Map<String, String>>>() {
        });
    }

    public PolishMorphDictParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
