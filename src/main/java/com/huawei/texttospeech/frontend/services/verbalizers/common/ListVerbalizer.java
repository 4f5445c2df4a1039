/*
 * Reads an integer aloud by indexing a fixed list of words, where startIndex is the number that
 * maps to the first entry (1 unless given). For example, with startIndex 1 the value 3 returns the
 * third element.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.common;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ListVerbalizer {

    public List<String> inputOutputMap;
    public int startIndex;

    public ListVerbalizer(List<String> inputOutputMap) {
        this(inputOutputMap, 1);
    }

    public ListVerbalizer(String[] inputOutputMap) {
        this(inputOutputMap, 1);
    }

    public ListVerbalizer(List<String> inputOutputMap, int startIndex) {
        this.startIndex = startIndex;
        this.inputOutputMap = inputOutputMap;
    }

    public ListVerbalizer(String[] inputOutputMap, int startIndex) {
        // Arrays.asList keeps the caller's array as the list's backing storage rather than copying
        // it.
        this(Arrays.asList(inputOutputMap), startIndex);
    }

    public List<String> getInputOutputMap() {
        return this.inputOutputMap;
    }

    public String verbalize(Integer cardinalIntValue) {
        // A value outside startIndex to startIndex + size − 1 makes List.get throw
        // IndexOutOfBoundsException. The IllegalArgumentException below fires only when the list
        // itself holds null at that position.
        String verbalized = getInputOutputMap().get(cardinalIntValue - startIndex);
        if (verbalized == null) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "No matchNumberPattern found for input %s in the internal dictionary.",
                            cardinalIntValue));
        } else return verbalized;
    }
}
