package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Parser that transforms a json file with phonemes to a map - Map<String, String> */
public class PhonemesDictionaryParser {

    public final ObjectMapper objectMapper;

    public PhonemesDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object from string in json serialise format */
    public Map<String, String> getPhonemesMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        // Every value must be a JSON scalar. An object or array value fails the read, and a JSON
        // null becomes a null value.
        return objectMapper.readValue(mapText, new TypeReference<HashMap<String, String>>() {});
    }

    /**
     * Stream variant of the same read, without the path check.
     */
    public Map<String, String> getPhonemesMapFromFile(InputStream is) throws IOException {
        return objectMapper.readValue(is, new TypeReference<HashMap<String, String>>() {});
    }
}
