/*
 * Fills DialogListProduk's viewModel field. injectMembers asks the provider for a
 * ListProdukViewModel and assigns it through the static injectViewModel, which a component can
 * also call directly.
 */
package com.zalviro.bantuan.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogListProduk_MembersInjector implements MembersInjector<DialogListProduk> {
  private final Provider<ListProdukViewModel> viewModelProvider;

  public DialogListProduk_MembersInjector(Provider<ListProdukViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogListProduk> create(
      Provider<ListProdukViewModel> viewModelProvider) {
    return new DialogListProduk_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogListProduk instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogListProduk instance, ListProdukViewModel viewModel) {
    // The field is written directly, so it must stay visible from this package and cannot be
    // private.
    instance.viewModel = viewModel;
  }
}
