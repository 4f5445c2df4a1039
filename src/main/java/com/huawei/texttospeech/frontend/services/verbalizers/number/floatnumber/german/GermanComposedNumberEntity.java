/*
 * Reads a German decimal number as the integer reading, then the floating-point word, then the
 * fractional digits read through the sequence verbalizer. The integer reading uses a meta derived
 * from the noun meta. The fractional reading uses the noun meta as given. If the fractional
 * reading is empty, only the integer reading is returned.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.german;

import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.tokens.german.GermanMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.GermanVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.AbstractComposedNumberEntityWithMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.german.GermanNumberSequenceVerbalizer;

import java.util.Objects;

/** 德语复合数字实体 */
public class GermanComposedNumberEntity
    extends AbstractComposedNumberEntityWithMeta<GermanMetaNumber> {
  /**
   * Passed as the last argument to createEntityFromString when building the fractional digit
   * sequence; the French entity passes 3 in the same place.
   */
  public static final int MAX_STRING_LENGTH_NOT_TO_SPLIT = 1;
  public final GermanVerbalizer germanVerbalizer;
  /**
   * Needed only when a fractional part exists. The string-based constructors accept null here, so
   * callers must supply it for any number with a fractional part.
   */
  public final GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer;

  public GermanComposedNumberEntity(
      String integerPart,
      GermanVerbalizer germanVerbalizer,
      GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer) {
    super(integerPart);
    this.germanVerbalizer = germanVerbalizer;
    this.germanNumberSequenceVerbalizer = germanNumberSequenceVerbalizer;
  }

  /**
   * 德语复合数字实体
   *
   *
   *
   * @param integerPart 整数部分
   * @param fractionalPart 小数部分
   * @param germanVerbalizer 口述操作
   * @param germanNumberSequenceVerbalizer 数字顺序口述操作
   */
  public GermanComposedNumberEntity(
      String integerPart,
      String fractionalPart,
      GermanVerbalizer germanVerbalizer,
      GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer) {
    super(integerPart, fractionalPart);
    this.germanVerbalizer = germanVerbalizer;
    this.germanNumberSequenceVerbalizer = germanNumberSequenceVerbalizer;
  }

  @Override
  public String verbalize(GermanMetaNumber nounMeta) {
    StringBuilder verbalization = new StringBuilder();
    // The third argument is true only for a whole number under a quantifying noun. For example,
    // "3" with a quantifying meta gives true, while "3,5" always gives false.
    GermanMetaNumber numberMeta =
        GermanMetaNumber.createMeta(
            nounMeta, true, getFractionalPart() == null && nounMeta.isQuantifyingNumber());
    // integerValue() parses the integer string lazily with spaces removed, so malformed digits
    // throw NumberFormatException at this point.
    verbalization.append(germanVerbalizer.numberToWords().convert(integerValue(), numberMeta));
    String floatingPointWord = germanVerbalizer.floatingPointWord();

    if (getFractionalPart() != null) {
      CommonNumberSequenceEntity numberSequence =
          CommonNumberSequenceEntity.createEntityFromString(
              getFractionalPart(), 1, EndOrBeginning.BEGINNING, MAX_STRING_LENGTH_NOT_TO_SPLIT);

      // The original nounMeta is passed here, not the derived numberMeta used for the integer
      // part.
      String fractionalPartVerbalized =
          germanNumberSequenceVerbalizer.verbalize(numberSequence, nounMeta);
      // An empty fractional reading also drops the floating-point word, so the output has no
      // dangling separator.
      if (!"".equals(fractionalPartVerbalized)) {
        verbalization
            .append(" ")
            .append(floatingPointWord)
            .append(" ")
            .append(fractionalPartVerbalized);
      }
    }
    return verbalization.toString();
  }

  /**
   * 德语复合数字实体
   *
   *
   *
   * @param composedNumber 合成数字
   * @param germanVerbalizer 口述操作
   * @param germanNumberSequenceVerbalizer 口述顺序操作
   */
  public GermanComposedNumberEntity(
      ComposedNumber composedNumber,
      GermanVerbalizer germanVerbalizer,
      GermanNumberSequenceVerbalizer germanNumberSequenceVerbalizer) {
    // This is the only constructor that rejects a null sequence verbalizer, throwing
    // NullPointerException with the given message.
    super(composedNumber.getIntegerPart(), composedNumber.getFractionalPart());
    this.germanVerbalizer = germanVerbalizer;
    this.germanNumberSequenceVerbalizer =
        Objects.requireNonNull(
            germanNumberSequenceVerbalizer, "GermanNumberSequenceVerbalizer should not be null");
  }

  /**
   * 解析字符串
   *
   *
   *
   * @param numberString 数据
   * @param germanVerbalizer 口述操作
   * @param numberSequenceVerbalizer 数字顺序口述操作
   * @return 实体操作
   */
  public static GermanComposedNumberEntity parseFromString(
      String numberString,
      GermanVerbalizer germanVerbalizer,
      GermanNumberSequenceVerbalizer numberSequenceVerbalizer) {
    // Splitting the string into parts is left to parseFloat. The four-argument constructor used
    // next does not null-check the sequence verbalizer.
    ComposedNumber composedNumber = germanVerbalizer.parseFloat(numberString);
    return new GermanComposedNumberEntity(
        composedNumber.getIntegerPart(),
        composedNumber.getFractionalPart(),
        germanVerbalizer,
        numberSequenceVerbalizer);
  }
}
