/*
 * Calls go builder, then coreComponent, then build, then inject. coreComponent rejects null at
 * once, and build rejects a Builder that never received a core component. Each inject constructs a
 * new AuthenticationRepository and a new view model, since no field keeps either one. A null
 * returned by any CoreComponent getter fails inside inject, because every getter is checked as it
 * is read.
 */
package com.zalviro.register.di;

import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.register.FragRegister;
import com.zalviro.register.FragRegisterViewModel;

import dagger.internal.Preconditions;

/** Builds the register graph on top of a CoreComponent: a fresh view model, the core session. */
public final class DaggerRegisterComponent {
  private DaggerRegisterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class RegisterComponentImpl implements RegisterComponent {
    private final CoreComponent coreComponent;

    private RegisterComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private AuthenticationRepository authenticationRepository() {
      // The repository takes the core's authentication service, prefix dao, configuration dao and
      // context, in that order, so a second inject gets a separate repository.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(FragRegister frag) {
      frag.viewModel = new FragRegisterViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), authenticationRepository());
      // This is set after the view model, so both fields are filled only if every core getter
      // returned non-null.
      frag.sessionManager = Preconditions.checkNotNullFromComponent(coreComponent.getSession());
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

    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new RegisterComponentImpl(coreComponent);
    }
  }
}
