/*
 * Maps each binding variable name to a fixed integer id used by setVariable and
 * notifyPropertyChanged; _all, id 0, stands for a change to every property of an observable.
 */
package com.zalrotia.adcommon;

public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int content = 2;

  public static final int editViewModel = 3;

  public static final int homepageViewModel = 4;

  public static final int isAd = 5;

  public static final int loginViewModel = 6;

  public static final int mainViewModel = 7;

  public static final int myViewModel = 8;

  public static final int myproductionItemViewModel = 9;

  public static final int sucaidetailsViewModel = 10;

  public static final int viewModel = 11;
}
