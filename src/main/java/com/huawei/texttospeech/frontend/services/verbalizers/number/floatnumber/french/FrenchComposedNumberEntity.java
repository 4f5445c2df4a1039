package com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.french;

import com.huawei.texttospeech.frontend.services.entities.numbersequence.CommonNumberSequenceEntity;
import com.huawei.texttospeech.frontend.services.entities.numbersequence.EndOrBeginning;
import com.huawei.texttospeech.frontend.services.tokens.french.FrenchMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.FrenchVerbalizer;
import com.huawei.texttospeech.frontend.services.verbalizers.number.ComposedNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.number.floatnumber.AbstractComposedNumberEntityWithMeta;
import com.huawei.texttospeech.frontend.services.verbalizers.number.sequence.french.FrenchNumberSequenceVerbalizer;

import java.util.Objects;

/** 法语数字实体 */
public class FrenchComposedNumberEntity
    extends AbstractComposedNumberEntityWithMeta<FrenchMetaNumber> {
  /**
   * Fractional parts up to this many characters are read as one number. Longer ones are read as a
   * sequence.
   */
  public static final int MAX_STRING_LENGTH_NOT_TO_SPLIT = 3;
  public final FrenchVerbalizer frenchVerbalizer;
  public FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer;

  /**
   * Leaves the sequence verbalizer null. Without it, verbalize reads every fractional part as one
   * number.
   */
  public FrenchComposedNumberEntity(String integerPart, FrenchVerbalizer frenchVerbalizer) {
    super(integerPart);
    this.frenchVerbalizer = frenchVerbalizer;
    this.frenchNumberSequenceVerbalizer = null;
  }

  /**
   * 法语数字实体
   *
   *
   *
   * @param composedNumber 复合数字
   * @param frenchVerbalizer 操作函数
   */
  public FrenchComposedNumberEntity(
      ComposedNumber composedNumber, FrenchVerbalizer frenchVerbalizer) {
    super(composedNumber.getIntegerPart(), composedNumber.getFractionalPart());
    this.frenchVerbalizer = frenchVerbalizer;
    this.frenchNumberSequenceVerbalizer = null;
  }

  /**
   * 法文数字口述
   *
   *
   * @param frenchMetaNumber 法文数字
   * @return 转换为的文字
   */
  @Override
  public String verbalize(FrenchMetaNumber frenchMetaNumber) {
    StringBuilder verbalization = new StringBuilder();
    // The same caller meta shapes both the integer and the fractional reading.
    verbalization.append(
        frenchVerbalizer.numberToWords().convert(integerValue(), frenchMetaNumber));

    String floatingPointWord = frenchVerbalizer.floatingPointWord();

    if (getFractionalPart() != null) {

      String fractionalPart = getFractionalPart();

      String fractionalPartVerbalized;
      // For example, "25" (two characters) becomes the number 25, while "14159" (five characters)
      // goes to the sequence verbalizer when there is one.
      if (fractionalPart.length() > MAX_STRING_LENGTH_NOT_TO_SPLIT
          && frenchNumberSequenceVerbalizer != null) {
        // special treatment for long numbers: read not as one, but group by groups
        CommonNumberSequenceEntity numberSequence =
            CommonNumberSequenceEntity.createEntityFromString(
                fractionalPart,
                1,
                EndOrBeginning.BEGINNING,
                3);
        fractionalPartVerbalized =
            frenchNumberSequenceVerbalizer.verbalize(numberSequence, frenchMetaNumber);
      } else {
        // plain red after the comma; leading zeros are read one by one before the number
        StringBuilder leadingZeros = new StringBuilder();
        int firstNonZero = 0;
        while (firstNonZero < fractionalPart.length() - 1
            && fractionalPart.charAt(firstNonZero) == '0') {
          leadingZeros
              .append(frenchVerbalizer.numberToWords().convert(0L, frenchMetaNumber))
              .append(" ");
          firstNonZero++;
        }
        fractionalPartVerbalized =
            leadingZeros
                + frenchVerbalizer
                    .numberToWords()
                    .convert(Long.parseLong(fractionalPart), frenchMetaNumber);
      }
      // An empty fractional reading drops the separator too, so the output never ends in a
      // dangling separator word.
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
   * 法语数字实体
   *
   *
   *
   * @param composedNumber 复合数字
   * @param frenchVerbalizer 操作函数
   * @param frenchNumberSequenceVerbalizer 法语数字文字转化操作函数
   */
  public FrenchComposedNumberEntity(
      ComposedNumber composedNumber,
      FrenchVerbalizer frenchVerbalizer,
      FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer) {
    super(composedNumber.getIntegerPart(), composedNumber.getFractionalPart());
    this.frenchVerbalizer = frenchVerbalizer;
    this.frenchNumberSequenceVerbalizer =
        Objects.requireNonNull(
            frenchNumberSequenceVerbalizer, "frenchNumberSequenceVerbalizer should not be null");
  }

  /**
   * 法文数字实体
   *
   *
   *
   * @param integerPart 整数部分
   * @param fractionalPart 小数部分
   * @param frenchVerbalizer 输出操作
   * @param frenchNumberSequenceVerbalizer 法文分割操作
   */
  public FrenchComposedNumberEntity(
      String integerPart,
      String fractionalPart,
      FrenchVerbalizer frenchVerbalizer,
      FrenchNumberSequenceVerbalizer frenchNumberSequenceVerbalizer) {
    super(integerPart, fractionalPart);
    this.frenchVerbalizer = frenchVerbalizer;
    this.frenchNumberSequenceVerbalizer = frenchNumberSequenceVerbalizer;
  }
}
