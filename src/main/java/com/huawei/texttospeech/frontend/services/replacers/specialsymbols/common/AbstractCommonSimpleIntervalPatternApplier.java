/*
 * Turns a range written with two numeric limits into the spoken phrase "fromWord limit1 toWord
 * limit2". The SetExpressionVerbalizer builds the regex from the subclass's number regex and
 * captures each limit in a named group. replace verbalizes both limits and joins them with the
 * connecting words that the subclass supplies.
 */
package com.huawei.texttospeech.frontend.services.replacers.specialsymbols.common;

import com.huawei.texttospeech.frontend.services.replacers.AbstractPatternApplier;
import com.huawei.texttospeech.frontend.services.utils.Utils;
import com.huawei.texttospeech.frontend.services.verbalizers.Verbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.common.SetExpressionVerbalizer;
import com.huawei.tts.voicesynthesizer.utils.StringUtils;

import java.util.regex.Matcher;

public abstract class AbstractCommonSimpleIntervalPatternApplier extends AbstractPatternApplier {
    public static final String ONE_OR_BOTH_LIMITS_ARE_EMPTY_EXCEPTION = "At least one limit is empty exception";

    public static final String FIRST_LIMIT_GROUP_NAME = "firstLimitGName";

    public static final String SECOND_LIMIT_GROUP_NAME = "secondLimitGName";

    public abstract String getNumberRegex();

    public final String fromWord;

    public final String toWord;

    public final SetExpressionVerbalizer setExpressionVerbalizer;

    public AbstractCommonSimpleIntervalPatternApplier(Verbalizer verbalizer,
        SetExpressionVerbalizer setExpressionVerbalizer, String fromWord, String toWord) {
        super(verbalizer);
        this.fromWord = fromWord;
        this.toWord = toWord;
        this.setExpressionVerbalizer = setExpressionVerbalizer;
        // getNumberRegex is called during construction, before subclass fields are set, so it must
        // not depend on them.
        init(setExpressionVerbalizer.getSimpleIntervalRegex(getNumberRegex(), FIRST_LIMIT_GROUP_NAME, SECOND_LIMIT_GROUP_NAME));
    }

    @Override
    public String replace(Matcher matcher, String str) {
        try {
            String firstLimit = Utils.matcherGetOrDefault(matcher, FIRST_LIMIT_GROUP_NAME, Utils.ORIGIN_STR, "");
            String secondLimit = Utils.matcherGetOrDefault(matcher, SECOND_LIMIT_GROUP_NAME, Utils.ORIGIN_STR, "");
            // Both limits are required; an empty or absent group is sent to the catch below, which
            // keeps the original match.
            if (firstLimit.isEmpty() || secondLimit.isEmpty()) {
                throw new IllegalArgumentException(ONE_OR_BOTH_LIMITS_ARE_EMPTY_EXCEPTION);
            }
            // With fromWord "from", toWord "to" and limits "3" and "7", the result is "from", the
            // verbalized 3, "to" and the verbalized 7, separated by single spaces.
            return StringUtils.join(" ",
                this.fromWord,
                this.setExpressionVerbalizer.verbalizeIntervalLimit(firstLimit),
                this.toWord,
                this.setExpressionVerbalizer.verbalizeIntervalLimit(secondLimit));
        } catch (IllegalArgumentException unused) {
            // Also reached when verbalizeIntervalLimit throws IllegalArgumentException.
            return matcher.group();
        }
    }
}
