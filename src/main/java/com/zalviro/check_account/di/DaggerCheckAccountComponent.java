/*
 * The Builder requires a CoreComponent and wraps it in CheckAccountComponentImpl. inject builds
 * the fragment's dependencies from the core component's exposed bindings, checking each one for
 * null. It then hands them to FragCheckAccount_MembersInjector, which writes them into the
 * fragment. Nothing is cached between calls.
 */
package com.zalviro.check_account.di;

import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.check_account.FragCheckAccount;
import com.zalviro.check_account.FragCheckAccountViewModel;
import com.zalviro.check_account.FragCheckAccount_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the check-account graph on top of a CoreComponent: a fresh view model for each injection,
 * and the session from the core graph.
 */
public final class DaggerCheckAccountComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerCheckAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CheckAccountComponentImpl implements CheckAccountComponent {
    private final CoreComponent coreComponent;

    private CheckAccountComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * A new repository on every call. Each checkNotNullFromComponent throws if the core component
     * returns null for that dependency.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragCheckAccountViewModel fragCheckAccountViewModel() {
      return new FragCheckAccountViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getLogUtils()), Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit()));
    }

    @Override
    public void inject(FragCheckAccount frag) {
      // A method reference, so the view model and its repository are built only when the injector
      // calls get().
      Provider<FragCheckAccountViewModel> viewModelProvider = this::fragCheckAccountViewModel;
      // The session is fetched from the core component on each get, so its lifetime is whatever
      // CoreComponent gives it.
      Provider<com.zalviro.app.core.extensions.SessionManager> sessionProvider = () -> Preconditions.checkNotNullFromComponent(coreComponent.getSession());
      FragCheckAccount_MembersInjector.create(viewModelProvider, sessionProvider).injectMembers(frag);
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once, so the error points at the caller rather than at build time.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public CheckAccountComponent build() {
      // Throws IllegalStateException if coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CheckAccountComponentImpl(coreComponent);
    }
  }
}
