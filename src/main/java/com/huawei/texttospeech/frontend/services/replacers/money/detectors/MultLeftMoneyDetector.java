/*
 * Recognizes amounts written as digits followed by a K or M multiplier, such as 5K or -12 M, and
 * turns a match into a MoneyEntityContainer. The constructor puts the caller's lookbehind text in
 * front of the pattern. recognize reads the currency, digits and multiplier from fixed group
 * numbers and passes the multiplier on as a power.
 */
package com.huawei.texttospeech.frontend.services.replacers.money.detectors;

import android.util.Log;

import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.money.MoneyEntityContainer;

import java.math.BigInteger;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class MultLeftMoneyDetector extends MoneyDetector {
    public static final BigInteger K_POWER = BigInteger.valueOf(3);
    public static final BigInteger M_POWER = BigInteger.valueOf(6);

    /**
     * The pattern's own groups are the digits and the letter, so group 1 has to come from the
     * lookbehind text the caller passes in.
     */
    public static final int CURRENCY_GROUP = 1;
    public static final int MAIN_GROUP = 2;
    public static final int MULTIPLIER_GROUP = 3;

    public MultLeftMoneyDetector(String nonAlphaNumGroupLookbehind) {
        super(String.format(Locale.ENGLISH, "%s%s?(\\d+)\\s?(M|K)", nonAlphaNumGroupLookbehind, "[\\s-]"));
    }

    @Override
    public MoneyEntityContainer recognize(Matcher matcher) {
        BigInteger power;
        // Example: 5K gives value 5 and power 3. Lower-case k or m is not matched, and any other
        // captured letter logs an error and uses power 1.
        switch (Objects.requireNonNull(matcher).group(MULTIPLIER_GROUP)) {
            case "K":
                power = K_POWER;
                break;
            case "M":
                power = M_POWER;
                break;
            default:
                power = BigInteger.valueOf(1);
                Log.e("MultLeftMoneyDetector", String.format(Locale.ROOT, "Pattern MultLeftMoneyDetector error. Symbol" +
                        " %s is detected as the multiplier.", matcher.group(MULTIPLIER_GROUP)));
                break;
        }
        String mainValue = Utils.getMatcher(matcher, MAIN_GROUP);
        // A missing digit group gives 0. Any number of digits is held by the big integer.
        BigInteger value = mainValue != null ? new BigInteger(mainValue) : BigInteger.ZERO;
        String currency = Utils.matcherGetOrDefault(matcher, CURRENCY_GROUP, Utils.ORIGIN_STR, "");
        return new MoneyEntityContainer(currency, value, null, power);
    }
}
