/*
 * get takes a Context from contextProvider and passes it, with the module, to the static
 * provideFirebaseAnalytics. That method calls the module's own method and lets
 * checkNotNullFromProvides throw if the result is null. Because it is static, the component can
 * build the value without creating this factory.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets FirebaseAnalytics for the Context; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideFirebaseAnalyticsFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched anew at each get, so this factory holds no Context between calls.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static ContextModule_ProvideFirebaseAnalyticsFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
