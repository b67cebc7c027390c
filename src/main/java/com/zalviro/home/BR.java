/*
 * Integer ids naming this module's data-binding variables; _all is zero, the rest are consecutive,
 * and DataBinderMapperImpl's InnerBrLookup mirrors them.
 */
package com.zalviro.home;

public class BR {
  public static final int _all = 0;

  public static final int balance = 7929856;

  public static final int flashsale = 7929857;

  public static final int promo = 7929858;

  public static final int viewModel = 7929859;

  public static final int viewModelNew = 7929860;

  public static final int viewmodel = 7929861;

  public static final int viewmodel_menu_utama = 7929862;
}
