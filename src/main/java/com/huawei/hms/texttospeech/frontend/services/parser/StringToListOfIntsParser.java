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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains methods for parsing files into String - List of Integer map.
 */
public class StringToListOfIntsParser {
    public final ObjectMapper objectMapper;

    public StringToListOfIntsParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * This parses a string type dictionary.
     *
     * @param path (@link String) to a storage
     * @return A Map of strings and their lists of integers presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, List<Integer>> getMapFromFile(String path) throws FileNotFoundException,
            UnsupportedEncodingException,
            IOException {
        // Expects a JSON object of integer arrays, e.g. {"km":[1,3]}.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // The TypeReference keeps Integer as the element type; without it elements would come back
        // untyped. Key order from the file is not kept.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, List<Integer>>>() {
        });
    }

    /**
     * It parses a dictionary storage
     *
     * @return A Map of strings and their lists of integers presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, List<Integer>> getUnitMapFromFile(InputStream path)
            throws IOException {
        // Named differently from the path method, so it is not an overload. Encoding detection is
        // left to Jackson.
        return objectMapper.readValue(path, new TypeReference<HashMap<String, List<Integer>>>() {
        });
    }
}
