/*
 * Deserializes a JSON stream into an instance of a caller-given class through a Jackson
 * ObjectMapper, failing with NullPointerException on a null mapper or stream before reading.
 */
package com.huawei.tts.voicesynthesizer.parsers;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class ObjectParser {
    public final ObjectMapper objectMapper;

    public ObjectParser(ObjectMapper objectMapper) {
        this.objectMapper = Objects.requireNonNull(objectMapper);
    }

    public <T> T getObject(InputStream stream, Class<T> cls) throws IOException {
        Objects.requireNonNull(stream);
        return objectMapper.readValue(stream, cls);
    }
}
