/*
 * Integer ids for the data-binding variables; DataBinderMapperImpl maps each one back to the same
 * name.
 */
package com.zalviro.receipt;

public class BR {
  public static final int _all = 0;

  public static final int printedReceipt = 1;

  public static final int printedReceiptDeposit = 2;
}
