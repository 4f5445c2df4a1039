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
import java.util.Map;

/**
 * Contains methods for parsing files into String - String map.
 */
public class StringToStringParser {
    public final ObjectMapper objectMapper;

    public StringToStringParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }


    /**
     * This parses a Json dictionary
     *
     * @param path to a storage
     * @return A Map of strings and their string values presented in Json format
     */
    public Map<String, String> getMapFromFile(String path)
            throws FileNotFoundException,
            UnsupportedEncodingException,
            IOException {
        // Expects a flat JSON object whose values are strings.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // UTF-8 is forced for the file. With default mapper settings a repeated key keeps its last
        // value.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, String>>() {
        });
    }

    /**
     * It parses a dictionary storage
     *
     * @return A Map of strings and their string values presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, String> getMapFromFile(InputStream path) throws IOException {
        // Bytes go straight to Jackson, which detects the encoding instead of assuming UTF-8.
        return objectMapper.readValue(path, new TypeReference<HashMap<String, String>>() {
        });
    }
}
