/*
 * Assembles DetailHistoryComponent, which fills the history screens and the filter dialog with
 * their view models and helpers. The Builder requires a CoreComponent and falls back to a new
 * HistoryModule. build passes both to DetailHistoryComponentImpl, whose initialize wires the
 * providers once. The history service and history repository are wrapped in DoubleCheck, so each
 * component creates them once and shares them. View models and the authentication, transaction and
 * deposit repositories are built anew on every injection from CoreComponent values. Each inject
 * method routes to a private helper that sets the view model and, for some screens, a session or
 * analytics field.
 */
package com.zalviro.history.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.DepositRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.history.FragMainHistory;
import com.zalviro.history.FragMainHistoryViewModel;
import com.zalviro.history.FragMainHistory_MembersInjector;
import com.zalviro.history.deposit.FragDeposit;
import com.zalviro.history.deposit.FragDepositViewModel;
import com.zalviro.history.deposit.FragDeposit_MembersInjector;
import com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDeposit;
import com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDepositViewModel;
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistory;
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel;
import com.zalviro.history.filter.DialogFilterHistory;
import com.zalviro.history.filter.DialogFilterHistoryViewModel;
import com.zalviro.history.filter.DialogFilterHistory_MembersInjector;
import com.zalviro.history.payment_slip.FragPaymentSlip;
import com.zalviro.history.payment_slip.FragPaymentSlipViewModel;
import com.zalviro.history.product.FragProduct;
import com.zalviro.history.product.FragProductViewModel;
import com.zalviro.history.product.FragProduct_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerDetailHistoryComponent {
  /**
   * The private constructor means components are obtained only through builder().
   */
  private DaggerDetailHistoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder historyModule(HistoryModule historyModule) {
      // Rejects null at once, so a null module fails at this call rather than later in build.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public DetailHistoryComponent build() {
      // Calling historyModule is optional because a default module is made here. coreComponent is
      // not optional: checkBuilderRequirement throws if it was never set.
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DetailHistoryComponentImpl(historyModule, coreComponent);
    }
  }

  private static final class DetailHistoryComponentImpl implements DetailHistoryComponent {
    private final DetailHistoryComponentImpl detailHistoryComponentImpl = this;

    /**
     * Wrapped in DoubleCheck inside initialize, giving one HistoryService per component instance.
     */
    private Provider<HistoryService> provideHistoryServieProvider;

    private Provider<NotifDao> notifDaoProvider;

    private Provider<Context> contextProvider;

    /**
     * Also DoubleCheck-wrapped, so every view model here that takes a HistoryRepository receives
     * the same instance.
     */
    private Provider<HistoryRepository> provideHistoryRepositoryProvider;

    private Provider<Retrofit> getRetrofitProvider;

    /**
     * Read by the factory methods below on every call rather than through cached values.
     */
    private final CoreComponent coreComponent;

    private DetailHistoryComponentImpl(HistoryModule historyModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // initialize must run here, before any inject call, because the provider fields are null
      // until it completes.
      initialize(historyModuleParam, coreComponentParam);
    }

    private FragProductViewModel fragProductViewModel() {
      // A new view model on each call. The context and session come from CoreComponent and are
      // null-checked, while the repository is the shared scoped one.
      return new FragProductViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), provideHistoryRepositoryProvider.get());
    }

    private FragDepositViewModel fragDepositViewModel() {
      return new FragDepositViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), provideHistoryRepositoryProvider.get());
    }

    private AuthenticationRepository authenticationRepository() {
      // Not scoped: a new AuthenticationRepository is built every time transactionRepository runs.
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private TransactionRepository transactionRepository() {
      // Each FragDetailHistory or FragMainHistory injection gets its own TransactionRepository,
      // each with its own AuthenticationRepository.
      return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragDetailHistoryViewModel fragDetailHistoryViewModel() {
      return new FragDetailHistoryViewModel(transactionRepository());
    }

    private DialogFilterHistoryViewModel dialogFilterHistoryViewModel() {
      return new DialogFilterHistoryViewModel(provideHistoryRepositoryProvider.get());
    }

    private FragMainHistoryViewModel fragMainHistoryViewModel() {
      return new FragMainHistoryViewModel(transactionRepository());
    }

    private FragPaymentSlipViewModel fragPaymentSlipViewModel() {
      return new FragPaymentSlipViewModel(provideHistoryRepositoryProvider.get());
    }

    private DepositRepository depositRepository() {
      // Also unscoped; each FragDetailHistoryDeposit injection builds a separate
      // DepositRepository.
      return new DepositRepository(Preconditions.checkNotNullFromComponent(coreComponent.depositService()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragDetailHistoryDepositViewModel fragDetailHistoryDepositViewModel() {
      return new FragDetailHistoryDepositViewModel(depositRepository());
    }

    private void initialize(final HistoryModule historyModuleParam,
        final CoreComponent coreComponentParam) {
      // Order matters. The Retrofit provider is created inline and fed to the service factory, and
      // the service provider has to exist before the repository factory below captures it.
      this.provideHistoryServieProvider = DoubleCheck.provider(HistoryModule_ProvideHistoryServieFactory.create(historyModuleParam, this.getRetrofitProvider = new GetRetrofitProvider(coreComponentParam)));
      // Plain providers, not DoubleCheck, so each get goes back to CoreComponent.
      this.notifDaoProvider = new NotifDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      // The repository factory pulls the service, NotifDao and Context from the three providers
      // above only on first use, and DoubleCheck keeps the result.
      this.provideHistoryRepositoryProvider = DoubleCheck.provider(HistoryModule_ProvideHistoryRepositoryFactory.create(historyModuleParam, provideHistoryServieProvider, notifDaoProvider, contextProvider));
    }

    /**
     * Each inject override delegates to a private helper; the override discards the instance the
     * helper returns.
     */
    @Override
    public void inject(FragProduct arg0) {
      injectFragProduct(arg0);
    }

    @Override
    public void inject(FragDeposit arg0) {
      injectFragDeposit(arg0);
    }

    @Override
    public void inject(FragDetailHistory arg0) {
      injectFragDetailHistory(arg0);
    }

    @Override
    public void inject(DialogFilterHistory arg0) {
      injectDialogFilterHistory(arg0);
    }

    @Override
    public void inject(FragMainHistory arg0) {
      injectFragMainHistory(arg0);
    }

    @Override
    public void inject(FragPaymentSlip arg0) {
      injectFragPaymentSlip(arg0);
    }

    /**
     * The deposit detail screen has a differently named entry point but is filled the same way as
     * the others.
     */
    @Override
    public void injectDetailHistoryDeposit(FragDetailHistoryDeposit arg0) {
      injectFragDetailHistoryDeposit(arg0);
    }

    private FragProduct injectFragProduct(FragProduct instance) {
      // The view model goes through the shared BaseFragment injector, while the session is set
      // through the screen's own injector.
      BaseFragment_MembersInjector.injectViewModel(instance, fragProductViewModel());
      FragProduct_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    private FragDeposit injectFragDeposit(FragDeposit instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragDepositViewModel());
      FragDeposit_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    private FragDetailHistory injectFragDetailHistory(FragDetailHistory instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragDetailHistoryViewModel());
      return instance;
    }

    private DialogFilterHistory injectDialogFilterHistory(DialogFilterHistory instance) {
      // The dialog sets its view model through its own injector rather than the BaseFragment one.
      DialogFilterHistory_MembersInjector.injectViewModel(instance, dialogFilterHistoryViewModel());
      return instance;
    }

    private FragMainHistory injectFragMainHistory(FragMainHistory instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragMainHistoryViewModel());
      // Analytics comes from CoreComponent and is null-checked before being assigned to the
      // fragment.
      FragMainHistory_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragPaymentSlip injectFragPaymentSlip(FragPaymentSlip instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPaymentSlipViewModel());
      return instance;
    }

    private FragDetailHistoryDeposit injectFragDetailHistoryDeposit(
        FragDetailHistoryDeposit instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragDetailHistoryDepositViewModel());
      return instance;
    }

    /**
     * These adapters let factories pull values from CoreComponent lazily. Each get re-reads and
     * null-checks the value, throwing if CoreComponent returns null.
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
}
