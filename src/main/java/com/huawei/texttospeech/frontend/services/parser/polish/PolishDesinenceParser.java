/*
 * Reads a JSON object whose values are arrays of Desinence objects and returns it as a HashMap of
 * lists, using the Jackson mapper passed to the constructor. Only a file path is accepted as the
 * source.
 */
package com.huawei.texttospeech.frontend.services.parser.polish;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.morphology.polish.Desinence;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Parser for polish desinence. It reads a HashMap
 * whose values are Lists of {@link Desinence} instances.
 */
public class PolishDesinenceParser {

    public static final String TAG = "PolishDesinenceParser";
    public final ObjectMapper objectMapper;

    public PolishDesinenceParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * reading desinence dictionary from file
     */
    public HashMap<String, List<Desinence>> getMapFromFile(String filePath) throws IOException {
        // The path is validated before anything is read; the whole file is then held in memory and
        // parsed in one call.
        Utils.checkPath(filePath);
        byte[] jsonData = FileUtils.readFile(filePath);
        // The anonymous subclass keeps HashMap<String, List<Desinence>> visible at run time, so
        // each list element is built as a Desinence.
        return objectMapper.readValue(jsonData, new TypeReference<HashMap<String, List<Desinence>>>() {
        });
    }
}
