/*
 * Integer ids for this module's binding variables; DataBinderMapperImpl maps the same numbers back
 * to these names.
 */
package com.zalviro.bantuan;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 8257536;

  public static final int data = 8257537;

  public static final int panduan = 8257538;

  public static final int viemodel_bantuan = 8257539;

  public static final int viewModel = 8257540;
}
