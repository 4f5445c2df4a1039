/*
 * Holds the input and output tensor names and the 19-class count for a diacritizer model.
 * Constructing it only writes a log line, evaluate returns an empty list, and close does nothing.
 * The private processResult turns a flat score array into one class index for each block of 19
 * scores.
 */
package com.huawei.texttospeech.frontend.services;

import android.util.Log;

import com.huawei.hms.mlkit.tts.b.e_2;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiacritizerModel implements AutoCloseable {
    public static final String INPUT_TENSOR_NAME = "input_1";
    public static final String FETCH_TENSOR_NAME = "time_distributed_3/Reshape_1";
    public static final int NUMBER_OF_CLASSES = 19;

    public DiacritizerModel(Path modelPath, e_2 interpreterOptions) {
        Log.i("DiacritizerModel", "Successfully loaded and initialized Diacritizer");
    }

    public List<Integer> evaluate(float[] inputVector) {
        return Collections.emptyList();
    }

    @Override
    public void close() {
    }

    // Picks the index of the highest score within each block of NUMBER_OF_CLASSES values.
    private List<Integer> processResult(float[] rawResult) {
        List<Integer> classes = new ArrayList<>();
        for (int i = 0; i < rawResult.length; i += NUMBER_OF_CLASSES) {
            int max = 0;
            // max is an offset within the block, so results run from 0 to 18. The strict
            // comparison keeps the first index on ties. rawResult's length must be a multiple of
            // 19, or the last block reads past the end of the array.
            for (int j = i + 1; j < i + NUMBER_OF_CLASSES; j++) {
                if (rawResult[j] > rawResult[i + max]) {
                    max = j - i;
                }
            }

            classes.add(max);
        }

        return classes;
    }
}
