/*
 * Reads a JSON object of string keys and numeric values, from a checked file path or from a
 * stream, into a HashMap<String, Double> using the injected ObjectMapper.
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

/** Parser for maps with value type Double and Key type String */
public class StringToDoubleParser {
    public final ObjectMapper objectMapper;

    public StringToDoubleParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, Double> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        // The TypeReference keeps the generic value type, so Jackson turns JSON numbers such as 2
        // or 0.5 into Double values. A value that cannot become a Double makes readValue throw.
        return objectMapper.readValue(mapText, new TypeReference<HashMap<String, Double>>() {});
    }

    public Map<String, Double> getMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, new TypeReference<HashMap<String, Double>>() {});
    }
}
