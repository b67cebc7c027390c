/*
 * get asks contextProvider for the Context and calls the static provideSessionManager. That method
 * builds the value through the module's provideSessionManager and throws from
 * checkNotNullFromProvides on a null result. The SessionManager type here is the one in
 * com.zalviro.app.core.extensions.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.extensions.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the SessionManager from the Context; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideSessionManagerFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, contextProvider.get());
  }

  public static ContextModule_ProvideSessionManagerFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvideSessionManagerFactory(module, contextProvider);
  }

  // Being static, this can be called with any ContextModule instance and Context without building
  // the factory.
  public static SessionManager provideSessionManager(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context));
  }
}
