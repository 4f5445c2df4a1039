/*
 * Holds a number as its integer and fractional digit strings and turns the integer part into a
 * Long only when first asked. The parsed value is cached in a public field that later calls reuse.
 * A null fractional part means the number has none, which isNonZero and subclasses test. The
 * fractional string itself is never parsed here.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number;

import java.util.Objects;

/** 数字类 */
public class ComposedNumber {
  public String integerPart;
  public String fractionalPart;
  public Long integerValue = null;
  public Long fractionalValue = null;

  public ComposedNumber(String integerPart) {
    // Only the one-argument constructor rejects a null integer part, throwing NullPointerException
    // with this message.
    Objects.requireNonNull(integerPart, "Integer part of the composed number can't be null");
    this.integerPart = integerPart;
    this.fractionalPart = null;
  }

  /**
   * 数字类
   *
   *
   *
   * @param integerPart 整数部分
   * @param fractionalPart 小数部分
   */
  public ComposedNumber(String integerPart, String fractionalPart) {
    this.integerPart = integerPart;
    if (fractionalPart != null) {
      this.fractionalPart = fractionalPart;
    } else {
      this.fractionalPart = null;
    }
  }

  /**
   * 将字符串转化为长整型
   *
   *
   *
   * @param str 字符串
   * @return 长整型数据
   */
  private Long parse(String str) {
    // Spaces are stripped first, so grouped input such as "1 234" parses to 1234. Other non-digit
    // characters, or values beyond Long range, throw NumberFormatException.
    return Long.parseLong(str.replaceAll(" ", ""));
  }

  /**
   * 获取小数数值，未赋值时为0
   *
   *
   *
   * @return 长整型小数数据
   */
  public Long fractionalValue() {
    if (this.fractionalValue == null) {
      this.fractionalValue = 0L;
    }
    return this.fractionalValue;
  }

  /**
   * 得到小数部分
   *
   *
   * @return 字符串型小数部分
   */
  public String getFractionalPart() {
    return fractionalPart;
  }

  /**
   * 得到整数部分
   *
   *
   * @return 字符串型整数部分
   */
  public String getIntegerPart() {
    return integerPart;
  }

  /**
   * 整数数据转长整型
   *
   *
   * @return 长整型整数数据
   */
  public Long integerValue() {
    // Parsing happens on the first call, so bad digits fail here rather than at construction. A
    // later change to the public integerPart is not reflected once the value is cached.
    if (this.integerValue == null) {
      this.integerValue = this.parse(this.integerPart);
    }
    return this.integerValue;
  }

  /**
   *
   *
   *
   * @return 整数部分不为零或存在小数部分时返回true；否则，返回false
   */
  public boolean isNonZero() {
    // Only presence of the fractional string counts: "0" with none gives false, but "0" with
    // fractional "00" gives true.
    return this.integerValue() != 0 || this.fractionalPart != null;
  }
}
