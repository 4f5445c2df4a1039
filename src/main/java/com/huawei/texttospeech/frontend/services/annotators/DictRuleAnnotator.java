package com.huawei.texttospeech.frontend.services.annotators;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class DictRuleAnnotator<TTagType> extends DictAnnotator<TTagType> {

    public TTagType defaultTag;

    public DictRuleAnnotator(Map<String, TTagType> dict) {
        this(dict, null);
    }

    public DictRuleAnnotator(Map<String, TTagType> dict, TTagType defaultTag) {
        super(dict);
        this.defaultTag = defaultTag;
    }

    public TTagType getDefaultTag() {
        return defaultTag;
    }

    public TTagType getTagFromDict(String token) {
        return super.getTag(token);
    }

    /**
     * Identity by default, so the normalized lookups repeat the raw ones unless a subclass
     * overrides this.
     */
    public String transformToNormalForm(String token) {
        return token;
    }

    public abstract TTagType getOovRuleBasedTag(String token);

    /**
     * Looks the token up in the dictionary as is and in its normal form, then asks the rule-based
     * tagger for both. Returns the first tag found, or the default tag if none is found.
     */
    @Override
    public TTagType getTag(String token) {
        // All four lookups run even after a dictionary hit. List order sets priority: exact
        // dictionary, normalized dictionary, rule on raw token, rule on normalized token.
        List<TTagType> candidates = Arrays.asList(
                getTagFromDict(token),
                getTagFromDict(transformToNormalForm(token)),
                getOovRuleBasedTag(token),
                getOovRuleBasedTag(transformToNormalForm(token))
                );
        // return first non-null candidate
        TTagType tag = candidates.stream().filter(c -> c != null).findFirst().orElse(null);
        // Still null when built with the one-argument constructor.
        return tag != null ? tag : getDefaultTag();
    }
}
