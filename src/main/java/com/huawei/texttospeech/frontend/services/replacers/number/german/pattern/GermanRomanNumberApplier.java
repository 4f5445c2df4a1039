/*
 * Reads Roman numerals of two or more letters as German numbers. The constructor builds one
 * alternation from the keys of RomanNumbers.COMMON_ROMAN_NUMBERS, adds an optional ordinal suffix,
 * and wraps both in the verbalizer's standard start and end. replace looks the numeral up and
 * verbalizes its value, as an ordinal when the suffix matched.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.german.pattern;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.utils.constants.RomanNumbers;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

@SuppressWarnings("PMD.GetterSetter")
public class GermanRomanNumberApplier extends AbstractPatternApplier<GermanVerbalizer> {

    public static final int ROMAN_NUMBER_GROUP_INDEX = 1;

    public static final int ORDINAL_GROUP_INDEX = 2;

    public GermanRomanNumberApplier(GermanVerbalizer verbalizer) {
        super(verbalizer);

        // Utils.lengthComparator orders the set, and that order becomes the order of the
        // alternatives. Regex alternation takes the first alternative that lets the match succeed,
        // so this order decides whether a longer numeral wins over its prefix.
        final Set<String> romanNumbers = new TreeSet<>(Utils.lengthComparator());

        // single-letter roman numbers are left out
        romanNumbers.addAll(RomanNumbers.COMMON_ROMAN_NUMBERS
                .keySet()
                .stream()
                .filter(r -> r.length() > 1)
                .collect(Collectors.toSet()));
        // The group indices 1 and 2 hold only while the standard start adds no capturing group.
        final String KEY = verbalizer.standardPatternStart() + "(%s)(%s)?" + verbalizer.standardPatternEnd();
        final String pattern = String.format(
                Locale.ENGLISH,
                KEY,
                StringUtils.join("|", romanNumbers),
                verbalizer.ordinalSuffixReg());
        init(pattern);
    }

    @Override
    public String replace(Matcher matcher, final String matchedString) {
        String number = matcher.group(ROMAN_NUMBER_GROUP_INDEX);
        final GermanMetaNumber meta = matcher.group(ORDINAL_GROUP_INDEX) != null
                ? GermanMetaNumber.createOrdinal()
                : new GermanMetaNumber();
        if (number != null && RomanNumbers.COMMON_ROMAN_NUMBERS.get(number) != null) {
            number = RomanNumbers.COMMON_ROMAN_NUMBERS.get(number).toString();
            return verbalizer.verbalizeInteger(number, meta);
        }
        // Reached when the group is null or has no entry in the map; the match is then left as
        // written.
        return matcher.group();
    }
}
