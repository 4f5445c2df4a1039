/*
 * Deserialises JSON whose values are flat string-to-string objects, such as {"k":{"x":"y"}}, into
 * a map of maps. The constructor builds that Map<String, Map<String, String>> type once, and both
 * read methods reuse it.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Parser for maps with value type like Map = Map<String,String> and Key type String - work only
 * with unnested (Key , Map<String,String>)
 */
public class MapStringTwiceNestedParser {

    public final ObjectMapper objectMapper;
    public final MapType nestedMapType;

    public MapStringTwiceNestedParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        JavaType stringType = objectMapper.getTypeFactory().constructType(String.class);
        MapType innerMapType =
                objectMapper.getTypeFactory().constructMapType(Map.class, String.class, String.class);
        // Composes the outer map type from the String key type and the inner map type, so a value
        // nested deeper than one string-to-string object does not fit and Jackson rejects it.
        this.nestedMapType =
                objectMapper.getTypeFactory().constructMapType(Map.class, stringType, innerMapType);
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, Map<String, String>> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        // An empty path that gets here skips file reading and yields Collections.emptyMap(), which
        // cannot be modified.
        if (path.isEmpty()) {
            return Collections.emptyMap();
        }
        byte[] mapText = FileUtils.readFile(path);
        return objectMapper.readValue(mapText, nestedMapType);
    }

    public Map<String, Map<String, String>> getMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, nestedMapType);
    }
}
