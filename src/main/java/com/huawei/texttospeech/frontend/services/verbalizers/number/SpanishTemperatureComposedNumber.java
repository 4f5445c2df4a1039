/*
 * Reads a temperature like a Spanish composed number and appends " bajo cero" when the stored sign
 * equals g.NEGATIVE. Any other sign leaves the base reading unchanged.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number;

import com.huawei.hms.mlkit.tts.b.g;
import com.huawei.texttospeech.frontend.services.verbalizers.SpanishVerbalizer;

/** 西班牙语温度复合数字类 */
public class SpanishTemperatureComposedNumber extends SpanishComposedNumber {
  public g sign;

  /**
   * 构造
   *
   *
   *
   * @param integerPart 整数部分
   * @param fractionalPart 小数部分
   * @param sign 数字符号
   * @param verbalizer 口述操作函数
   */
  public SpanishTemperatureComposedNumber(
      String integerPart, String fractionalPart, g sign, SpanishVerbalizer verbalizer) {
    super(integerPart, fractionalPart, verbalizer);
    this.sign = sign;
  }

  /**
   * 口述数字
   *
   *
   * @return 转换的数字
   */
  @Override
  public String verbalize() {
    String verbalization = super.verbalize();
    // equals is called on the field, so sign must be non-null by the time verbalize runs; the
    // constructor does not check it.
    if (sign.equals(g.NEGATIVE)) {
      verbalization = new StringBuilder(verbalization).append(" bajo cero").toString();
    }
    return verbalization;
  }
}
