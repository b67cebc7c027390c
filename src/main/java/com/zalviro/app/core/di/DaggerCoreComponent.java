/*
 * Builds a dependency container that hands out the app context, session and logging helpers, a
 * Retrofit client, five network services, a Room database and four DAOs. Callers obtain a Builder,
 * must supply a ContextModule, may supply the network and database modules, and call build() to
 * get a CoreComponentImpl. initialize() links the bindings into a graph rooted at the context
 * provider: the session manager and LogUtils feed Retrofit, Retrofit feeds every service, and the
 * database feeds every DAO. Each object is created when its accessor, or a dependent's accessor,
 * is first called, and the same object is returned for that component afterwards.
 */
package com.zalviro.app.core.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.data.dao.PrefixDao;
import com.zalviro.app.core.data.db.ZalviroDatabase;
import com.zalviro.app.core.data.service.AuthenticationService;
import com.zalviro.app.core.data.service.CouponService;
import com.zalviro.app.core.data.service.DepositService;
import com.zalviro.app.core.data.service.GeneralService;
import com.zalviro.app.core.data.service.TransactionService;
import com.zalviro.app.core.di.modules.ContextModule;
import com.zalviro.app.core.di.modules.ContextModule_ProvideContextFactory;
import com.zalviro.app.core.di.modules.ContextModule_ProvideFirebaseAnalyticsFactory;
import com.zalviro.app.core.di.modules.ContextModule_ProvideLogUtilsFactory;
import com.zalviro.app.core.di.modules.ContextModule_ProvideSensorManagerFactory;
import com.zalviro.app.core.di.modules.ContextModule_ProvideSessionManagerFactory;
import com.zalviro.app.core.di.modules.NetworkModule;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideApiFactoryFactory;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideAuthenticationServiceFactory;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideCouponServiceFactory;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideDepositServiceFactory;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideGeneralServieFactory;
import com.zalviro.app.core.di.modules.NetworkModule_ProvideTransactionServieFactory;
import com.zalviro.app.core.di.modules.RoomDatabaseModule;
import com.zalviro.app.core.di.modules.RoomDatabaseModule_ProvidesConfigDaoFactory;
import com.zalviro.app.core.di.modules.RoomDatabaseModule_ProvidesCouponDaoFactory;
import com.zalviro.app.core.di.modules.RoomDatabaseModule_ProvidesNotifDaoFactory;
import com.zalviro.app.core.di.modules.RoomDatabaseModule_ProvidesPrefixDAOFactory;
import com.zalviro.app.core.di.modules.RoomDatabaseModule_ProvidesRoomDatabaseFactory;
import com.zalviro.app.core.extensions.LogUtils;
import com.zalviro.app.core.extensions.SensorManager;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The private constructor stops instantiation, so builder() is the only way to obtain a component.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder, and cached instances live inside the built component, so
   * caching does not carry over from one built component to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null with a NullPointerException through checkNotNull and returns the
   * builder for chaining. Calling the same setter again replaces the module set earlier.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private NetworkModule networkModule;

    private RoomDatabaseModule roomDatabaseModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder roomDatabaseModule(RoomDatabaseModule roomDatabaseModule) {
      this.roomDatabaseModule = Preconditions.checkNotNull(roomDatabaseModule);
      return this;
    }

    /**
     * ContextModule is the one required module: if contextModule was never set,
     * checkBuilderRequirement throws an IllegalStateException naming ContextModule. The other two
     * modules fall back to their no-argument constructors, so builder().contextModule(m).build()
     * is enough.
     */
    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomDatabaseModule == null) {
        this.roomDatabaseModule = new RoomDatabaseModule();
      }
      return new CoreComponentImpl(contextModule, networkModule, roomDatabaseModule);
    }
  }

  /**
   * Holds one Provider field per binding. Every field is written once in initialize() and read
   * only by the matching accessor below.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<LogUtils> provideLogUtilsProvider;

    private Provider<Retrofit> provideApiFactoryProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<GeneralService> provideGeneralServieProvider;

    private Provider<DepositService> provideDepositServiceProvider;

    private Provider<TransactionService> provideTransactionServieProvider;

    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    private Provider<CouponService> provideCouponServiceProvider;

    private Provider<ZalviroDatabase> providesRoomDatabaseProvider;

    private Provider<PrefixDao> providesPrefixDAOProvider;

    private Provider<NotifDao> providesNotifDaoProvider;

    private Provider<ConfigurationDao> providesConfigDaoProvider;

    private Provider<CouponDao> providesCouponDaoProvider;

    /**
     * After this constructor returns, every provider field is non-null. DoubleCheck.provider only
     * wraps its factory, so the dependency objects themselves are not built until the first get().
     */
    private CoreComponentImpl(ContextModule contextModuleParam,
        NetworkModule networkModuleParam, RoomDatabaseModule roomDatabaseModuleParam) {
      initialize(contextModuleParam, networkModuleParam, roomDatabaseModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContextModule contextModuleParam,
        final NetworkModule networkModuleParam, final RoomDatabaseModule roomDatabaseModuleParam) {
      // Order matters here: each factory keeps the Provider reference that is passed to create()
      // at this moment, so a provider must be assigned above any line that passes it on.
      // DoubleCheck makes each binding lazy and memoised: the first get() runs the factory under a
      // lock, and later calls return the stored object.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      this.provideSessionManagerProvider = DoubleCheck.provider(ContextModule_ProvideSessionManagerFactory.create(contextModuleParam, provideContextProvider));
      this.provideLogUtilsProvider = DoubleCheck.provider(ContextModule_ProvideLogUtilsFactory.create(contextModuleParam, provideContextProvider));
      // NetworkModule_ProvideApiFactoryFactory stores these three providers and calls get() on
      // each when Retrofit is first requested. That first request therefore also creates the
      // session manager, LogUtils and context if they do not exist yet.
      this.provideApiFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactoryFactory.create(networkModuleParam, provideSessionManagerProvider, provideLogUtilsProvider, provideContextProvider));
      this.provideSensorManagerProvider = DoubleCheck.provider(ContextModule_ProvideSensorManagerFactory.create(contextModuleParam, provideContextProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ContextModule_ProvideFirebaseAnalyticsFactory.create(contextModuleParam, provideContextProvider));
      // All five services receive the same provideApiFactoryProvider, so they are built from one
      // memoised Retrofit. Requesting any service first forces Retrofit to be created, and through
      // it the session manager, LogUtils and context.
      this.provideGeneralServieProvider = DoubleCheck.provider(NetworkModule_ProvideGeneralServieFactory.create(networkModuleParam, provideApiFactoryProvider));
      this.provideDepositServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDepositServiceFactory.create(networkModuleParam, provideApiFactoryProvider));
      this.provideTransactionServieProvider = DoubleCheck.provider(NetworkModule_ProvideTransactionServieFactory.create(networkModuleParam, provideApiFactoryProvider));
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationServiceFactory.create(networkModuleParam, provideApiFactoryProvider));
      this.provideCouponServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCouponServiceFactory.create(networkModuleParam, provideApiFactoryProvider));
      // The database depends only on the context. The four DAO providers below all share this one
      // memoised database, so whichever DAO is requested first creates it and the later DAOs reuse
      // it.
      this.providesRoomDatabaseProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesRoomDatabaseFactory.create(roomDatabaseModuleParam, provideContextProvider));
      this.providesPrefixDAOProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesPrefixDAOFactory.create(roomDatabaseModuleParam, providesRoomDatabaseProvider));
      this.providesNotifDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesNotifDaoFactory.create(roomDatabaseModuleParam, providesRoomDatabaseProvider));
      this.providesConfigDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesConfigDaoFactory.create(roomDatabaseModuleParam, providesRoomDatabaseProvider));
      this.providesCouponDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesCouponDaoFactory.create(roomDatabaseModuleParam, providesRoomDatabaseProvider));
    }

    /**
     * Each accessor calls get() on its memoised provider, so repeated calls return the same
     * object, and the first call may cascade through the dependencies. For example, a first
     * prefixDao() builds the context, then the database, then the PrefixDao.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
      return provideApiFactoryProvider.get();
    }

    @Override
    public SessionManager getSession() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public LogUtils getLogUtils() {
      return provideLogUtilsProvider.get();
    }

    @Override
    public SensorManager getSensorManager() {
      return provideSensorManagerProvider.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
      return provideFirebaseAnalyticsProvider.get();
    }

    @Override
    public GeneralService generalService() {
      return provideGeneralServieProvider.get();
    }

    @Override
    public DepositService depositService() {
      return provideDepositServiceProvider.get();
    }

    @Override
    public TransactionService transactionService() {
      return provideTransactionServieProvider.get();
    }

    /**
     * This goes through NetworkModule_ProvideAuthenticationServiceFactory, which throws a
     * NullPointerException if the module method returns null. DoubleCheck stores nothing when
     * get() throws, so the next call runs the factory again.
     */
    @Override
    public AuthenticationService authenticationService() {
      return provideAuthenticationServiceProvider.get();
    }

    @Override
    public CouponService couponService() {
      return provideCouponServiceProvider.get();
    }

    /**
     * The DAO accessors never touch the network chain: calling only these builds the context and
     * the database, but not the session manager, LogUtils or Retrofit.
     */
    @Override
    public PrefixDao prefixDao() {
      return providesPrefixDAOProvider.get();
    }

    @Override
    public NotifDao notifDao() {
      return providesNotifDaoProvider.get();
    }

    @Override
    public ConfigurationDao configurationDao() {
      return providesConfigDaoProvider.get();
    }

    @Override
    public CouponDao couponDao() {
      return providesCouponDaoProvider.get();
    }
  }
}
