/*
 * Builds the object graph for the transaction-status screen from a CoreComponent. The builder
 * captures the core component, and each inject call constructs a fresh
 * FragStatusTransaksiViewModel. That view model is backed by a new TransactionRepository, which in
 * turn gets its own new AuthenticationRepository, all wired from the services, DAOs and context
 * the core component exposes. The view model is then handed to the fragment through
 * BaseFragment_MembersInjector. Nothing is cached, so two injections yield two separate view
 * models and repository chains.
 */
package com.zalviro.bantuan.databinding;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.status_transaction.FragStatusTransaksi;
import com.zalviro.status_transaction.FragStatusTransaksiViewModel;

import dagger.internal.Preconditions;

/**
 * The only way to get a component is builder(); the private constructor blocks direct
 * instantiation.
 */
public final class DaggerStatusTransactionComponent {
  private DaggerStatusTransactionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once with a NullPointerException, so a missing core component fails here
      // rather than later inside a repository.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public StatusTransactionComponent build() {
      // Throws IllegalStateException if coreComponent(...) was never called on this builder before
      // build().
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new StatusTransactionComponentImpl(coreComponent);
    }
  }

  private static final class StatusTransactionComponentImpl implements StatusTransactionComponent {
    private final CoreComponent coreComponent;

    private final StatusTransactionComponentImpl statusTransactionComponentImpl = this;

    private StatusTransactionComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private TransactionRepository transactionRepository() {
      // Each call builds its own AuthenticationRepository, and re-fetches configurationDao,
      // prefixDao and context from the core component. checkNotNullFromComponent throws if any of
      // those providers returns null.
      return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragStatusTransaksiViewModel fragStatusTransaksiViewModel() {
      return new FragStatusTransaksiViewModel(transactionRepository());
    }

    @Override
    public void inject(FragStatusTransaksi fragStatusTransaksi) {
      injectFragStatusTransaksi(fragStatusTransaksi);
    }

    private FragStatusTransaksi injectFragStatusTransaksi(FragStatusTransaksi instance) {
      // Runs on every inject, so a fragment injected twice receives two different view model
      // instances.
      BaseFragment_MembersInjector.injectViewModel(instance, fragStatusTransaksiViewModel());
      return instance;
    }
  }
}
