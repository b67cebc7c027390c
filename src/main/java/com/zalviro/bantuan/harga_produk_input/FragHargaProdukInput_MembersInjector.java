/*
 * Fills FragHargaProdukInput's viewModel field. Each injectMembers call asks the provider for a
 * HargaProdukInputViewModel and stores it through the static injectViewModel.
 */
package com.zalviro.bantuan.harga_produk_input;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragHargaProdukInput_MembersInjector implements MembersInjector<FragHargaProdukInput> {
  private final Provider<HargaProdukInputViewModel> viewModelProvider;

  public FragHargaProdukInput_MembersInjector(
      Provider<HargaProdukInputViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragHargaProdukInput> create(
      Provider<HargaProdukInputViewModel> viewModelProvider) {
    return new FragHargaProdukInput_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragHargaProdukInput instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragHargaProdukInput instance,
      HargaProdukInputViewModel viewModel) {
    // A direct field write, so the fragment's field must be reachable from this package and cannot
    // be private.
    instance.viewModel = viewModel;
  }
}
