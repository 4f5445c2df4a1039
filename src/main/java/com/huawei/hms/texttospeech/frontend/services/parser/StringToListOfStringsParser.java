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
 * This parses unit dictionaries with list of strings as a value.
 */
public class StringToListOfStringsParser {

    public final ObjectMapper objectMapper;

    public StringToListOfStringsParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * This parses a string type dictionary.
     *
     * @param path (@link String) to a storage
     * @return A Map of strings and their lists of strings presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, List<String>> getMapFromFile(String path)
            throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // Expects a JSON object of string arrays, e.g. {"m":["metre","metres"]}.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // Forced UTF-8 decoding, and the TypeReference keeps String as the list element type. Key
        // order from the file is not kept.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, List<String>>>() {
        });
    }


    /**
     * It parses a dictionary storage
     *
     * @return A Map of strings and their lists of strings presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, List<String>> getUnitMapFromFile(InputStream path)
            throws IOException {
        // Named differently from the path method, so it is not an overload. Encoding detection is
        // left to Jackson here.
        return objectMapper.readValue(path, new TypeReference<HashMap<String, List<String>>>() {
        });
    }
}
