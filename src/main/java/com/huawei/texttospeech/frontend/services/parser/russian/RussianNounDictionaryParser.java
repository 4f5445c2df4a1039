/*
 * Reads the Russian noun dictionary JSON into a map from string keys to RussianNoun objects, from
 * a checked file path or from an open stream, using the Jackson mapper given at construction.
 * Every value goes through RussianNoun's JSON creator, so one malformed entry makes the whole read
 * throw instead of returning a partial map.
 */
package com.huawei.texttospeech.frontend.services.parser.russian;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class RussianNounDictionaryParser {

    public final ObjectMapper objectMapper;

    public Map<String, RussianNoun> getNounDictionaryFromFile(String filePath) throws IOException {
        Utils.checkPath(filePath);
        byte[] jsonData = FileUtils.readFile(filePath);
        return objectMapper.readValue(jsonData, new TypeReference<Map<String, RussianNoun>>() {
        });
    }

    public Map<String, RussianNoun> getNounDictionaryFromFile(InputStream inputStream) throws IOException {
        return objectMapper.readValue(inputStream, new TypeReference<Map<String, RussianNoun>>() {
        });
    }

    public RussianNounDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
