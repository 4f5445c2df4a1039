package com.huawei.texttospeech.frontend.services.replacers;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.texttospeech.frontend.services.tools.StringReplacerCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a basic abstract implementation of replacer by applying some pattern with context meta
 *
 * @param <TMeta> specific meta info provider will pronounce result
 */
public abstract class AbstractPatternApplierWithMeta<TMeta extends TokenMetaNumber> {

    /**
     * Stays null after construction and is compiled only by init, which subclasses must call
     * themselves.
     */
    public Pattern pattern;

    /**
     * Set by both the constructors and init; calling init again also replaces the compiled
     * pattern.
     */
    public int entityMatcherGroup;

    /**
     * get the entity group which will be replaced
     *
     * @return last group number
     */
    public int entityGroup() {
        return this.entityMatcherGroup;
    }

    public void init(String entityRegex, int entityMatcherGroup) {
        pattern = Pattern.compile(entityRegex);
        this.entityMatcherGroup = entityMatcherGroup;
    }

    public void init(String entityRegex, int entityMatcherGroup, int flags) {
        pattern = Pattern.compile(entityRegex, flags);
        this.entityMatcherGroup = entityMatcherGroup;
    }

    /**
     * The regex and flags arguments are not compiled here; callers must follow up with init.
     */
    public AbstractPatternApplierWithMeta(String entityRegex, int entityMatcherGroup) {
        this.entityMatcherGroup = entityMatcherGroup;
    }

    public AbstractPatternApplierWithMeta(String entityRegex, int entityMatcherGroup, int flags) {
        this.entityMatcherGroup = entityMatcherGroup;
    }

    /**
     * Unlike AbstractPatternApplier.apply, nothing is caught here, so exceptions from the pattern,
     * getContextMeta or replace reach the caller. getContextMeta runs once per match, before
     * replace.
     */
    public void apply(final TokenizedText input) {
        input.text = StringReplacer.replace(input.text, pattern, new StringReplacerCallback() {
            @Override
            public String replace(Matcher m) {
                return AbstractPatternApplierWithMeta.this.replace(m, getContextMeta(input, m));
            }
        });
    }

    /**
     * calculate pronunciation meta for concrete entity by it's context i.e. by {@link TokenizedText} and local results of {@link Matcher}
     *
     * @param input is a context object, from what user can extract information i.e. tokens
     * @param m Regex matcher of the pattern
     * @return Pronunciation meta for the entity
     */
    public abstract TMeta getContextMeta(TokenizedText input, Matcher m);

    /**
     * Generate pronunciation for the value of the entity.
     *
     * @param m Regex matcher of the pattern
     * @param meta Meta describes the way of pronunciation
     * @return Pronunciation for the entity
     */
    public abstract String replace(Matcher m, TMeta meta);

}
