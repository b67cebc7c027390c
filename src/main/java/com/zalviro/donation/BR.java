/*
 * Ids passed to setVariable and notifyPropertyChanged; 0 is reserved for _all, meaning every
 * property.
 */
package com.zalviro.donation;

/**
 * Binding variable ids of the donation module; they must match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
