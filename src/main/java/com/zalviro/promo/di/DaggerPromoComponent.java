/*
 * Assembles the promo feature's dependencies on top of a CoreComponent: the Builder collects a
 * required CoreComponent and an optional PromoModule, and build passes them to PromoComponentImpl,
 * which wires its providers once in initialize. Each inject call creates a new view model for the
 * given fragment and also sets a FirebaseAnalytics instance where that type accepts one.
 * PromoService and PromoRepository are wrapped in DoubleCheck, so one component instance creates
 * each at most once and every view model it builds shares the same repository, while context,
 * session and analytics are fetched from CoreComponent anew on each injection.
 */
package com.zalviro.promo.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.dao.CouponDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.promo.FragPromo;
import com.zalviro.promo.FragPromo_MembersInjector;
import com.zalviro.promo.PromoViewModel;
import com.zalviro.promo.kupon_detail.FragKuponDetail;
import com.zalviro.promo.kupon_detail.KuponDetailViewModel;
import com.zalviro.promo.kupon_detail.KuponDetailViewModel_Factory;
import com.zalviro.promo.kupon_detail.KuponDetailViewModel_MembersInjector;
import com.zalviro.promo.promo_detail.FragPromoDetail;
import com.zalviro.promo.promo_detail.FragPromoDetail_MembersInjector;
import com.zalviro.promo.promo_detail.PromoDetailViewModel;
import com.zalviro.promo.promo_flashsale.FragPromoFlashsale;
import com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel;
import com.zalviro.promo.promo_kupon.FragPromoKupon;
import com.zalviro.promo.promo_kupon.FragPromoKupon_MembersInjector;
import com.zalviro.promo.promo_kupon.PromoKuponViewModel;
import com.zalviro.promo.promo_spesial.FragPromoSpesial;
import com.zalviro.promo.promo_spesial.FragPromoSpesial_MembersInjector;
import com.zalviro.promo.promo_spesial.PromoSpesialViewModel;
import com.zalviro.promo.rest.PromoRepository;
import com.zalviro.promo.rest.PromoService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPromoComponent {
  private DaggerPromoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PromoComponentImpl implements PromoComponent {
    /**
     * Read directly by the view model and inject helpers for context, session and analytics, none
     * of which are cached here.
     */
    private final CoreComponent coreComponent;

    private final PromoComponentImpl promoComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize, which the constructor calls; they are null
     * before that.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PromoService> providePromoServieProvider;

    private Provider<NotifDao> notifDaoProvider;

    private Provider<CouponDao> couponDaoProvider;

    private Provider<Context> contextProvider;

    private Provider<PromoRepository> providePromoRepositoryProvider;

    /**
     * Stores coreComponent and then wires the providers; the object is ready to inject only after
     * both steps.
     */
    private PromoComponentImpl(PromoModule promoModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(promoModuleParam, coreComponentParam);
    }

    /**
     * A new PromoViewModel per call, but providePromoRepositoryProvider is a DoubleCheck, so its
     * repository is the one shared instance.
     */
    private PromoViewModel promoViewModel() {
      return new PromoViewModel(providePromoRepositoryProvider.get());
    }

    private PromoSpesialViewModel promoSpesialViewModel() {
      // checkNotNullFromComponent throws NullPointerException if CoreComponent returns null for
      // context or session, so injection fails instead of passing null into the view model.
      return new PromoSpesialViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), providePromoRepositoryProvider.get());
    }

    private PromoKuponViewModel promoKuponViewModel() {
      return new PromoKuponViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), providePromoRepositoryProvider.get());
    }

    private PromoDetailViewModel promoDetailViewModel() {
      return new PromoDetailViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), providePromoRepositoryProvider.get());
    }

    private KuponDetailViewModel kuponDetailViewModel() {
      // Built through its factory and then member-injected, because this view model receives
      // FirebaseAnalytics through a field rather than through newInstance.
      return injectKuponDetailViewModel(KuponDetailViewModel_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.context()), providePromoRepositoryProvider.get()));
    }

    private PromoFlashsaleViewModel promoFlashsaleViewModel() {
      return new PromoFlashsaleViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), providePromoRepositoryProvider.get());
    }

    /**
     * Order matters: the Retrofit provider must exist before the service factory captures it, and
     * providePromoServieProvider before the repository factory does. DoubleCheck creates the value
     * on the first get and returns that cached value afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromoModule promoModuleParam,
        final CoreComponent coreComponentParam) {
      this.getRetrofitProvider = new GetRetrofitProvider(coreComponentParam);
      this.providePromoServieProvider = DoubleCheck.provider(PromoModule_ProvidePromoServieFactory.create(promoModuleParam, getRetrofitProvider));
      this.notifDaoProvider = new NotifDaoProvider(coreComponentParam);
      this.couponDaoProvider = new CouponDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      // Nothing is built here; the repository, and with it the service and the Retrofit lookup, is
      // created only when a view model first asks for it.
      this.providePromoRepositoryProvider = DoubleCheck.provider(PromoModule_ProvidePromoRepositoryFactory.create(promoModuleParam, providePromoServieProvider, notifDaoProvider, couponDaoProvider, contextProvider));
    }

    @Override
    public void inject(FragPromo promoFragment) {
      injectFragPromo(promoFragment);
    }

    @Override
    public void inject(FragPromoSpesial promoSpesialFragment) {
      injectFragPromoSpesial(promoSpesialFragment);
    }

    @Override
    public void inject(FragPromoKupon promoKuponFragment) {
      injectFragPromoKupon(promoKuponFragment);
    }

    @Override
    public void inject(FragPromoDetail promoDetailFragment) {
      injectFragPromoDetail(promoDetailFragment);
    }

    @Override
    public void inject(FragKuponDetail kuponDetailFragment) {
      injectFragKuponDetail(kuponDetailFragment);
    }

    @Override
    public void inject(FragPromoFlashsale promoFlashsaleFragment) {
      injectFragPromoFlashsale(promoFlashsaleFragment);
    }

    /**
     * FragPromo gets its view model through its own injector rather than
     * BaseFragment_MembersInjector, unlike the other fragments.
     */
    private FragPromo injectFragPromo(FragPromo instance) {
      FragPromo_MembersInjector.injectViewModel(instance, promoViewModel());
      FragPromo_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragPromoSpesial injectFragPromoSpesial(FragPromoSpesial instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, promoSpesialViewModel());
      FragPromoSpesial_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragPromoKupon injectFragPromoKupon(FragPromoKupon instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, promoKuponViewModel());
      FragPromoKupon_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragPromoDetail injectFragPromoDetail(FragPromoDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, promoDetailViewModel());
      FragPromoDetail_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private KuponDetailViewModel injectKuponDetailViewModel(KuponDetailViewModel instance) {
      KuponDetailViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * FragKuponDetail gets only its view model; the analytics instance goes into that view model
     * instead.
     */
    private FragKuponDetail injectFragKuponDetail(FragKuponDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, kuponDetailViewModel());
      return instance;
    }

    /**
     * No analytics is set on FragPromoFlashsale or on its view model.
     */
    private FragPromoFlashsale injectFragPromoFlashsale(FragPromoFlashsale instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, promoFlashsaleViewModel());
      return instance;
    }

    /**
     * Defers the CoreComponent lookup to get and caches nothing; reuse of Retrofit comes from the
     * DoubleCheck around the service provider.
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

    /**
     * Not cached itself, but its only consumer is the repository factory behind DoubleCheck, so it
     * is asked at most once per component.
     */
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

    /**
     * Feeds only the repository factory; the view model factory methods call
     * coreComponent.context() directly instead.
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
  }

  /**
   * Each setter rejects null at once; build then fills in defaults and checks required parts.
   */
  public static final class Builder {
    private PromoModule promoModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder promoModule(PromoModule promoModule) {
      this.promoModule = Preconditions.checkNotNull(promoModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * A missing PromoModule is replaced by a new default one, whereas a missing CoreComponent
     * makes checkBuilderRequirement throw IllegalStateException naming CoreComponent.
     */
    public PromoComponent build() {
      if (promoModule == null) {
        this.promoModule = new PromoModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new PromoComponentImpl(promoModule, coreComponent);
    }
  }
}
