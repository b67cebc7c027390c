/*
 * Implements FlashSaleComponent by building the fragment's dependencies from a CoreComponent. The
 * calls must come in order: builder(), then coreComponent(...), then build(), then inject(frag).
 * Nothing is cached: every inject call creates a new AuthenticationRepository,
 * TransactionRepository and FragFlashSaleViewModel, while the session object comes from the core
 * component.
 */
package com.zalviro.flashsale.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.flashsale.FragFlashSale;
import com.zalviro.flashsale.FragFlashSaleViewModel;

import dagger.internal.Preconditions;

/**
 * Builds the flash-sale graph on top of a CoreComponent: a fresh view model and repositories for
 * each injection, the session from the core graph.
 */
public final class DaggerFlashSaleComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerFlashSaleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FlashSaleComponentImpl implements FlashSaleComponent {
    private final CoreComponent coreComponent;

    private FlashSaleComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private AuthenticationRepository authenticationRepository() {
      // Each core accessor is checked, so a null from the core component throws here instead of
      // reaching the repository.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private TransactionRepository transactionRepository() {
      // This calls authenticationRepository() again, so each TransactionRepository gets its own
      // AuthenticationRepository.
      return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(FragFlashSale frag) {
      // The view model goes in through the base fragment's injector before the session is set.
      BaseFragment_MembersInjector.injectViewModel(frag, new FragFlashSaleViewModel(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
      frag.sessionManager = Preconditions.checkNotNullFromComponent(coreComponent.getSession());
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Passing null fails here, at this call, rather than later at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public FlashSaleComponent build() {
      // Calling build() without coreComponent(...) throws, so that call is required.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new FlashSaleComponentImpl(coreComponent);
    }
  }
}
