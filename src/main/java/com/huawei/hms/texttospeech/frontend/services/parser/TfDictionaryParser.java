package com.huawei.hms.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses a dictionary of strings to integers.
 */
public class TfDictionaryParser {

    public final ObjectMapper objectMapper;

    public TfDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * This parses a string type dictionary
     *
     * @param path (@link String) to a storage
     * @return A Map of strings and their integer values presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, Integer> getMapFromFile(String path)
            throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // Expects a flat JSON object whose values are integers.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        // UTF-8 is forced rather than the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // The TypeReference keeps Integer as the value type. The HashMap keeps no key order from
        // the file.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, Integer>>() {
        });
    }

}
