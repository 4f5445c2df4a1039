/*
 * Spanish counterpart of the geo coordinate entity. verbalize joins the degrees, the optional
 * minutes and the optional seconds with single spaces, each followed by its singular or plural
 * unit word, and ends with "del" and the direction name. Integer parts use numberToWords with
 * masculine metas. Seconds use verbalizeFloat, so fractional seconds are spoken.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.unit.geocords;

import com.huawei.texttospeech.frontend.services.tokens.SpanishMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SpanishGeoCoordsEntity extends AbstractGeoCoordsEntity {

    /**
     * Index 0 is used only when the value is exactly 1, index 1 otherwise.
     */
    public static final String[] GRADO = new String[]{"grado", "grados"};
    public static final String[] MINUTO = new String[]{"minuto", "minutos"};
    public static final String[] SEGUNDO = new String[]{"segundo", "segundos"};
    /**
     * The three metas are identical and masculine, matching the gender of grado, minuto and
     * segundo.
     */
    public static final SpanishMetaNumber GRADO_META = new SpanishMetaNumber(true, GenderEuropean.MASCULINE);
    public static final SpanishMetaNumber MINUTO_META = new SpanishMetaNumber(true, GenderEuropean.MASCULINE);
    public static final SpanishMetaNumber SEGUNDO_META = new SpanishMetaNumber(true, GenderEuropean.MASCULINE);
    public static final String DEL = "del";
    /**
     * Double-brace initialization builds an anonymous HashMap subclass and fills it once, when the
     * class loads.
     */
    public static final Map<GeoCoordsDirection, String> DIRECTION_MAP = new HashMap<GeoCoordsDirection, String>() {{
        put(GeoCoordsDirection.NORTH, "norte");
        put(GeoCoordsDirection.SOUTH, "sur");
        put(GeoCoordsDirection.WEST, "oeste");
        put(GeoCoordsDirection.EAST, "este");
    }};
    public final SpanishVerbalizer verbalizer;

    public SpanishGeoCoordsEntity(SpanishVerbalizer verbalizer, Integer degre, Integer minute, Double second, GeoCoordsDirection direction) {
        super(degre, minute, second, direction);
        this.verbalizer = Objects.requireNonNull(verbalizer);
    }

    @Override
    public String verbalize() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(verbalizer.numberToWords().convert(degrees, GRADO_META));
        stringBuilder.append(" ");
        stringBuilder.append(degrees == 1 ? GRADO[0] : GRADO[1]);
        if (minutes != null) {
            stringBuilder.append(" ");
            stringBuilder.append(verbalizer.numberToWords().convert(minutes, MINUTO_META));
            stringBuilder.append(" ");
            stringBuilder.append(minutes == 1 ? MINUTO[0] : MINUTO[1]);
        }
        if (seconds != null) {
            stringBuilder.append(" ");
            // The singular form is chosen only for exactly 1.0, so a value such as 1.5 gets
            // "segundos".
            stringBuilder.append(verbalizer.verbalizeFloat(seconds, SEGUNDO_META));
            stringBuilder.append(" ");
            stringBuilder.append(seconds == 1.0 ? SEGUNDO[0] : SEGUNDO[1]);
        }
        // Produces an ending such as "... grados del norte" with no trailing punctuation.
        stringBuilder.append(" ").append(DEL).append(" ").append(DIRECTION_MAP.get(direction));
        return stringBuilder.toString();
    }
}
