/*
 * Holds a simple fraction's numerator and a denominator checked at construction to lie strictly
 * between 1 and an upper bound, which is 100 by default. The meta-taking verbalize routes to the
 * no-argument form that subclasses implement.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.fractional;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;

import java.util.Locale;

/** 分数实体抽象类 */
public abstract class AbstractFractionalNumberEntity implements SelfVerbalizedEntity {
  public static final int MIN_DENOMINATOR_VALUE = 1;
  public final int numerator;
  public final int denominator;
  public final int maxDenominatorValue;

  public AbstractFractionalNumberEntity(int numerator, int denominator, int maxDenominatorValue) {
    this.numerator = numerator;
    this.maxDenominatorValue = maxDenominatorValue;
    // With the default bound of 100, denominators 2 and 99 pass, while 1 and 100 throw
    // IllegalArgumentException. The numerator is not checked, so zero or negative values are
    // accepted.
    if (denominator >= this.maxDenominatorValue || denominator <= MIN_DENOMINATOR_VALUE) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ENGLISH,
              "Denominator is supposed to be strictly bigger then one and"
                  + " strictly smaller then %d.",
              this.maxDenominatorValue));
    }

    this.denominator = denominator;
  }

  public AbstractFractionalNumberEntity(int numerator, int denominator) {
    this(numerator, denominator, 100);
  }

  @Override
  public String verbalize(TokenMetaNumber metaInfo) {
    return verbalize();
  }
}
