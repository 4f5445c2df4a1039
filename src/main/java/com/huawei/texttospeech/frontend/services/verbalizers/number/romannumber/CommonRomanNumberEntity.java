package com.huawei.texttospeech.frontend.services.verbalizers.number.romannumber;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.VerbalizableEntityWithMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.NumberToWords;

import java.util.Objects;

/**
 * This class represents a verbalized Roman number, and gets the verbalized result depending on the given meta.
 * It simply converts the Roman Number string to a numeric integer and delegates output verbalization
 * to its embedded {@link Verbalizer}.
 */
public class CommonRomanNumberEntity<TMeta extends TokenMetaNumber, TNumberToWords extends NumberToWords<TMeta>>
        implements VerbalizableEntityWithMeta<TMeta> {

    public final Verbalizer<TMeta, TNumberToWords> verbalizer;

    public final int value;


    public CommonRomanNumberEntity(Verbalizer<TMeta, TNumberToWords> verbalizer,
                                   String romanNumber) {
        this.verbalizer = Objects.requireNonNull(verbalizer, "verbalizer should not be null");
        // Conversion runs in the constructor, so null or blank input fails at construction time.
        value = convertRomanNumberToInteger(romanNumber);

    }

    /**
     * Any other character, including lowercase letters and spaces, counts as 0 without error: "iv"
     * gives 0, "XA" gives 10.
     */
    private int getValue(char ch) {
        switch (ch) {
            case 'I':
                return 1;
            case 'V':
                return 5;
            case 'X':
                return 10;
            case 'L':
                return 50;
            case 'C':
                return 100;
            case 'D':
                return 500;
            case 'M':
                return 1000;
        }
        return 0;
    }

    /**
     * Subtractive reading: a symbol smaller than its right neighbour is subtracted, otherwise
     * added. Example "MCMIV": 1000 - 100 + 1000 - 1 + 5 = 1904. The form is not validated, so
     * "IIII" gives 4 and "IM" gives 999.
     */
    public Integer convertRomanNumberToInteger(String romanNumberString) {

        int res = 0;
        Objects.requireNonNull(romanNumberString, "romanNumberString should not be null");
        // Whitespace-only input is rejected, but spaces around letters are kept and count as 0.
        if (romanNumberString.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot convert empty Roman number to int");
        }
        // Getting integer value of first character
        int s1 = getValue(romanNumberString.charAt(0));
        for (int i = 1; i < romanNumberString.length(); i++) {
            // Getting integer value of character from next position
            int s2 = getValue(romanNumberString.charAt(i));
            if (s1 < s2) {
                res = res - s1;
            } else {
                res = res + s1;
            }
            s1 = s2;
        }
        // Retrieve the integer value of the last character
        res = res + s1;
        return res;
    }


    @Override
    public String verbalize(TMeta metaNumber) {
        return verbalizer.numberToWords().convert(value, metaNumber);
    }
}
