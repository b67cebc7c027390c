/*
 * Holds the integer ids of this module's binding variables, with _all fixed at 0.
 * DataBinderMapperImpl maps these ids back to names.
 */
package com.zalviro.create_pin;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel_confirmasipin = 1;

  public static final int viewmodel_createpin = 2;
}
