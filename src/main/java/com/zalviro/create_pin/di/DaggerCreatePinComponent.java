/*
 * Implements CreatePinComponent. The builder demands a CoreComponent. Each inject call builds a
 * new AuthenticationRepository from the core's service, two DAOs and context, wraps it in a new
 * view model, and stores that in the fragment through BaseFragment_MembersInjector. Nothing is
 * cached, so two injections never share a repository.
 */
package com.zalviro.create_pin.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.create_pin.FragConfirmasiPin;
import com.zalviro.create_pin.FragConfirmasiPinViewModel;
import com.zalviro.create_pin.FragCreatePin;
import com.zalviro.create_pin.FragCreatePinViewModel;

import dagger.internal.Preconditions;

/** Builds the create-PIN graph on top of a CoreComponent: a fresh view model for each screen. */
public final class DaggerCreatePinComponent {
  private DaggerCreatePinComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CreatePinComponentImpl implements CreatePinComponent {
    private final CoreComponent coreComponent;

    private CreatePinComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private AuthenticationRepository authenticationRepository() {
      // Each core getter goes through checkNotNullFromComponent, so a CoreComponent that returns
      // null fails here at injection, not later inside the repository.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(FragCreatePin frag) {
      BaseFragment_MembersInjector.injectViewModel(frag, new FragCreatePinViewModel(authenticationRepository()));
    }

    @Override
    public void injectConfirmasiPin(FragConfirmasiPin frag) {
      BaseFragment_MembersInjector.injectViewModel(frag, new FragConfirmasiPinViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), authenticationRepository()));
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public CreatePinComponent build() {
      // Throws IllegalStateException if coreComponent(...) was never called, so build cannot
      // return a component without its dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CreatePinComponentImpl(coreComponent);
    }
  }
}
