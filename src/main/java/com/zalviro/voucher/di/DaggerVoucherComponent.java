/*
 * Builds the dependency graph that supplies FragVoucher with its FragVoucherViewModel. Builder
 * collects a VoucherModule and a CoreComponent, both required, and build creates
 * VoucherComponentImpl. Its initialize step chains providers: DepositService, ConfigurationDao and
 * Context are read from CoreComponent and fed into the DepositRepository factory, which in turn
 * feeds the module's view model factory. inject pulls the view model from that last provider and
 * hands it to BaseFragment_MembersInjector, so the builder calls must come first, and each
 * component instance hands out one shared view model.
 */
package com.zalviro.voucher.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.repositories.DepositRepository;
import com.zalviro.app.core.data.repositories.DepositRepository_Factory;
import com.zalviro.app.core.data.service.DepositService;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.voucher.FragVoucher;
import com.zalviro.voucher.FragVoucherViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerVoucherComponent {
  // Not instantiable; components are obtained through builder().
  private DaggerVoucherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VoucherModule voucherModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder voucherModule(VoucherModule voucherModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so null is
      // rejected when set rather than at build.
      this.voucherModule = Preconditions.checkNotNull(voucherModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public VoucherComponent build() {
      // Both setters are mandatory; checkBuilderRequirement throws IllegalStateException naming
      // the missing class if either was never called.
      Preconditions.checkBuilderRequirement(voucherModule, VoucherModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new VoucherComponentImpl(voucherModule, coreComponent);
    }
  }

  private static final class VoucherComponentImpl implements VoucherComponent {
    private final VoucherComponentImpl voucherComponentImpl = this;

    private Provider<DepositService> depositServiceProvider;

    private Provider<ConfigurationDao> configurationDaoProvider;

    private Provider<Context> contextProvider;

    private Provider<DepositRepository> depositRepositoryProvider;

    private Provider<FragVoucherViewModel> providesFragVoucherViewModelProvider;

    private VoucherComponentImpl(VoucherModule voucherModuleParam, CoreComponent coreComponentParam) {

      initialize(voucherModuleParam, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoucherModule voucherModuleParam,
        final CoreComponent coreComponentParam) {
      // Order matters: each field is assigned before the factory calls below read it, because
      // DepositRepository_Factory.create and the view model factory receive the fields' current
      // values.
      this.depositServiceProvider = new DepositServiceProvider(coreComponentParam);
      this.configurationDaoProvider = new ConfigurationDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.depositRepositoryProvider = DepositRepository_Factory.create(depositServiceProvider, configurationDaoProvider, contextProvider);
      // DoubleCheck memoizes the first result, so every inject on this component receives the same
      // FragVoucherViewModel; the DepositRepository provider is not wrapped this way here.
      this.providesFragVoucherViewModelProvider = DoubleCheck.provider(VoucherModule_ProvidesFragVoucherViewModelFactory.create(voucherModuleParam, depositRepositoryProvider));
    }

    @Override
    public void inject(FragVoucher fragVoucher) {
      // The instance returned by injectFragVoucher is discarded, since injection works by mutating
      // fragVoucher itself.
      injectFragVoucher(fragVoucher);
    }

    private FragVoucher injectFragVoucher(FragVoucher instance) {
      // Calls get on every injection, but only the first call runs the module's factory and the
      // repository chain behind it.
      BaseFragment_MembersInjector.injectViewModel(instance, providesFragVoucherViewModelProvider.get());
      return instance;
    }

    private static final class DepositServiceProvider implements Provider<DepositService> {
      private final CoreComponent coreComponent;

      DepositServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DepositService get() {
        // Queries CoreComponent on every get without caching here; a null result makes
        // checkNotNullFromComponent throw NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.depositService());
      }
    }

    private static final class ConfigurationDaoProvider implements Provider<ConfigurationDao> {
      private final CoreComponent coreComponent;

      ConfigurationDaoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationDao get() {
        // Same pattern as DepositServiceProvider: no caching, and null from CoreComponent throws.
        return Preconditions.checkNotNullFromComponent(coreComponent.configurationDao());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // Same pattern again: each call asks CoreComponent for the Context, and a null result
        // throws.
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }
  }
}
