/*
 * Sets the session and appRepository fields of a MyFirebaseMessagingService instance from two
 * providers. injectMembers takes one value from each provider and assigns the session first, then
 * the repository. Each static inject method writes a single field, so it can be called on its own
 * with a value already in hand.
 */
package com.zalviro.app.services;

import com.zalviro.app.core.extensions.SessionManager;
import com.zalviro.app.rest.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SessionManager> sessionProvider, Provider<AppRepository> appRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sessionProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectSession(instance, sessionProvider.get());
    // Each injectMembers call draws new values from both providers; a second call on the same
    // instance overwrites both fields.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectSession(MyFirebaseMessagingService instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAppRepository(MyFirebaseMessagingService instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
