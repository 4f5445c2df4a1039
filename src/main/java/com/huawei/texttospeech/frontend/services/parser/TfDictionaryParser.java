package com.huawei.texttospeech.frontend.services.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.trie.PatriciaTrie;

/**
 * Parser for tf dictionaries. Every word with its frequency (counter) is in the dictionary so
 * unique word - int key-value map is returned
 */
public class TfDictionaryParser {
    public final ObjectMapper objectMapper;

    public TfDictionaryParser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /** Creates a map object containing tf dictionary with all unique word and its counter */
    public Map<String, Integer> getMapFromFile(String path) throws IOException {
        Utils.checkPath(path);
        byte[] stringToIntJsonBytes = FileUtils.readFile(path);
        // Every count must fit in an int; a number outside the Integer range fails the read.
        return objectMapper.readValue(
                stringToIntJsonBytes, new TypeReference<HashMap<String, Integer>>() {});
    }

    public PatriciaTrie<Integer> getTrieFromFile(String path) throws IOException {
        // getMapFromFile already checks the path, so the check is not repeated here. The trie
        // copies the entries and adds prefix lookups over the words.
        Map<String, Integer> dictionary = getMapFromFile(path);
        return new PatriciaTrie<>(dictionary);
    }
}
