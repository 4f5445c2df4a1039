/*
 * Holds a foot count and an inch count for subclasses to verbalize. The meta-taking verbalize
 * ignores its argument and delegates to the abstract no-argument verbalize.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.unit.inches;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;

/**
 * Abstract domain entity for inches verbalization
 *
 */
public abstract class AbstractInchesEntity implements SelfVerbalizedEntity {
    /**
     * Both counts are boxed Integers, stored as given, including null.
     */
    public final Integer foot;
    public final Integer inch;

    public AbstractInchesEntity(Integer foot, Integer inch) {
        this.foot = foot;
        this.inch = inch;
    }

    @Override
    public abstract String verbalize();

    @Override
    public String verbalize(TokenMetaNumber tokenMetaNumber) {
        return verbalize();
    }
}
