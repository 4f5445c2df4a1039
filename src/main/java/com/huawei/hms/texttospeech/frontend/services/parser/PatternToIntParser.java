package com.huawei.hms.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns a JSON object of regex strings to integers into compiled patterns.
 */
public class PatternToIntParser {

    public final ObjectMapper objectMapper;

    public PatternToIntParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * It parses a dictionary of patterns to integers
     *
     * @return A Map of compiled patterns and their values presented in Json format
     * @throws IOException If failure occurs while reading from this channel
     */
    public Map<Pattern, Integer> getMapFromFile(InputStream is)
            throws IOException {
        Map<String, Integer> uncompiledPattern = objectMapper.readValue(is, new TypeReference<HashMap<String, Integer>>() {
        });
        return stringToPattern(uncompiledPattern);
    }

    private Map<Pattern, Integer> stringToPattern(Map<String, Integer> map) {
        // Pattern uses identity equality, so this map suits iteration, not lookup by an equal
        // regex. HashMap order is unspecified.
        Map<Pattern, Integer> pattern = new HashMap<>();
        for (String key : map.keySet()) {
            // An invalid regex key throws PatternSyntaxException and aborts the whole load.
            pattern.put(Pattern.compile(key), map.get(key));
        }
        return pattern;
    }

}
