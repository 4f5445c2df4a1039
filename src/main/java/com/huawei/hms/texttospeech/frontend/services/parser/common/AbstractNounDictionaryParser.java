package com.huawei.hms.texttospeech.frontend.services.parser.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.hms.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Map;

/**
 * Noun Dictionary Parser
 */
public abstract class AbstractNounDictionaryParser<TMeta> {
    /**
     * Object mapper
     */
    public final ObjectMapper objectMapper;

    /**
     * Initialization
     *
     * @param objectMapper Jackson json parser
     */
    public AbstractNounDictionaryParser(final ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Get type reference
     *
     * @return TypeReference object
     */
    public abstract TypeReference<Map<String, TMeta>> getTypeReference();

    /**
     * Create Dictionary from json file
     *
     * @param pathStr json file path
     * @return Dictionary data
     * @throws FileNotFoundException        when path file not found
     * @throws UnsupportedEncodingException when encode not support
     * @throws IOException                  when the json cannot be read or parsed
     */
    public Map<String, TMeta> getMapFromFile(final String pathStr) throws FileNotFoundException, UnsupportedEncodingException, IOException {
        // The path goes through Utils.checkPath before it is resolved to a URL.
        Utils.checkPath(pathStr);
        final URL resUrl = Utils.pathUrl(pathStr);
        // Only the file part of the URL is used, so the resource must resolve to a plain file on
        // disk.
        final File resFile = new File(resUrl.getFile());
        // The JSON is decoded as UTF-8 rather than the platform default charset.
        final BufferedReader bReader = new BufferedReader(
                new InputStreamReader(new FileInputStream(resFile), "UTF-8"));
        // Each JSON key becomes a dictionary key; the value type comes from the subclass's
        // getTypeReference.
        return objectMapper.readValue(bReader, getTypeReference());
    }

    /**
     * Create Dictionary from file input stream
     *
     * @param inputStream inputStream
     * @return Dictionary data
     * @throws IOException when the json cannot be read or parsed
     */
    public Map<String, TMeta> getMapFromFile(final InputStream inputStream) throws IOException {
        // Jackson detects the encoding from the stream bytes, so no charset is given here.
        return objectMapper.readValue(inputStream, getTypeReference());
    }

}
