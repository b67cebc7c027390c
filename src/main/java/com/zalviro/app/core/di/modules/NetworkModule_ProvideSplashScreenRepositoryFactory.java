/*
 * Builds a SplashScreenRepository by passing the authentication service, the PrefixDao, the
 * ConfigurationDao and the context to NetworkModule.provideSplashScreenRepository, the same four
 * inputs the authentication repository factory uses. The providers are kept unresolved until
 * get(), which asks each of them in declaration order and calls the module every time, storing
 * nothing. Each get() is therefore a separate module call, and whether two repositories share the
 * service or the DAOs depends on the providers passed to create().
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.repositories.SplashScreenRepository;
import com.zalviro.app.core.data.service.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSplashScreenRepositoryFactory implements Factory<SplashScreenRepository> {
  private final NetworkModule module;

  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<PrefixDao> prefixProvider;

  private final Provider<ConfigurationDao> configProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSplashScreenRepositoryFactory(NetworkModule module,
      Provider<AuthenticationService> serviceProvider, Provider<PrefixDao> prefixProvider,
      Provider<ConfigurationDao> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefixProvider = prefixProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  // An exception from any provider stops the remaining providers from being called, because Java
  // evaluates arguments left to right.
  @Override
  public SplashScreenRepository get() {
    return provideSplashScreenRepository(module, serviceProvider.get(), prefixProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideSplashScreenRepositoryFactory create(NetworkModule module,
      Provider<AuthenticationService> serviceProvider, Provider<PrefixDao> prefixProvider,
      Provider<ConfigurationDao> configProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSplashScreenRepositoryFactory(module, serviceProvider, prefixProvider, configProvider, contextProvider);
  }

  // Throws a NullPointerException if the module returns null, so callers never receive a null
  // repository.
  public static SplashScreenRepository provideSplashScreenRepository(NetworkModule instance,
      AuthenticationService service, PrefixDao prefix, ConfigurationDao config, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenRepository(service, prefix, config, context));
  }
}
