/*
 * Builds the verification graph from a CoreComponent given to the builder; build refuses to run
 * without one. Nothing is cached: each inject makes a new AuthenticationRepository and a new
 * FragVerificationViewModel from core objects, and any null the core returns throws at once.
 */
package com.zalviro.verification.di;

import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.verification.FragVerification;
import com.zalviro.verification.FragVerificationViewModel;

import dagger.internal.Preconditions;

/** Builds the verification graph on top of a CoreComponent: a fresh view model. */
public final class DaggerVerificationComponent {
  private DaggerVerificationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class VerificationComponentImpl implements VerificationComponent {
    private final CoreComponent coreComponent;

    private VerificationComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private AuthenticationRepository authenticationRepository() {
      // The four core objects go to the repository's constructor in this order; a new repository
      // on each call means no two injections share one.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(FragVerification frag) {
      frag.viewModel = new FragVerificationViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), authenticationRepository());
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // A null core component throws here, before build, rather than later inside inject.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public VerificationComponent build() {
      // Throws if coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new VerificationComponentImpl(coreComponent);
    }
  }
}
