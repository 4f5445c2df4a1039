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
 * This parser is used when a scenario file contains String value for key and Double for its value.
 */
public class StringToDoubleParser {
    public final ObjectMapper objectMapper;

    public StringToDoubleParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * This parses a string type dictionary.
     *
     * @param path (@link String) to a storage.
     * @return A Map of strings and their double values presented in Json format.
     * @throws IOException If failure occurs while reading from this channel.
     */
    public Map<String, Double> getMapFromFile(String path) throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // Expects a flat JSON object whose values are numbers.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // Integer literals map to Double too, e.g. 3 becomes 3.0, and a JSON null stays a null
        // entry. The HashMap keeps no key order from the file.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, Double>>() {
        });
    }

    /**
     * It parses a dictionary storage
     *
     * @return A Map of strings and their double values presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, Double> getMapFromFile(InputStream path) throws IOException {
        // Bytes go straight to Jackson, which detects the encoding, unlike the UTF-8 reader of the
        // path overload.
        return objectMapper.readValue(path, new TypeReference<HashMap<String, Double>>() {
        });
    }
}
