/*
 * Reads a JSON object that maps string keys to integer arrays, such as {"a":[1,2]}, into a
 * HashMap<String, List<Integer>>. The path-based method and the stream-based method differ only in
 * their source and in their names.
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

/** Parser for maps with value as ListOfIntegers and Key type String */
public class StringToListOfIntsParser {
    public final ObjectMapper objectMapper;

    public StringToListOfIntsParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, List<Integer>> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        // The TypeReference keeps the list element type at runtime, so Jackson builds Integer
        // elements. It throws when an element cannot be read as an Integer.
        return objectMapper.readValue(
                mapText, new TypeReference<HashMap<String, List<Integer>>>() {});
    }

    public Map<String, List<Integer>> getUnitMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, new TypeReference<HashMap<String, List<Integer>>>() {});
    }
}
