/*
 * Reads a JSON object from a stream into a HashMap from string keys to integer values using
 * Jackson, with the same null checks on mapper and stream.
 */
package com.huawei.tts.voicesynthesizer.parsers;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TfDictionaryParser {
    public final ObjectMapper objectMapper;

    public TfDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = Objects.requireNonNull(objectMapper);
    }

    public Map<String, Integer> getMap(InputStream stream) throws IOException {
        Objects.requireNonNull(stream);
        // The anonymous TypeReference subclass keeps the generic type at runtime, so Jackson
        // builds Integer values rather than a raw map.
        return objectMapper.readValue(stream, new TypeReference<HashMap<String, Integer>>() {});
    }
}
