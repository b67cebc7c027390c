/*
 * Builds the object graph for the notification screens. Builder takes a required CoreComponent and
 * an optional NotifModule. NotifComponentImpl wires providers that pull Retrofit, NotifDao and
 * Context from CoreComponent into the module's service and repository factories. Both of those are
 * wrapped in DoubleCheck, so each component creates the service and the repository at most once
 * and shares them across every view model it builds. Each inject call builds a new view model from
 * the shared repository plus values read from CoreComponent, then hands it to
 * BaseFragment_MembersInjector.injectViewModel.
 */
package com.zalviro.notifikasi.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.notifikasi.FragNotif;
import com.zalviro.notifikasi.NotifViewModel;
import com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel;
import com.zalviro.notifikasi.aktifitas_detail.FragAktifitasDetail;
import com.zalviro.notifikasi.info_detail.FragInfoDetail;
import com.zalviro.notifikasi.info_detail.InfoDetailViewModel;
import com.zalviro.notifikasi.notif_aktifitas.FragNotifAktifitas;
import com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel;
import com.zalviro.notifikasi.notif_info.FragNotifInfo;
import com.zalviro.notifikasi.notif_info.NotifInfoViewModel;
import com.zalviro.notifikasi.rest.NotifikasiRepository;
import com.zalviro.notifikasi.rest.NotifikasiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotifComponent {
  private DaggerNotifComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NotifComponentImpl implements NotifComponent {
    private final NotifComponentImpl notifComponentImpl = this;

    private final CoreComponent coreComponent;

    /**
     * These provider fields are assigned only in initialize, which the constructor calls, so they
     * are non-null before any inject call.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<NotifikasiService> provideNotifServieProvider;

    private Provider<NotifDao> notifDaoProvider;

    private Provider<Context> contextProvider;

    private Provider<NotifikasiRepository> provideNotifRepositoryProvider;

    private NotifComponentImpl(NotifModule notifModuleParam, CoreComponent coreComponentParam) {
      // Stored before initialize because the view model methods below read coreComponent directly
      // rather than through a provider.
      this.coreComponent = coreComponentParam;
      initialize(notifModuleParam, coreComponentParam);
    }

    private NotifViewModel notifViewModel() {
      // Builds a new view model on each call, and only the repository is shared. Context is
      // fetched from CoreComponent every time, and checkNotNullFromComponent throws if it is null.
      return new NotifViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideNotifRepositoryProvider.get());
    }

    private NotifInfoViewModel notifInfoViewModel() {
      return new NotifInfoViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideNotifRepositoryProvider.get());
    }

    private NotifAktivitasViewModel notifAktivitasViewModel() {
      return new NotifAktivitasViewModel(provideNotifRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private InfoDetailViewModel infoDetailViewModel() {
      return new InfoDetailViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideNotifRepositoryProvider.get());
    }

    private AktifitasDetailViewModel aktifitasDetailViewModel() {
      // Unlike the other view models, this one also takes the session from CoreComponent, with the
      // repository passed first.
      return new AktifitasDetailViewModel(provideNotifRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private void initialize(final NotifModule notifModuleParam,
        final CoreComponent coreComponentParam) {
      // Order matters here: each provider is built before the factory that takes it, so the
      // repository factory at the end receives service, DAO and context providers that are already
      // set.
      this.getRetrofitProvider = new GetRetrofitProvider(coreComponentParam);
      // DoubleCheck caches the first result, so the service is built from Retrofit once per
      // component.
      this.provideNotifServieProvider = DoubleCheck.provider(NotifModule_ProvideNotifServieFactory.create(notifModuleParam, getRetrofitProvider));
      this.notifDaoProvider = new NotifDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      // This provider is also cached, so the DAO and context are read from CoreComponent only on
      // the repository's first get().
      this.provideNotifRepositoryProvider = DoubleCheck.provider(NotifModule_ProvideNotifRepositoryFactory.create(notifModuleParam, provideNotifServieProvider, notifDaoProvider, contextProvider));
    }

    @Override
    public void inject(FragNotif fragNotif) {
      // Each inject call creates a fresh view model, so calling inject twice on the same fragment
      // builds two view models.
      injectFragNotif(fragNotif);
    }

    @Override
    public void inject(FragNotifInfo fragNotifInfo) {
      injectFragNotifInfo(fragNotifInfo);
    }

    @Override
    public void inject(FragNotifAktifitas fragNotifAktifitas) {
      injectFragNotifAktifitas(fragNotifAktifitas);
    }

    @Override
    public void inject(FragInfoDetail fragInfoDetail) {
      injectFragInfoDetail(fragInfoDetail);
    }

    @Override
    public void inject(FragAktifitasDetail fragAktifitasDetail) {
      injectFragAktifitasDetail(fragAktifitasDetail);
    }

    private FragNotif injectFragNotif(FragNotif instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, notifViewModel());
      return instance;
    }

    private FragNotifInfo injectFragNotifInfo(FragNotifInfo instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, notifInfoViewModel());
      return instance;
    }

    private FragNotifAktifitas injectFragNotifAktifitas(FragNotifAktifitas instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, notifAktivitasViewModel());
      return instance;
    }

    private FragInfoDetail injectFragInfoDetail(FragInfoDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, infoDetailViewModel());
      return instance;
    }

    private FragAktifitasDetail injectFragAktifitasDetail(FragAktifitasDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, aktifitasDetailViewModel());
      return instance;
    }

    /**
     * Adapts CoreComponent.getRetrofit to Provider so it can feed the service factory. Each get()
     * asks CoreComponent again, but the DoubleCheck wrapper limits this to one call.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      GetRetrofitProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit());
      }
    }

    private static final class NotifDaoProvider implements Provider<NotifDao> {
      private final CoreComponent coreComponent;

      NotifDaoProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public NotifDao get() {
        // Throws NullPointerException if CoreComponent returns a null DAO.
        return Preconditions.checkNotNullFromComponent(coreComponent.notifDao());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }
  }

  public static final class Builder {
    private NotifModule notifModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Optional: if this is never called, build() falls back to a new NotifModule.
     */
    public Builder notifModule(NotifModule notifModule) {
      this.notifModule = Preconditions.checkNotNull(notifModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Required: a null argument is rejected here, and build() fails if this was never called.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public NotifComponent build() {
      if (notifModule == null) {
        this.notifModule = new NotifModule();
      }
      // Throws IllegalStateException naming CoreComponent when no CoreComponent was set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build() returns a new component with its own cached service and repository.
      return new NotifComponentImpl(notifModule, coreComponent);
    }
  }
}
