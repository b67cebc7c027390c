/*
 * Holds the ids of this module's binding variables, which setVariable matches against
 * viewmodelTrasanction.
 */
package com.zalviro.status_transaction;

public class BR {
  public static final int _all = 0;

  public static final int viewmodelTrasanction = 1;
}
