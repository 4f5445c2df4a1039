/*
 * Integer ids that data binding uses to name bindable properties and layout variables; 0, named
 * _all, stands for every property at once.
 */
package com.brinotia.yaoyao;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int extraInfo = 2;

  public static final int info = 3;

  public static final int isLock = 4;

  public static final int item = 5;

  public static final int ranking = 6;

  public static final int user = 7;

  public static final int userInfo = 8;

  public static final int viewModel = 9;
}
