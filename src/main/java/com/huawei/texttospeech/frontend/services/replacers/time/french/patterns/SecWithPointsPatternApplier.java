/*
 * Reads durations in seconds such as "1.500,25 s" aloud in French. Dots separate thousands and a
 * comma starts the fractional digits. The constructor wraps the pattern in the verbalizer's
 * standard start and end and registers it with init. replace then joins the integer words, the
 * verbalizer's floating-point word, the fractional words and the unit.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.french.patterns;

import android.util.Log;

import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber.GramNumberEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;

import java.util.Locale;
import java.util.regex.Matcher;

public class SecWithPointsPatternApplier extends AbstractFrenchTimePatternApplier {
    public static final int SECONDS_GROUP = 1;
    public static final int SECONDS_FLOAT_GROUP = 3;
    public final FrenchVerbalizer frenchVerbalizer;

    public SecWithPointsPatternApplier(FrenchVerbalizer verbalizer) {
        super(verbalizer);
        this.frenchVerbalizer = verbalizer;
        // Group 1 is the integer with optional thousands blocks, group 2 one repeated three-digit
        // block, and group 3 a comma with one to three fractional digits. The unit is a lone s
        // after one optional whitespace character.
        String pattern = String.format(Locale.ENGLISH,
            "%s(\\d{1,3}(\\.?\\d{3})*)(,\\d{1,3})?\\s?s%s",
            verbalizer.standardPatternStart(),
            verbalizer.standardPatternEnd());
        this.init(pattern);
    }

    @Override
    public String replace(Matcher matcher, String drop) {
        String group = matcher.group(1);
        if (group == null) {
            Log.w("SecWithPoints", String.format(Locale.ENGLISH, "Failed to convert string '%s'.", matcher.group(0)));
            return "";
        }

        // Dots are removed before parsing, so "1.500" gives 1500. Only a value of exactly one
        // chooses "seconde" and SINGULAR; every other value takes the plural.
        long seconds = Long.parseLong(group.replaceAll("\\.", ""));
        String timeUnit = seconds == 1 ? SECONDE : SECONDES;
        GenderEuropean gender = GenderEuropean.FEMININE;
        GramNumberEuropean number = seconds == 1 ? GramNumberEuropean.SINGULAR : GramNumberEuropean.PLURAL;
        FrenchMetaNumber metaNumber = new FrenchMetaNumber(number, gender);

        String floatIntStart = matcher.group(SECONDS_FLOAT_GROUP);
        String integer = frenchVerbalizer.verbalizeInteger(String.valueOf(seconds), metaNumber);

        if (floatIntStart == null) {
            return integer + " " + timeUnit;
        }

        // The leading comma is cut off and the fractional digits are read as a whole integer with
        // the same gender and number. ",25" is read as 25, giving the integer words, the
        // floating-point word, the words for 25, then the unit.
        String floating =
            frenchVerbalizer.verbalizeInteger(floatIntStart.substring(1), metaNumber);
        return
            new StringBuilder().append(integer).append(" ")
            .append(frenchVerbalizer.floatingPointWord()).append(" ")
            .append(floating).append(" ")
            .append(timeUnit).toString();
    }
}
