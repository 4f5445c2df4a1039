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
 * This parses phonemes dictionary data.
 */
public class PhonemesDictionaryParser {

    public final ObjectMapper objectMapper;

    public PhonemesDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * It parses a phoneme strings dictionary storage
     *
     * @return A Map of phoneme strings for names presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, String> getPhonemesMapFromFile(String path)
            throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // Expects a flat JSON object mapping each name to its phoneme string.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        // UTF-8 is forced, so non-ASCII names decode the same whatever the platform default
        // charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // With default mapper settings a repeated key keeps its last value. The HashMap keeps no
        // key order from the file.
        return objectMapper.readValue(reader, new TypeReference<HashMap<String, String>>() {
        });
    }

    /**
     * It parses a phoneme strings dictionary storage
     *
     * @param is The provided file resources
     * @return A Map of phoneme strings for names presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<String, String> getPhonemesMapFromFile(InputStream is) throws IOException {
        // Byte input lets Jackson detect the Unicode encoding, unlike the forced UTF-8 reader of
        // the path overload.
        return objectMapper.readValue(is, new TypeReference<HashMap<String, String>>() {
        });
    }

}
