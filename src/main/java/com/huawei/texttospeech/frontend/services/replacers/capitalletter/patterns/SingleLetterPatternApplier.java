package com.huawei.texttospeech.frontend.services.replacers.capitalletter.patterns;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * This applier is to verbalize capital letters or not capital letter on '*-*' etc without tokens calculation
 */
public class SingleLetterPatternApplier extends AbstractPatternApplier<Verbalizer> {

    public static final String UNIT_PATTERN_DIGIT = "\\d";

    /**
     * this applier is to verbalize capital letters on '*-*' etc
     *
     * @param verbalizer            language specific verbalizer to pronounce a symbol in BASE format
     * @param capitalLetterEntity   regex of your capital letter entity
     */
    public SingleLetterPatternApplier(Verbalizer verbalizer, String capitalLetterEntity) {
        super(verbalizer);
        // Both lookarounds need a real neighbouring character, so a letter at the very start or
        // end of the text never matches. The letter must not touch another letter or digit and
        // must not be followed by an apostrophe; in " A-B " both A and B match.
        this.init(String.format(Locale.ENGLISH, "(?<=[^%s%s])%s(?=[^'%s%s])",
                verbalizer.allCharactersReg(), UNIT_PATTERN_DIGIT,
                capitalLetterEntity,
                verbalizer.allCharactersReg(), UNIT_PATTERN_DIGIT));
    }
    /**
     * this applier is to verbalize capital letters on '*-*' etc
     *
     * @param verbalizer            language specific verbalizer to pronounce a symbol in BASE format
     */
    public SingleLetterPatternApplier(Verbalizer verbalizer) {
        this(verbalizer, "[" + verbalizer.allUpperCaseCharactersReg() + verbalizer.allLowerCaseCharactersReg() + "]");
    }

    @Override
    public String replace(Matcher m, String input) {
        Objects.requireNonNull(m);
        return verbalizer.spellUppercaseWordCharacterwise(m.group());
    }

}
