/*
 * Assembles the application-level dependency graph on top of a CoreComponent. The Builder takes an
 * optional AppModule, creating a default one when none is set, and a required CoreComponent.
 * AppComponentImpl then wires providers in initialize. Small adapter providers forward each
 * request to the CoreComponent and reject null results. AppService and AppRepository are wrapped
 * in DoubleCheck, so one instance of each is created lazily per component and shared by both
 * injection targets. The inject methods fill the fields of MainApp and MyFirebaseMessagingService,
 * while inject(App) leaves its argument untouched.
 */
package com.zalviro.app.di.component;

import android.content.Context;

import com.zalviro.app.App;
import com.zalviro.app.MainApp;
import com.zalviro.app.MainApp_MembersInjector;
import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.app.di.module.AppModule;
import com.zalviro.app.di.module.AppModule_ProvideAppRepositoryFactory;
import com.zalviro.app.di.module.AppModule_ProvideAppServiceFactory;
import com.zalviro.app.rest.AppRepository;
import com.zalviro.app.rest.AppService;
import com.zalviro.app.services.MyFirebaseMessagingService;
import com.zalviro.app.services.MyFirebaseMessagingService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<AppService> provideAppServiceProvider;

    private Provider<NotifDao> notifDaoProvider;

    private Provider<CouponDao> couponDaoProvider;

    private Provider<ConfigurationDao> configurationDaoProvider;

    private Provider<Context> contextProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<AppRepository> provideAppRepositoryProvider;

    /**
     * Kept so the injection methods can fetch the session from the core graph on each call rather
     * than through a stored provider.
     */
    private final CoreComponent coreComponent;

    private AppComponentImpl(AppModule appModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // initialize works only from its parameters, so the field assignment before it matters only
      // to the later inject calls.
      initialize(appModuleParam, coreComponentParam);

    }

    private void initialize(final AppModule appModuleParam, final CoreComponent coreComponentParam) {
      // The Retrofit adapter must exist before the AppService factory is created, because the
      // factory captures it. Likewise, the AppService provider must be set before the repository
      // factory receives it.
      this.getRetrofitProvider = new GetRetrofitProvider(coreComponentParam);
      // DoubleCheck makes the first get() build the service and every later get() return that same
      // object.
      this.provideAppServiceProvider = DoubleCheck.provider(AppModule_ProvideAppServiceFactory.create(appModuleParam, getRetrofitProvider));
      this.notifDaoProvider = new NotifDaoProvider(coreComponentParam);
      this.couponDaoProvider = new CouponDaoProvider(coreComponentParam);
      this.configurationDaoProvider = new ConfigurationDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      Provider<Context> contextProvider1 = this.contextProvider;
      // The repository depends on the cached AppService, the three DAO adapters and the context
      // adapter. DoubleCheck caches the result, so MainApp and the messaging service receive the
      // same repository.
      this.provideAppRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAppRepositoryFactory.create(appModuleParam, provideAppServiceProvider, notifDaoProvider, couponDaoProvider, configurationDaoProvider, contextProvider1));
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // The session is requested from CoreComponent on every injection; a null session raises
      // NullPointerException before this method sets any field.
      MyFirebaseMessagingService_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      MyFirebaseMessagingService_MembersInjector.injectAppRepository(instance, provideAppRepositoryProvider.get());
      return instance;
    }

    private MainApp injectMainApp(MainApp instance) {
      MainApp_MembersInjector.injectAppRepository(instance, provideAppRepositoryProvider.get());
      MainApp_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    /**
     * No fields are injected into App; calling this has no effect.
     */
    @Override
    public void inject(App zalviroApp) {
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(MainApp mainApp) {
      injectMainApp(mainApp);
    }

    /**
     * Forwards every get() to CoreComponent without caching, so any reuse depends on how
     * CoreComponent supplies the context.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    private static final class NotifDaoProvider implements Provider<NotifDao> {
      private final CoreComponent coreComponent;

      NotifDaoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotifDao get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.notifDao());
      }
    }

    private static final class CouponDaoProvider implements Provider<CouponDao> {
      private final CoreComponent coreComponent;

      CouponDaoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CouponDao get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.couponDao());
      }
    }

    private static final class ConfigurationDaoProvider implements Provider<ConfigurationDao> {
      private final CoreComponent coreComponent;

      ConfigurationDaoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationDao get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.configurationDao());
      }
    }

    /**
     * Same forwarding pattern as the other adapters. Because the AppService provider is wrapped in
     * DoubleCheck, Retrofit is read through this path once per component.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      GetRetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit());
      }
    }
  }

  public static final class Builder {
    private AppModule appModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with NullPointerException instead of silently falling back
      // to the default.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        // AppModule is optional: a missing one is replaced with a new default instance.
        this.appModule = new AppModule();
      }
      // CoreComponent has no default; build() throws IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(appModule, coreComponent);
    }
  }
}
