/*
 * Builds the object graph for the PIN input screen from a CoreComponent supplied through Builder.
 * build() yields an InputPinComponent whose inject call creates a fresh FragInputPinViewModel,
 * together with its three repositories, from the services, DAOs and context exposed by the core
 * component. It then stores that view model and a FirebaseAnalytics instance into the fragment.
 * Nothing is cached, so each injection creates new objects.
 */
package com.zalviro.input_pin.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.DepositRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.input_pin.FragInputPin;
import com.zalviro.input_pin.FragInputPinViewModel;
import com.zalviro.input_pin.FragInputPin_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInputPinComponent {
  private DaggerInputPinComponent() {
  }

  /**
   * Entry point. coreComponent must be set on the returned builder before build() is called, or
   * build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class InputPinComponentImpl implements InputPinComponent {
    private final InputPinComponentImpl inputPinComponentImpl = this;

    private final CoreComponent coreComponent;

    private InputPinComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Returns a new instance on every call. Because transactionRepository() calls this as well,
     * one view model ends up holding two distinct AuthenticationRepository objects.
     */
    private AuthenticationRepository authenticationRepository() {
      // Each checkNotNullFromComponent call throws NullPointerException if the core component
      // hands back null for that dependency.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private TransactionRepository transactionRepository() {
      return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private DepositRepository depositRepository() {
      return new DepositRepository(Preconditions.checkNotNullFromComponent(coreComponent.depositService()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragInputPinViewModel fragInputPinViewModel() {
      // Java evaluates arguments left to right, so the transaction repository and its own
      // authentication repository are created before the one passed here directly.
      return new FragInputPinViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), transactionRepository(), authenticationRepository(), depositRepository());
    }

    @Override
    public void inject(FragInputPin frag) {
      injectFragInputPin(frag);
    }

    /**
     * Sets the view model first, through the base-fragment injector, and then the analytics field.
     * It returns the same instance it was given.
     */
    private FragInputPin injectFragInputPin(FragInputPin instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragInputPinViewModel());
      FragInputPin_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing core component shows up here rather than at build time. A
     * second call replaces the first value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if coreComponent was never set. Each call builds a separate
     * component that shares the same core component.
     */
    public InputPinComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new InputPinComponentImpl(coreComponent);
    }
  }
}
