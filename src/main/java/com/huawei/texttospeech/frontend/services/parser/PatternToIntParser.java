/*
 * Loads a JSON object of regex strings mapped to integers, from a checked path or a stream, and
 * returns a map keyed by compiled Pattern objects. Both overloads first read into a
 * HashMap<String, Integer> and then pass it to one shared conversion step, so every regex is
 * compiled once, at load time.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Parser for maps with key type Pattern and value type Integer */
public class PatternToIntParser {

    public final ObjectMapper objectMapper;

    public PatternToIntParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<Pattern, Integer> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        Map<String, Integer> map =
                objectMapper.readValue(mapText, new TypeReference<HashMap<String, Integer>>() {});
        return stringToPattern(map);
    }

    public Map<Pattern, Integer> getMapFromFile(InputStream is) throws IOException {
        Map<String, Integer> map =
                objectMapper.readValue(is, new TypeReference<HashMap<String, Integer>>() {});
        return stringToPattern(map);
    }

    /**
     * Compiles each key and copies its value, so {"\\d+":3} becomes a Pattern for \d+ mapped to 3.
     * An invalid regex throws PatternSyntaxException. Pattern keeps identity equality, so entries
     * are reached by iterating the map, and a get with a newly compiled Pattern finds nothing.
     */
    private Map<Pattern, Integer> stringToPattern(Map<String, Integer> map) {
        Map<Pattern, Integer> result = new HashMap<>();
        for (Map.Entry<String, Integer> mapEntry : map.entrySet()) {
            result.put(Pattern.compile(mapEntry.getKey()), mapEntry.getValue());
        }
        return result;
    }
}
