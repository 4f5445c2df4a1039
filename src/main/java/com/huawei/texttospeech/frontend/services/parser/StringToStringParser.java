/*
 * Reads a flat JSON object of string keys and string values, from a checked file path or from a
 * stream, into a HashMap<String, String> using the injected ObjectMapper.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Parser for maps with value type String and Key type String */
public class StringToStringParser {
    public final ObjectMapper objectMapper;

    public StringToStringParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, String> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] abbreviationsJsonBytes = FileUtils.readFile(path);
        // The file is read whole into a byte array before parsing. A nested object or an array
        // given as a value cannot become a String, so readValue throws.
        return objectMapper.readValue(
                abbreviationsJsonBytes, new TypeReference<HashMap<String, String>>() {});
    }

    public Map<String, String> getMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, new TypeReference<HashMap<String, String>>() {});
    }
}
