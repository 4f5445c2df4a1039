/*
 * Reads a JSON file after the path check and binds it to a NonNativeWordClassifierParams object
 * with the injected ObjectMapper.
 */
package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.classifier.nonnative.NonNativeWordClassifierParams;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;

/** Parser for NonNativeWordClassifierParams serialised data */
public class NonNativeWordClassifierParamsParser {

    public final ObjectMapper objectMapper;

    public NonNativeWordClassifierParamsParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public NonNativeWordClassifierParams getObjectFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] mapText = FileUtils.readFile(path);
        // JSON that does not match the target class makes Jackson throw, and its exceptions are
        // IOExceptions.
        return objectMapper.readValue(mapText, NonNativeWordClassifierParams.class);
    }
}
