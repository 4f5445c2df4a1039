package com.huawei.texttospeech.frontend.services.replacers;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;

import java.util.regex.Matcher;

/**
 * Unlike {@link AbstractPatternApplierWithMeta}, in this case user sets meta as initial parameter,
 * and not to calculate it. If another behavior is needed with setting meta - use {@link AbstractPatternApplierWithMeta}
 * and override method {@link AbstractPatternApplierWithMeta#getContextMeta(TokenizedText, Matcher)} directly;
 * If another behavior is needed with setting pronunciation - simply inherit your class from {@link AbstractPatternApplierWithMeta}
 * by other way
 *
 * @param <TMeta> specific meta info provider will pronounce result
 */
public abstract class AbstractPatternApplierWithFixedMeta<TMeta extends TokenMetaNumber> extends AbstractPatternApplierWithMeta<TMeta> {

    /**
     * Returned as is for every match, including null if null was passed in.
     */
    public TMeta meta;

    public AbstractPatternApplierWithFixedMeta(String entityRegex, int entityMatcherGroup, TMeta meta) {
        super(entityRegex, entityMatcherGroup);
        // The super constructor only stores the group and compiles nothing, so init must run here
        // or the pattern stays null.
        this.init(entityRegex, entityMatcherGroup);
        this.meta = meta;
    }

    public AbstractPatternApplierWithFixedMeta(String entityRegex, int entityMatcherGroup, TMeta meta, int flags) {
        super(entityRegex, entityMatcherGroup, flags);
        this.init(entityRegex, entityMatcherGroup, flags);
        this.meta = meta;
    }

    /**
     * Ignores both the text and the match, so every entity found by this applier gets the same
     * meta.
     */
    @Override
    public TMeta getContextMeta(TokenizedText input, Matcher m) {
        return meta;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract String replace(Matcher m, TMeta meta);
}
