/*
 * Gives the Malay time appliers two shared helpers that turn parsed hours, minutes and seconds
 * into words through the Malay verbalizer. When the verbalizer rejects the values, each helper
 * falls back to the matched text instead of failing.
 */
package com.huawei.texttospeech.frontend.services.replacers.time.malay.pattern;

import com.huawei.texttospeech.frontend.services.replacers.time.commonpatterns.AbstractTimePatternApplier;
import com.huawei.texttospeech.frontend.services.verbalizers.MalayVerbalizer;

import java.util.regex.Matcher;

/**
 * Time replacer in Malay language.
 */
public abstract class AbstractMalayTimePatternApplier extends AbstractTimePatternApplier<MalayVerbalizer> {
    /**
     * Constructs malay time pattern applier object.
     *
     * @param verbalizer the verbalizer
     */
    public AbstractMalayTimePatternApplier(MalayVerbalizer verbalizer) {
        super(verbalizer);
    }

    public String processClock(Matcher m, Integer hours, Integer minutes, boolean simpleVerbalization) {
        // The match is read before the call so the fallback still has the raw text when the
        // verbalizer throws.
        String original = m.group(0);
        try {
            return this.verbalizer.verbalizeClock(hours, minutes, simpleVerbalization);
        } catch (IllegalArgumentException e) {
            // On rejected values, every dot and colon becomes a space, so an input of "25.70"
            // gives "25 70" rather than the clock form.
            return original.replaceAll("[.:]", " ");
        }
    }

    public String processTime(Matcher m, Integer hours, Integer minutes, Integer seconds) {
        String original = m.group(0);
        try {
            return this.verbalizer.verbalizeTime(hours, minutes, seconds);
        } catch (IllegalArgumentException e) {
            // Unlike processClock, the match is returned unchanged here, separators included.
            return original;
        }
    }

}
