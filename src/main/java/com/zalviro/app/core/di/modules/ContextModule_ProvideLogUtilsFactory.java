/*
 * get fetches the Context from contextProvider and passes it, with the module, to the static
 * provideLogUtils. That method calls the module's provideLogUtils and throws through
 * checkNotNullFromProvides if the result is null, so a LogUtils from here is never null.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.extensions.LogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the LogUtils from the Context; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideLogUtilsFactory implements Factory<LogUtils> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideLogUtilsFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogUtils get() {
    return provideLogUtils(module, contextProvider.get());
  }

  public static ContextModule_ProvideLogUtilsFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvideLogUtilsFactory(module, contextProvider);
  }

  // create and this method are static, so the component can use either the factory or the direct
  // call.
  public static LogUtils provideLogUtils(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogUtils(context));
  }
}
