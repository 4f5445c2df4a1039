/*
 * Reads a JSON object that maps string keys to arrays of strings, from a checked file path or from
 * a stream, into a HashMap<String, List<String>>. Both methods use the same injected ObjectMapper.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Parser for maps with value as ListOfStrings and Key type String */
public class StringToListOfStringsParser {

    public final ObjectMapper objectMapper;

    public StringToListOfStringsParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, List<String>> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        // An empty JSON array gives an empty list for its key. When a key repeats in the JSON, the
        // map keeps the value that comes last.
        return objectMapper.readValue(mapText, new TypeReference<HashMap<String, List<String>>>() {});
    }

    public Map<String, List<String>> getUnitMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, new TypeReference<HashMap<String, List<String>>>() {});
    }
}
