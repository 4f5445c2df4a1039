/*
 * Turns a geographic coordinate (degrees, optional minutes, optional seconds, direction) into
 * German words. verbalize appends the degree number and unit word, then the minutes and the
 * seconds only when they are non-null, then the direction word. Integer parts go through the
 * verbalizer's numberToWords converter. Seconds, which may be fractional, go through
 * verbalizeSecondsPart, which splits the Double into integral and fractional digit strings for a
 * GermanComposedNumberEntity. The degrees, minutes, seconds and direction fields are set by the
 * superclass constructor.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.unit.geocords;

import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.definiteness.DefinitenessGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramcase.CaseGerman;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german.GermanComposedNumberEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * German domain entity for geo coords verbalization
 *
 */
public class GermanGeoCoordsEntity extends AbstractGeoCoordsEntity {
    public static final GermanMetaNumber DEGRE_META = new GermanMetaNumber();

    /**
     * Both forms are identical, but the same index rule as the other unit arrays is kept: index 0
     * when the value is exactly 1, otherwise index 1.
     */
    public static final String[] DEGRE = new String[]{"Grad", "Grad"};
    public static final String[] MINUTE = new String[]{"Minute", "Minuten"};
    public static final String[] SECONDE = new String[]{"Sekunde", "Sekunden"};
    /**
     * Filled once in the static block below; verbalize looks up the entity's direction here.
     */
    public static final Map<GeoCoordsDirection, String> DIRECTION_MAP;
    static {
        DIRECTION_MAP = new HashMap<>();
        DIRECTION_MAP.put(GeoCoordsDirection.NORTH, "Nord");
        DIRECTION_MAP.put(GeoCoordsDirection.SOUTH, "Süd");
        DIRECTION_MAP.put(GeoCoordsDirection.WEST, "West");
        DIRECTION_MAP.put(GeoCoordsDirection.EAST, "Ost");
    }

    public final GermanVerbalizer verbalizer;
    public final GermanNumberSequenceVerbalizer numberSequenceVerbalizer;

    public GermanGeoCoordsEntity(
            GermanVerbalizer verbalizer, Integer degre, Integer minute, Double second,
            GeoCoordsDirection direction, GermanNumberSequenceVerbalizer numberSequenceVerbalizer
    ) {
        super(degre, minute, second, direction);
        // Both collaborators are checked here, so a missing one fails at construction rather than
        // halfway through verbalize.
        this.numberSequenceVerbalizer = Objects.requireNonNull(numberSequenceVerbalizer);
        this.verbalizer = Objects.requireNonNull(verbalizer);
    }

    @Override
    public String verbalize() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(verbalizer.numberToWords().convert(degrees, DEGRE_META));
        stringBuilder.append(" ");
        stringBuilder.append(degrees == 1 ? DEGRE[0] : DEGRE[1]);
        if (minutes != null) {
            // Only exactly 1 is singular, so 0 and every other count take the plural; the feminine
            // gender matches the noun "Minute".
            GramNumberEuropean numberEuropeanM = minutes == 1 ? GramNumberEuropean.SINGULAR : GramNumberEuropean.PLURAL;
            GermanMetaNumber numberMetaM = new GermanMetaNumber(
                    true, numberEuropeanM, GenderEuropean.FEMININE, CaseGerman.NOMINATIV,
                    DefinitenessGerman.DEFINITE, false);
            // The comma is appended with no space, so the output reads like "zehn Grad,fünf
            // Minuten".
            stringBuilder.append(",");
            stringBuilder.append(verbalizer.numberToWords().convert(minutes, numberMetaM));
            stringBuilder.append(" ");
            stringBuilder.append(minutes == 1 ? MINUTE[0] : MINUTE[1]);
        }
        if (seconds != null) {
            // The comparison with 1.0 is exact, so 1.5 seconds is plural, and both the number meta
            // and the unit word follow it.
            GramNumberEuropean numberEuropeanS = seconds == 1.0 ? GramNumberEuropean.SINGULAR : GramNumberEuropean.PLURAL;
            GermanMetaNumber numberMetaS = new GermanMetaNumber(
                    true, numberEuropeanS, GenderEuropean.FEMININE, CaseGerman.NOMINATIV,
                    DefinitenessGerman.DEFINITE, false);
            stringBuilder.append(",");
            stringBuilder.append(verbalizeSecondsPart(seconds, numberMetaS));
            stringBuilder.append(" ");
            stringBuilder.append(seconds == 1.0 ? SECONDE[0] : SECONDE[1]);
        }
        // The direction word is followed by a trailing comma, e.g. "... Sekunden Nord,".
        stringBuilder.append(" ").append(DIRECTION_MAP.get(direction)).append(",");

        return stringBuilder.toString();
    }

    /**
     * Splits the Double through its toString form: 12.5 gives "12.5", so integralPart is 12 and
     * fractionalPart is "5"; 12.0 gives "12.0", so fractionalPart is "0".
     */
    private String verbalizeSecondsPart(Double floatNumber, GermanMetaNumber germanMetaNumber) {
        // a fractional part of just "0" is verbalized as a whole number
        long integralPart = floatNumber.longValue();
        String fractionalPart = floatNumber.toString();
        fractionalPart = fractionalPart.substring(fractionalPart.indexOf(".") + 1);
        GermanComposedNumberEntity numberEntity =
                new GermanComposedNumberEntity(
                        String.valueOf(integralPart), fractionalPart, verbalizer, numberSequenceVerbalizer);
        // When the fraction is "0", the two-part entity built above is replaced by the
        // integer-only one.
        if (fractionalPart.equals("0")) {
            numberEntity = new GermanComposedNumberEntity(String.valueOf(integralPart), verbalizer, numberSequenceVerbalizer);
        }
        return numberEntity.verbalize(germanMetaNumber);
    }

}
