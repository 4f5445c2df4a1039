/*
 * Reads a Spanish number through the shared SpanishVerbalizer, choosing the float or integer
 * reading by whether a fractional part is present. The raw digit strings are passed on, not the
 * parsed Long values.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number;

import com.huawei.texttospeech.frontend.services.tokens.SpanishMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;

/** Composed number for Spanish */
public class SpanishComposedNumber extends AbstractSelfVerbalizedComposedNumber {
  public final SpanishVerbalizer verbalizer;

  public SpanishComposedNumber(String integerPart, SpanishVerbalizer verbalizer) {
    super(integerPart);
    this.verbalizer = verbalizer;
  }

  public SpanishComposedNumber(
      String integerPart, String fractionalPart, SpanishVerbalizer verbalizer) {
    super(integerPart, fractionalPart);
    this.verbalizer = verbalizer;
  }

  @Override
  public String verbalize() {
    // 使用中性，不区分语法性别
    SpanishMetaNumber spanishMetaNumber = new SpanishMetaNumber(true, GenderEuropean.NEUTER);
    // Only null takes the integer path; any fractional string, even an empty one, goes to
    // verbalizeFloat.
    if (fractionalPart != null) {
      return verbalizer.verbalizeFloat(
          this.getIntegerPart(), this.getFractionalPart(), spanishMetaNumber);
    } else {
      return verbalizer.verbalizeInteger(this.getIntegerPart(), spanishMetaNumber);
    }
  }
}
