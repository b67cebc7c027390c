/*
 * Fills MainApp's session and appRepository fields. injectMembers asks each provider only at
 * injection time, the session first and then the repository, and hands each value to a static
 * setter that writes the field directly. Those setters need the fields visible from this package,
 * and create only wraps the constructor.
 */
package com.zalviro.app;

import com.zalviro.app.core.extensions.SessionManager;
import com.zalviro.app.rest.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainApp's injected fields: the app repository, then the session.
 */
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public MainApp_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MainApp> create(Provider<SessionManager> sessionProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new MainApp_MembersInjector(sessionProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    injectSession(instance, sessionProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectSession(MainApp instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAppRepository(MainApp instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
