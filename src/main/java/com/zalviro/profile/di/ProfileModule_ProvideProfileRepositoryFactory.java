/*
 * Adapts ProfileModule.provideProfileRepository to the Provider interface: get() pulls a
 * ProfileService, ConfigurationDao, NotifDao and Context from its four providers and passes them
 * to the module method. It caches nothing, so every get() resolves each dependency and calls the
 * module again. Callers that need a single repository wrap it, as DaggerProfileComponent does with
 * DoubleCheck.
 */
package com.zalviro.profile.di;

import android.content.Context;

import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.profile.rest.ProfileRepository;
import com.zalviro.profile.rest.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<ProfileService> serviceProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<NotifDao> notifDaoProvider;

  private final Provider<Context> contextProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<ProfileService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.notifDaoProvider = notifDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, serviceProvider.get(), configurationDaoProvider.get(), notifDaoProvider.get(), contextProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<ProfileService> serviceProvider,
      Provider<ConfigurationDao> configurationDaoProvider, Provider<NotifDao> notifDaoProvider,
      Provider<Context> contextProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, serviceProvider, configurationDaoProvider, notifDaoProvider, contextProvider);
  }

  /**
   * Static so the module method can be called with arguments that are already resolved; if the
   * module returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static ProfileRepository provideProfileRepository(ProfileModule instance,
      ProfileService service, ConfigurationDao configurationDao, NotifDao notifDao,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(service, configurationDao, notifDao, context));
  }
}
