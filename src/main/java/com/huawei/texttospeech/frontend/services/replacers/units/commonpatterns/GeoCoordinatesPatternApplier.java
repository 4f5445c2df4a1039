/*
 * Base for replacing degree, minute and second coordinates with a direction letter by their spoken
 * form. A subclass supplies the full pattern, sets the group indexes and the direction-before flag
 * through the setters, and provides the symbol-to-direction map and the entity. replace parses the
 * groups, maps the direction and picks the spoken order.
 */
package com.huawei.texttospeech.frontend.services.replacers.units.commonpatterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.utils.FileUtils;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.geocords.AbstractGeoCoordsEntity;
import com.huawei.texttospeech.frontend.services.verbalizers.unit.geocords.GeoCoordsDirection;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

public abstract class GeoCoordinatesPatternApplier
        extends AbstractPatternApplier {
    /**
     * Within this fragment: 1 degrees, 3 minutes (needs a "'" mark), and 5 seconds, with an
     * optional comma or dot fraction in 6 (needs a double or prime quote mark). E.g. 48°51'24,5″
     * gives 1 "48", 3 "51" and 5 "24,5".
     */
    public static final String DIRECTION_PATTERN = "(\\d{1,3})\\s?°(\\s?" +
            "(\\d{1,2})\\s?\\'(\\s?(\\d{1,2}([\\.\\,]\\d+)?)\\s?[\"″])?)?";

    /**
     * The index fields default to 0, the whole match, until a subclass sets them to group
     * positions in its full pattern.
     */
    public int degreeNumberIndex;

    public int directionLetterIndex;

    public boolean isDirectionBefore;

    public int minutesNumberIndex;

    public int secondsNumberIndex;

    public GeoCoordinatesPatternApplier(Verbalizer verbalizer) {
        super(verbalizer);
    }

    public abstract AbstractGeoCoordsEntity initializeGeoCoordsEntity(
            Integer degreeNumber, Integer minutesNumber, Double secondsNumber,
            GeoCoordsDirection directionLetter);

    @Override
    public String replace(Matcher matcher, String input) {
        Objects.requireNonNull(matcher);
        Integer degreeNumber = Utils.matcherGetOrDefault(matcher,
                degreeNumberIndex, Utils.PARSE_INT, 0);
        Integer minutesNumber = Utils.matcherGetOrDefault(matcher,
                minutesNumberIndex, Utils.PARSE_INT, null);
        String secondsNumber = Utils.getMatcher(matcher, secondsNumberIndex);
        // A comma decimal becomes a dot before parsing, so "24,5" gives 24.5; without seconds the
        // value stays null.
        Double secondsNumberDouble =
                secondsNumber != null ? Double.parseDouble(secondsNumber.replace(',', '.')) :
                        null;
        try {
            String directionString =
                    Utils.matcherGetOrDefault(matcher, directionLetterIndex,
                            Utils.ORIGIN_STR, "").trim();
            // A match with no direction letter is returned unchanged.
            if (!directionString.isEmpty()) {
                // NORTH is passed as the fallback for a symbol the map lacks.
                GeoCoordsDirection directionEnum =
                        FileUtils.getOrDefault(symbolToDirectionMap(),
                                directionString, GeoCoordsDirection.NORTH);
                if (isDirectionBefore) {
                    return initializeGeoCoordsEntity(degreeNumber,
                            minutesNumber, secondsNumberDouble, directionEnum)
                            .verbalizeDirectionBefore();
                } else {
                    return initializeGeoCoordsEntity(degreeNumber,
                            minutesNumber, secondsNumberDouble, directionEnum)
                            .verbalizeDirectionAfter();
                }
            }
            return matcher.group();
        } catch (IllegalArgumentException e) {
            return matcher.group();
        }
    }

    public void setDegreeNumberIndex(int degreeNumberIndex) {
        this.degreeNumberIndex = degreeNumberIndex;
    }

    public void setDirectionBefore(boolean isDirectionBefore) {
        this.isDirectionBefore = isDirectionBefore;
    }

    public void setDirectionLetterIndex(int directionLetterIndex) {
        this.directionLetterIndex = directionLetterIndex;
    }

    public void setMinutesNumberIndex(int minutesNumberIndex) {
        this.minutesNumberIndex = minutesNumberIndex;
    }

    public void setSecondsNumberIndex(int secondsNumberIndex) {
        this.secondsNumberIndex = secondsNumberIndex;
    }

    public abstract Map<String, GeoCoordsDirection> symbolToDirectionMap();
}
