/*
 * Reads a fraction in Spanish. The numerator is read as a masculine cardinal, followed by a space
 * and a denominator word. Denominators 2 to 10 come from fixed tables. Larger ones are the
 * cardinal plus "avo" or "avos". The singular forms are used only when the numerator is 1 or -1.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.fractional;

import android.util.Log;

import com.huawei.texttospeech.frontend.services.tokens.SpanishMetaNumber;
import com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gender.GenderEuropean;
import com.huawei.texttospeech.frontend.services.verbalizers.number2words.SpanishNumberToWords;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** 西班牙语分数实体 */
public class SpanishFractionalNumberEntity extends AbstractFractionalNumberEntity {
  /**
   * Keys 2 to 10 match exactly the range the first branch of verbalize looks up, so get cannot
   * return null there.
   */
  public static final Map<Integer, String> NUMERATOR_ONE =
      new HashMap<Integer, String>() {
        {
          put(2, "medio");
          put(3, "tercio");
          put(4, "cuarto");
          put(5, "quinto");
          put(6, "sexto");
          put(7, "s\u00e9ptimo");
          put(8, "octavo");
          put(9, "noveno");
          put(10, "d\u00e9cimo");
        }
      };
  public static final Map<Integer, String> NUMERATOR_NOT_ONE =
      new HashMap<Integer, String>() {
        {
          put(2, "medios");
          put(3, "tercios");
          put(4, "cuartos");
          put(5, "quintos");
          put(6, "sextos");
          put(7, "s\u00e9ptimos");
          put(8, "octavos");
          put(9, "novenos");
          put(10, "d\u00e9cimos");
        }
      };
  public static final String SUFFIX_NUMERATOR_ONE = "avo";
  public static final String SUFFIX_NUMERATOR_NOT_ONE = "avos";
  /**
   * One shared meta is used for both the numerator and the denominator readings.
   */
  public static final SpanishMetaNumber DEFAULT_SPANISH_META_NUMBER =
      new SpanishMetaNumber(true, GenderEuropean.MASCULINE);
  public static final String ERROR_MESSAGE = "Illegal argument exception in this.denominator.";
  public final SpanishNumberToWords spanishNumberToWords;

  public SpanishFractionalNumberEntity(
      SpanishNumberToWords spanishNumberToWords, int numerator, int denominator) {
    super(numerator, denominator);
    this.spanishNumberToWords = Objects.requireNonNull(spanishNumberToWords);
  }

  @Override
  public String verbalize() {
    StringBuilder result = new StringBuilder();
    result.append(
        this.spanishNumberToWords.convert(this.numerator, DEFAULT_SPANISH_META_NUMBER));
    result.append(" ");

    // Example: 1/3 gives the reading of 1 plus " tercio", and -1/3 is also singular, while 3/4
    // ends in "cuartos".
    if (this.numerator == 1 || this.numerator == -1) {
      if (this.denominator > MIN_DENOMINATOR_VALUE
          && this.denominator <= 10) {
        result.append(NUMERATOR_ONE.get(this.denominator));
      } else if (this.denominator < 100) {
        result.append(
            this.spanishNumberToWords.convert(this.denominator, DEFAULT_SPANISH_META_NUMBER));
        result.append(SUFFIX_NUMERATOR_ONE);
      } else {
        Log.e("SpanishFractional", ERROR_MESSAGE);
      }
    } else {
      if (this.denominator > MIN_DENOMINATOR_VALUE
          && this.denominator <= 10) {
        result.append(NUMERATOR_NOT_ONE.get(this.denominator));
      } else if (this.denominator < 100) {
        result.append(
            this.spanishNumberToWords.convert(this.denominator, DEFAULT_SPANISH_META_NUMBER));
        result.append(SUFFIX_NUMERATOR_NOT_ONE);
      } else {
        Log.e("SpanishFractional", ERROR_MESSAGE);
      }
    }
    return result.toString();
  }
}
