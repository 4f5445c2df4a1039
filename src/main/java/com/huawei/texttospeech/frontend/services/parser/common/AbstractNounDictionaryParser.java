/*
 * Loads a JSON dictionary into a map from string keys to TMeta values using the Jackson mapper
 * given at construction. The path overload checks the path, reads the whole file into bytes and
 * then parses it. The stream overload parses directly. Each subclass supplies the target type.
 */
package com.huawei.texttospeech.frontend.services.parser.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class AbstractNounDictionaryParser<TMeta> {

    public final ObjectMapper objectMapper;

    public Map<String, TMeta> getMapFromFile(String filePath) throws IOException {
        Utils.checkPath(filePath);
        byte[] jsonData = FileUtils.readFile(filePath);
        return objectMapper.readValue(jsonData, getTypeReference());
    }

    public Map<String, TMeta> getMapFromFile(InputStream inputStream) throws IOException {
        return objectMapper.readValue(inputStream, getTypeReference());
    }

    public AbstractNounDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * The returned reference carries the full generic type, which type erasure would otherwise
     * hide, so Jackson can build TMeta values; both overloads request it on every parse.
     */
    public abstract TypeReference<Map<String, TMeta>> getTypeReference();
}
