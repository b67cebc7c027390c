/*
 * Wires FragLogin's dependencies by hand from a CoreComponent. The builder captures the core
 * graph, and each inject call hands FragLogin_MembersInjector providers for the view model,
 * session and analytics.
 */
package com.zalviro.login.di;

import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.login.FragLogin;
import com.zalviro.login.FragLoginViewModel;
import com.zalviro.login.FragLogin_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the login graph on top of a CoreComponent: a fresh view model for each injection, the
 * session and analytics from the core graph.
 */
public final class DaggerLoginComponent {
  /**
   * Only builder() creates components; the outer class is never instantiated.
   */
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final CoreComponent coreComponent;

    private LoginComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Builds a new repository on every call, so each view model gets its own. A null from any core
     * accessor throws.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragLoginViewModel fragLoginViewModel() {
      return new FragLoginViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), authenticationRepository());
    }

    @Override
    public void inject(FragLogin frag) {
      // The view model provider is a method reference, so construction happens only when the
      // injector asks for it.
      FragLogin_MembersInjector.create(this::fragLoginViewModel,
          () -> Preconditions.checkNotNullFromComponent(coreComponent.getSession()),
          () -> Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics())).injectMembers(frag);
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null immediately rather than at build time.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException when coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LoginComponentImpl(coreComponent);
    }
  }
}
