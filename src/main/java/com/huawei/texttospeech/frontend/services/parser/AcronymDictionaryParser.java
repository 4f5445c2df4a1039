package com.huawei.texttospeech.frontend.services.parser;

import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Parser that transforms a file with acronyms(file per line) to the list of Strings */
public class AcronymDictionaryParser {

    /**
     * Parse file with acronym exception(file per line)
     *
     * @return list of Strings to be considered in acronym classification.
     */
    public List<String> parseAcronymFile(String path) {
        // The path is validated before any read; empty lines in the file stay in the result as
        // empty strings.
        Utils.checkPath(path);
        List<String> result = new ArrayList<>();
        List<String> acronyms = FileUtils.readFileByLines(path);
        for (String acronym : acronyms) {
            // trim() keeps U+FEFF, the byte order mark, because it lies above U+0020, so it is
            // removed separately. Trimming runs first, so a mark followed by a space leaves that
            // space.
            result.add(acronym.trim().replaceAll("\uFEFF", ""));
        }
        return result;
    }

    /**
     * Parse file from InputStream with acronym exception(file per line)
     *
     * @return list of Strings to be considered in acronym classification.
     */
    public List<String> parseAcronymFile(InputStream inputStream) throws IOException {
        List<String> result = new ArrayList<>();
        try (BufferedReader br =
                new BufferedReader(
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8))) { // NOPMD
            String acronym;
            while ((acronym = br.readLine()) != null) {
                // Same cleanup as the path overload; closing the reader at the end also closes the
                // caller's stream.
                acronym = acronym.trim().replaceAll("\uFEFF", "");
                result.add(acronym);
            }
        }
        return result;
    }
}
