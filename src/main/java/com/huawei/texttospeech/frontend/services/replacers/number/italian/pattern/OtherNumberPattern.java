/*
 * Rewrites a run of letters, digits and letters found between word boundaries as spoken Italian.
 * The digits become an integer in words, short letter affixes are spelled out character by
 * character, and an "enne" suffix is fused onto the numeral. The constructor builds the regex from
 * the verbalizer's letter class and passes it to init, and replace then reads the three groups of
 * each match.
 */
package com.huawei.texttospeech.frontend.services.replacers.number.italian.pattern;

import com.huawei.texttospeech.frontend.services.tokens.ItalianMetaNumber;
import com.huawei.texttospeech.frontend.services.utils.StringFunction;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.ItalianVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class OtherNumberPattern extends AbstractItalianNumberPatternApplier {

    /**
     * Group indexes into the constructor's regex: letters before, the digit run, letters after.
     */
    public static final int LETTERS_BEFORE_GROUP = 1;
    public static final int NUMBERS_GROUP = 2;
    public static final int LETTERS_AFTER_GROUP = 3;

    /**
     * Affixes of this length or shorter are spelled letter by letter, while longer ones are kept
     * as written.
     */
    public static final int MAX_AFFIX_LENGTH = 2;
    public static final String YEARS_POSTFIX = "enne"; // "4enne"

    public OtherNumberPattern(final ItalianVerbalizer verbalizer) {
        super(verbalizer);
        // Both letter classes use "*", so a bare number such as "42" also matches, with both affix
        // groups empty.
        final String patternRegex = String.format(Locale.ROOT,
                "(?<=\\b)([%s]*)(\\d+)([%s]*)(?=\\b)", verbalizer.allCharactersReg(), verbalizer.allCharactersReg());
        init(patternRegex);
    }

    @Override
    public String replace(final Matcher m, final String w) {
        final String beforeNotationDigits = Utils.matcherGetOrDefault(Objects.requireNonNull(m),
                LETTERS_BEFORE_GROUP, Utils.ORIGIN_STR, "");
        final String afterNotationDigits = Utils.matcherGetOrDefault(Objects.requireNonNull(m),
                LETTERS_AFTER_GROUP, Utils.ORIGIN_STR, "");

        String verbalizedAfterDigits =
                Utils.matcherGetOrDefault(Objects.requireNonNull(m), NUMBERS_GROUP, new StringFunction<String>() {
                    @Override
                    public String exec(final String s) {
                        return verbalizer.verbalizeInteger(s, new ItalianMetaNumber());
                    }
                }, "");
        String afterAffix = "";
        // If the digits verbalize to nothing, the matched text is returned unchanged.
        if (verbalizedAfterDigits.isEmpty()) {
            return m.group();
        } else {
            // The comparison ignores case, and the numeral's last character is dropped whatever it
            // is: a numeral "quattro" would become "quattrenne". The suffix then stays out of
            // afterAffix, so it is not spelled again.
            if (afterNotationDigits.equalsIgnoreCase(YEARS_POSTFIX)) {
                // the final vowel of the numeral is dropped before the suffix
                verbalizedAfterDigits = StringUtils.join("",
                        verbalizedAfterDigits.substring(0, verbalizedAfterDigits.length() - 1), afterNotationDigits);
            } else {
                afterAffix = afterNotationDigits;
            }
            // For "AB12", "AB" has length 2 and is spelled; for "ABC12", "ABC" is kept as is.
            final String beforeWithSpellNotation = beforeNotationDigits.length() > MAX_AFFIX_LENGTH ?
                    beforeNotationDigits :
                    verbalizer.spellUppercaseWordCharacterwise(beforeNotationDigits);
            final String afterWithSpellNotation = afterAffix.length() > MAX_AFFIX_LENGTH ?
                    afterAffix :
                    verbalizer.spellUppercaseWordCharacterwise(afterAffix);

            // An empty affix leaves a leading or trailing space after the join, which trim
            // removes.
            return StringUtils.join(" ", beforeWithSpellNotation, verbalizedAfterDigits, afterWithSpellNotation)
                    .trim();
        }
    }
}
