/*
 * get pulls the Context from contextProvider, and the static provideSensorManager hands it to the
 * module's method, throwing via checkNotNullFromProvides when that returns null. The type is the
 * app's own SensorManager from core.extensions, not android.hardware.SensorManager, so imports
 * must name it exactly.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.extensions.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the SensorManager from the Context; the component keeps one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideSensorManagerFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // contextProvider is asked on every get; this factory keeps no Context of its own.
    return provideSensorManager(module, contextProvider.get());
  }

  public static ContextModule_ProvideSensorManagerFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  public static SensorManager provideSensorManager(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSensorManager(context));
  }
}
