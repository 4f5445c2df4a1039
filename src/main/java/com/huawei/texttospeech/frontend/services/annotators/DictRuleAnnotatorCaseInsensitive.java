/*
 * Makes the rule-based annotator's dictionary lookups ignore letter case. It copies the given map
 * into a TreeMap ordered by String.CASE_INSENSITIVE_ORDER before passing it to the superclass.
 */
package com.huawei.texttospeech.frontend.services.annotators;

import java.util.Map;
import java.util.TreeMap;

public abstract class DictRuleAnnotatorCaseInsensitive<TTagType> extends DictRuleAnnotator<TTagType> {

    public DictRuleAnnotatorCaseInsensitive(Map<String, TTagType> dict) {
        this(convertMapToCaseInsensitive(dict), null);
    }

    public DictRuleAnnotatorCaseInsensitive(Map<String, TTagType> dict, TTagType defaultTag) {
        super(convertMapToCaseInsensitive(dict), defaultTag);
    }

    public static <TTagType> Map<String, TTagType> convertMapToCaseInsensitive(Map<String, TTagType> nonInsensitiveMap) {
        // Keys that differ only in case, such as "Bus" and "bus", collapse into one entry that
        // holds the value inserted last.
        TreeMap<String, TTagType> caseInsensitiveMap = new TreeMap<String, TTagType>(String.CASE_INSENSITIVE_ORDER);
        caseInsensitiveMap.putAll(nonInsensitiveMap);
        return caseInsensitiveMap;
    }
}
