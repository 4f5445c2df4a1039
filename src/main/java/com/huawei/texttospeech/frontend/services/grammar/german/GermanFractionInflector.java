/*
 * Produces German spoken forms for fraction parts: case- and gender-specific forms of "half", plus
 * inflected numerators and denominators. The no-argument constructor fills the shared static
 * halfMap from HALVES, with CASES naming the rows and GENDER_AND_NUMBER the columns. The
 * two-argument constructor instead records numerator and denominator, which the denominator rules
 * read. getInflectedForm with only a meta serves the half forms, while the three-argument overload
 * routes to the numerator or denominator rules.
 */
package com.huawei.texttospeech.frontend.services.grammar.german;

import android.support.v4.media.a_2;

import com.huawei.hms.mlkit.tts.b.f_2;
import com.huawei.texttospeech.frontend.services.grammar.Inflector;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GermanFractionInflector implements Inflector<GramNumberEuropean, GermanMetaNumber> {
    public static final String FRACTION_SUFFIX = "tel";
    public static final String LARGE_FRACTION_SUFFIX = "stel";
    public static final String DENOMINATOR_SUFFIX_SINGULAR = "s";
    public static final String DENOMINATOR_SUFFIX_PLURAL = "n";
    public static final String[] UNITS = new String[]{
            "ein-Billion",
            "ein-Milliarde",
            "ein-Million",
            "ein-tausend"
    };
    /**
     * Length of the "ein-" prefix removed from UNITS words in denominators.
     */
    public static final int UNUSE_PREFIX = 4;
    /**
     * Rows follow CASES and columns follow GENDER_AND_NUMBER; e.g. row 2 (DATIV) and column 2
     * (FEMININE) give "Einer halben".
     */
    public static final String[][] HALVES = new String[][]{
            new String[]{"Ein halber", "Ein halbes", "Eine halbe", "Keine halben"},
            new String[]{"Eines halben", "Eines halben", "Einer halben", "Keiner halben"},
            new String[]{"Einem halben", "Einem halben", "Einer halben", "Keinen halben"},
            new String[]{"Einen halben", "Ein halbes", "Eine halbe", "Keine halben"},
    };
    public static final String[] CASES = new String[]{"NOMINATIV", "GENITIV", "DATIV", "AKKUSATIV"};
    public static final String[] GENDER_AND_NUMBER = new String[]{"MASCULINE", "NEUTER", "FEMININE", "PLURAL"};
    public static final int ROW_COLS = 4;
    /**
     * Static, so all instances share it; each no-argument construction puts the same 16 entries
     * again, overwriting them with identical values.
     */
    public static Map<f_2<String, String>, String> halfMap = new HashMap<>();

    /**
     * Denominators below this take "tel"; those at or above it take "stel".
     */
    public static final int THRESHOLD = 20;
    public static final String GRAM_NUMBER = "PLURAL";
    public long numerator;
    public long denominator;

    public GermanFractionInflector() {
        for (int i = 0; i < ROW_COLS; i++) {
            for (int j = 0; j < ROW_COLS; j++) {
                halfMap.put(new f_2<>(CASES[i], GENDER_AND_NUMBER[j]), HALVES[i][j]);
            }
        }
    }


    @Override
    public String getNormalForm(String lemma) {
        return lemma;
    }

    @Override
    public String getInflectedForm(String lemma, GermanMetaNumber gramFeaturePack) {
        // A half placed before a number is not declined.
        if (gramFeaturePack.isPreNumber()) {
            return GermanNumber.HALF.getNumber();
        }
        String gender = gramFeaturePack.gender().name();
        // For plural, the number replaces the gender in the key and selects the last HALVES
        // column; e.g. GENITIV plural gives "Keiner halben".
        if (gramFeaturePack.getNumber().name().equals(GRAM_NUMBER)) {
            gender = GRAM_NUMBER;
        }

        // Linear scan comparing each key with an f_2 built from the case name and the gender
        // string; if none matches, the plain half word below is returned.
        for (f_2<String, String> pair : halfMap.keySet()) {
            if (new f_2<>(gramFeaturePack.getCase().name(), gender).equals(pair)) {
                return halfMap.get(pair);
            }
        }

        return GermanNumber.HALF.getNumber();
    }

    /**
     * @param numerator   numerator
     * @param denominator denominator
     */
    public GermanFractionInflector(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public String getInflectedForm(String lemma, Boolean isDenominator, GermanMetaNumber gramFeaturePack) {
        // isDenominator is unboxed here, so passing null throws.
        if (isDenominator) {
            return inflectDenominator(lemma, gramFeaturePack);
        } else {
            return inflectNumerator(lemma, gramFeaturePack);
        }
    }

    private String inflectDenominator(String number, GermanMetaNumber grammarNumber) {
        // The two-word denominator has its own fraction form and skips every suffix rule below.
        if (number.equals(GermanNumber.TWO_WORD.getNumber())) {
            return GermanNumber.TWO_WORD_IN_FRACTION.getNumber();
        }
        if (number.equals(GermanNumber.THREE_WORD.getNumber())) {
            number = GermanNumber.CAPITAL_THREE_IN_FRACTION.getNumber();
        } else if (number.equals(GermanNumber.EIGHT_WORD.getNumber())) {
            number = GermanNumber.CAPITAL_EIGHT_IN_FRACTION.getNumber();
        }

        StringBuilder number2 = a_2.w(number);
        // Tested after the three/eight substitution; removing UNUSE_PREFIX characters turns a
        // builder holding "ein-tausend" into "tausend".
        if (Arrays.asList(UNITS).contains(number)) {
            number2.delete(0, UNUSE_PREFIX);
        }

        // Upper-cases the first character; this needs a non-empty builder, or charAt(0) throws.
        number2.replace(0, 1, String.valueOf(Character.toUpperCase(number2.charAt(0))));
        // Decided by the denominator field, not by the word. Assuming the builder holds the word,
        // denominator 5 with "fünf" gives "Fünftel", and denominator 20 with "zwanzig" gives
        // "Zwanzigstel".
        if (denominator < THRESHOLD) {
            number2.append(FRACTION_SUFFIX);
        } else {
            number2.append(LARGE_FRACTION_SUFFIX);
        }

        // A numerator of exactly 1 in the genitive adds "s" ("Fünftels"), and a numerator above 1
        // in the dative adds "n" ("Fünfteln"). A numerator of 0 or below gets neither ending.
        if (numerator == 1L && grammarNumber.getCase().equals(CaseGerman.GENITIV)) {
            number2.append(DENOMINATOR_SUFFIX_SINGULAR);
        }

        if (numerator > 1L && grammarNumber.getCase().equals(CaseGerman.DATIV)) {
            number2.append(DENOMINATOR_SUFFIX_PLURAL);
        }

        return number2.toString();
    }

    private String inflectNumerator(String number, GermanMetaNumber grammarNumber) {
        // Only the word for one is declined, with its own genitive and dative forms; every other
        // numerator word passes through unchanged.
        if (number.equals(GermanNumber.ONE_WORD.getNumber())) {
            switch (grammarNumber.getCase()) {
                case GENITIV:
                    return GermanNumber.ONE_WORD_GENITIV.getNumber();
                case DATIV:
                    return GermanNumber.ONE_WORD_DATE.getNumber();
                default:
                    return GermanNumber.ONE_WORD.getNumber();
            }
        } else {
            return number;
        }
    }
}
