/*
 * Fills FragProfilePin's sessionManager field. create wraps a provider, and each injectMembers
 * call asks that provider for a SessionManager and assigns it through injectSessionManager. The
 * field is written directly, so it must stay non-private and reachable from this package.
 */
package com.zalviro.profile;

import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the session manager of a FragProfilePin after it has been constructed.
 */
public final class FragProfilePin_MembersInjector implements MembersInjector<FragProfilePin> {
  private final Provider<SessionManager> sessionManagerProvider;

  public FragProfilePin_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<FragProfilePin> create(Provider<SessionManager> sessionManagerProvider) {
    return new FragProfilePin_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(FragProfilePin instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(FragProfilePin instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
