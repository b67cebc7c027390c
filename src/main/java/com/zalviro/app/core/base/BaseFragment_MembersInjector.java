/*
 * Writes a view model into any BaseFragment through raw types, hence the suppressed unchecked
 * warnings; the private constructor allows no instances.
 */
package com.zalviro.app.core.base;

import androidx.lifecycle.ViewModel;

/**
 * Sets BaseFragment's injected view model; the screens' injectors call it first.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void injectViewModel(BaseFragment instance, ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
