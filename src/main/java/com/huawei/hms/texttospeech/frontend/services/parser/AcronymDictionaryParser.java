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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * It parses a acronyms dictionary storage
 */
public class AcronymDictionaryParser {

    /**
     * Shared mapper; only the path overload uses it, since the stream overload reads plain lines.
     */
    public final ObjectMapper objectMapper;

    public AcronymDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * It parses an acronyms dictionary storage
     *
     * @param path A Path to a file with a dictionary
     * @return A List of acronyms presented in Json format
     * @throws FileNotFoundException        If an acronyms dictionary storage is not found
     * @throws UnsupportedEncodingException If the specified charset is not supported
     * @throws IOException                  If failure occurs while reading from this channel
     */
    public List<String> parseAcronymFile(String path)
            throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // This overload expects a JSON array of strings, not the one-per-line format of the stream
        // overload.
        Utils.checkPath(path);
        URL url = Utils.pathUrl(path);
        File file = new File(url.getFile());
        // Decoding is fixed to UTF-8 rather than the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        // The anonymous TypeReference keeps the String element type, so Jackson does not return an
        // untyped list.
        return objectMapper.readValue(reader, new TypeReference<List<String>>() {
        });
    }

    /**
     * It parses an acronyms dictionary storage
     *
     * @param path A stream with a dictionary, one acronym per line
     * @return A List of acronyms
     * @throws IOException If failure occurs while reading from this channel
     */
    public List<String> parseAcronymFile(InputStream path)
            throws IOException {
        // Try-with-resources also closes the caller's stream once reading ends.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(path, StandardCharsets.UTF_8))) {
            List<String> acronymList = new ArrayList<>();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are kept as read, with no trimming. Blank lines become empty strings, and
                // a final newline adds no entry.
                acronymList.add(line);
            }
            return acronymList;
        }
    }
}
