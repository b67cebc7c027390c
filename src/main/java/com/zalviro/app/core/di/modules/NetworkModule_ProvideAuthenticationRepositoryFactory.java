/*
 * Supplies an AuthenticationRepository by calling NetworkModule.provideAuthenticationRepository
 * with the authentication service, the PrefixDao, the ConfigurationDao and the context. The four
 * dependencies are held as providers and resolved only inside get(), so creating this factory
 * builds none of them. Each get() resolves serviceProvider, prefixProvider, configProvider and
 * contextProvider in that order and calls the module once. The factory does no caching of its own,
 * so two calls can give two repositories unless the caller wraps it in a caching provider.
 */
package com.zalviro.app.core.di.modules;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.service.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final NetworkModule module;

  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<PrefixDao> prefixProvider;

  private final Provider<ConfigurationDao> configProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAuthenticationRepositoryFactory(NetworkModule module,
      Provider<AuthenticationService> serviceProvider, Provider<PrefixDao> prefixProvider,
      Provider<ConfigurationDao> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefixProvider = prefixProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates arguments left to right, so if serviceProvider.get() throws, the DAO and
  // context providers are never called.
  @Override
  public AuthenticationRepository get() {
    return provideAuthenticationRepository(module, serviceProvider.get(), prefixProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationRepositoryFactory create(NetworkModule module,
      Provider<AuthenticationService> serviceProvider, Provider<PrefixDao> prefixProvider,
      Provider<ConfigurationDao> configProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAuthenticationRepositoryFactory(module, serviceProvider, prefixProvider, configProvider, contextProvider);
  }

  // A null returned by the module becomes a NullPointerException here.
  public static AuthenticationRepository provideAuthenticationRepository(NetworkModule instance,
      AuthenticationService service, PrefixDao prefix, ConfigurationDao config, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(service, prefix, config, context));
  }
}
