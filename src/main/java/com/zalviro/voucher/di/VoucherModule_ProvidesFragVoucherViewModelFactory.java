/*
 * Turns VoucherModule's provides method into a Factory: get reads the repository provider and
 * calls the module each time, so every get returns a new view model. The static method makes the
 * same call without a factory instance and throws if the module method returns null.
 */
package com.zalviro.voucher.di;

import com.zalviro.app.core.data.repositories.DepositRepository;
import com.zalviro.voucher.FragVoucherViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvidesFragVoucherViewModelFactory implements Factory<FragVoucherViewModel> {
  private final VoucherModule module;

  private final Provider<DepositRepository> depositRepositoryProvider;

  public VoucherModule_ProvidesFragVoucherViewModelFactory(VoucherModule module,
      Provider<DepositRepository> depositRepositoryProvider) {
    // The module instance is kept as given; the one the component passes in is the one whose
    // method runs.
    this.module = module;
    this.depositRepositoryProvider = depositRepositoryProvider;
  }

  @Override
  public FragVoucherViewModel get() {
    return providesFragVoucherViewModel(module, depositRepositoryProvider.get());
  }

  public static VoucherModule_ProvidesFragVoucherViewModelFactory create(VoucherModule module,
      Provider<DepositRepository> depositRepositoryProvider) {
    return new VoucherModule_ProvidesFragVoucherViewModelFactory(module, depositRepositoryProvider);
  }

  public static FragVoucherViewModel providesFragVoucherViewModel(VoucherModule instance,
      DepositRepository depositRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFragVoucherViewModel(depositRepository));
  }
}
