package com.huawei.hms.texttospeech.frontend.services.parser;

import com.huawei.hms.texttospeech.frontend.services.utils.Utils;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

/**
 * Contains the {@link DoubleBinParser#getValuesFromFile(String)} method
 */
public class DoubleBinParser {
    public static final Logger LOG = Logger.getLogger(DoubleBinParser.class.getSimpleName());

    /**
     * Extracts values from a file sets the file structure
     * This class is applied when a file consists of values of a double type and depends on {@link DataInputStream}.
     *
     * @param path The path to a file
     * @return array containing the file data, or null if the file is not found
     * @throws IOException If failure occurs while reading the file
     */
    public double[] getValuesFromFile(String path) throws IOException {
        // Stays null when the file cannot be opened, so callers must handle a null result.
        double[] phrase = null;
        DataInputStream in = null;
        try {
            Utils.checkPath(path);
            URL url = Utils.pathUrl(path);
            in = new DataInputStream(new FileInputStream(url.getPath()));
            // Each value takes 8 bytes, so a 24-byte file gives three doubles.
            phrase = new double[in.available() / 8];
            for (int i = 0; in.available() > 0; i++) {
                // readDouble reads big-endian IEEE 754, the layout DataOutputStream.writeDouble
                // produces.
                phrase[i] = in.readDouble();
            }
        } catch (FileNotFoundException e) {
            // Only a missing file is swallowed. Other read errors still propagate.
            LOG.warning("get phrase file is wrong");
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return phrase;
    }
}
