/*
 * Gives every number token the same meta. Both getContextMeta overloads ignore the text, matcher
 * and token index, and return the object held in the public fixedMeta field, which the constructor
 * sets.
 */
package com.huawei.texttospeech.frontend.services.annotators.contextmetacreator;

import com.huawei.texttospeech.frontend.services.TokenizedText;
import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;

import java.util.regex.Matcher;

public class FixedContextMetaCreator<TMeta extends TokenMetaNumber> implements ContextMetaCreator<TMeta> {

    public TMeta fixedMeta;

    public TMeta getContextMeta(TokenizedText text, Matcher tokenMatcher) {
        return fixedMeta;
    }

    @Override
    public TMeta getContextMeta(TokenizedText text, Matcher tokenMatcher, int token) {
        return getContextMeta(text, tokenMatcher);
    }

    public FixedContextMetaCreator(TMeta fixedMeta) {
        this.fixedMeta = fixedMeta;
    }
}
