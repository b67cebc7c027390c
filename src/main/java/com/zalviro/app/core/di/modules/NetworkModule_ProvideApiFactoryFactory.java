/*
 * Adapts NetworkModule.provideApiFactory to Dagger's Provider interface so the Retrofit client can
 * be built on demand. get() pulls the session manager, LogUtils and context from their providers
 * in that order, then passes them to the static provideApiFactory, which calls the module and
 * rejects a null result. The factory keeps no instance, so each get() is a new module call;
 * DaggerCoreComponent wraps this factory in DoubleCheck so that it holds one shared Retrofit.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.extensions.LogUtils;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiFactoryFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<LogUtils> logUtilsProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideApiFactoryFactory(NetworkModule module,
      Provider<SessionManager> sessionProvider, Provider<LogUtils> logUtilsProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.logUtilsProvider = logUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiFactory(module, sessionProvider.get(), logUtilsProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideApiFactoryFactory create(NetworkModule module,
      Provider<SessionManager> sessionProvider, Provider<LogUtils> logUtilsProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideApiFactoryFactory(module, sessionProvider, logUtilsProvider, contextProvider);
  }

  // Callers that already hold the three values can use this static method and skip the providers.
  // A null from the module becomes a NullPointerException here instead of being passed on.
  public static Retrofit provideApiFactory(NetworkModule instance, SessionManager session,
      LogUtils logUtils, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiFactory(session, logUtils, context));
  }
}
