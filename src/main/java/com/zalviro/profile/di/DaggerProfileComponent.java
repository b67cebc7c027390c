/*
 * Wires the profile screens' fragments and dialogs to their dependencies, taking shared objects
 * from a CoreComponent: Retrofit, the DAOs, context, session, analytics and logging. A caller gets
 * a Builder, supplies the CoreComponent and optionally a ProfileModule, and calls build(), which
 * creates ProfileComponentImpl. Its initialize step builds a provider chain from Retrofit to
 * ProfileService to ProfileRepository and memoizes the service and the repository, so everything
 * this component injects shares one of each. Each inject(...) call then makes fresh view models
 * around that shared repository and writes them, with any session or logging objects, into the
 * target's fields.
 */
package com.zalviro.profile.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.dao.ConfigurationDao;
import com.zalviro.app.core.data.dao.NotifDao;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.profile.FragProfilePin;
import com.zalviro.profile.FragProfilePin_MembersInjector;
import com.zalviro.profile.FragWebView;
import com.zalviro.profile.camera.FragCamera2;
import com.zalviro.profile.camera.FragCamera2_MembersInjector;
import com.zalviro.profile.devicedetail.DeviceViewModel;
import com.zalviro.profile.devicedetail.FragDeviceDetail;
import com.zalviro.profile.downline.DialogWithdrawal;
import com.zalviro.profile.downline.DialogWithdrawal_MembersInjector;
import com.zalviro.profile.downline.DownlineViewModel;
import com.zalviro.profile.downline.FragDownline;
import com.zalviro.profile.downline.WithdrawViewModel;
import com.zalviro.profile.favorite.DetailFavoriteViewModel;
import com.zalviro.profile.favorite.FavoriteViewModel;
import com.zalviro.profile.favorite.FragFavoriteDetail;
import com.zalviro.profile.favorite.FragListFavorite;
import com.zalviro.profile.favorite.FragTambahFavorite;
import com.zalviro.profile.favorite.TambahFavoriteViewModel;
import com.zalviro.profile.feedback.DialogFeedback;
import com.zalviro.profile.feedback.DialogFeedback_MembersInjector;
import com.zalviro.profile.feedback.FeedbackViewModel;
import com.zalviro.profile.main.FragProfile;
import com.zalviro.profile.main.FragProfile_MembersInjector;
import com.zalviro.profile.main.ProfileViewModel;
import com.zalviro.profile.profileedit.FragProfileEditNama;
import com.zalviro.profile.profileedit.FragProfileEditNama_MembersInjector;
import com.zalviro.profile.profileedit.FragProfileEditPhone;
import com.zalviro.profile.profileedit.FragProfileEditPhone_MembersInjector;
import com.zalviro.profile.profileedit.FragProfileEditShop;
import com.zalviro.profile.profileedit.ProfileEditViewModel;
import com.zalviro.profile.profilesetting.FragProfileSetting;
import com.zalviro.profile.profilesetting.ProfileSettingViewModel;
import com.zalviro.profile.rest.ProfileRepository;
import com.zalviro.profile.rest.ProfileService;
import com.zalviro.profile.spanduk.FragSpanduk;
import com.zalviro.profile.spanduk.FragSpanduk_MembersInjector;
import com.zalviro.profile.spanduk.SpandukViewModel;
import com.zalviro.profile.upgradeaccount.DialogUpgradeRegion;
import com.zalviro.profile.upgradeaccount.DialogUpgradeRegion_MembersInjector;
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount;
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount2;
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount3;
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount3_MembersInjector;
import com.zalviro.profile.upgradeaccount.FragUpgradeAccountIntro;
import com.zalviro.profile.upgradeaccount.UpgradeAccount2ViewModel;
import com.zalviro.profile.upgradeaccount.UpgradeAccount3ViewModel;
import com.zalviro.profile.upgradeaccount.UpgradeRegionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  /**
   * Entry point for building the component; the returned Builder must be given a CoreComponent
   * before build() or building fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until profileModule(...) is called, and build() supplies a default instance in
     * that case.
     */
    private ProfileModule profileModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so passing null cannot silently fall back
     * to the default module in build().
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException; leaving this unset is caught later, in
     * build().
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * The profileModule is optional and defaults to new ProfileModule(). The coreComponent is
     * required, and checkBuilderRequirement throws IllegalStateException if it was never supplied.
     * Each build() returns a new ProfileComponentImpl with its own memoized ProfileService and
     * ProfileRepository, so two built components never share a repository.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ProfileComponentImpl(profileModule, coreComponent);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize and are read afterwards by the
     * view-model methods, so none of them is null once the constructor returns.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<ConfigurationDao> configurationDaoProvider;

    private Provider<NotifDao> notifDaoProvider;

    private Provider<Context> contextProvider;

    /**
     * Wrapped in DoubleCheck, so every view model this component creates receives the same
     * ProfileRepository instance.
     */
    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    /**
     * Kept for direct lookups of session, context, analytics and LogUtils at injection time; these
     * lookups are not cached, so CoreComponent is asked again on each injection.
     */
    private final CoreComponent coreComponent;

    /**
     * The constructor is the only caller of initialize, and every view-model method depends on the
     * providers that initialize sets.
     */
    private ProfileComponentImpl(ProfileModule profileModule, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(profileModule, coreComponentParam);
    }

    /**
     * Creates a new ProfileViewModel on every call; only the repository is shared. Context and
     * session are fetched from CoreComponent each time, and if either is null,
     * checkNotNullFromComponent throws a NullPointerException. Both FragProfile and FragWebView
     * are injected through this method, so each fragment gets its own instance.
     */
    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
    }

    private ProfileSettingViewModel profileSettingViewModel() {
      return new ProfileSettingViewModel(provideProfileRepositoryProvider.get());
    }

    /**
     * Called for three fragments (FragProfileEditNama, FragProfileEditPhone and
     * FragProfileEditShop). Each call returns a new instance, so those screens share the
     * repository but no view-model state.
     */
    private ProfileEditViewModel profileEditViewModel() {
      return new ProfileEditViewModel(Preconditions.checkNotNullFromComponent(coreComponent.getSession()), provideProfileRepositoryProvider.get());
    }

    private DeviceViewModel deviceViewModel() {
      return new DeviceViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideProfileRepositoryProvider.get());
    }

    /**
     * Used for both FragUpgradeAccount2 and FragUpgradeAccountIntro, and each injection gets a
     * separate instance.
     */
    private UpgradeAccount2ViewModel upgradeAccount2ViewModel() {
      return new UpgradeAccount2ViewModel(provideProfileRepositoryProvider.get());
    }

    private UpgradeAccount3ViewModel upgradeAccount3ViewModel() {
      return new UpgradeAccount3ViewModel(provideProfileRepositoryProvider.get());
    }

    private TambahFavoriteViewModel tambahFavoriteViewModel() {
      return new TambahFavoriteViewModel(provideProfileRepositoryProvider.get());
    }

    /**
     * The constructor arguments come in the opposite order from DownlineViewModel and
     * SpandukViewModel: repository first, then context.
     */
    private FavoriteViewModel favoriteViewModel() {
      return new FavoriteViewModel(provideProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private DetailFavoriteViewModel detailFavoriteViewModel() {
      return new DetailFavoriteViewModel(provideProfileRepositoryProvider.get());
    }

    private DownlineViewModel downlineViewModel() {
      return new DownlineViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideProfileRepositoryProvider.get());
    }

    private WithdrawViewModel withdrawViewModel() {
      return new WithdrawViewModel(provideProfileRepositoryProvider.get());
    }

    private FeedbackViewModel feedbackViewModel() {
      return new FeedbackViewModel(provideProfileRepositoryProvider.get());
    }

    private UpgradeRegionViewModel upgradeRegionViewModel() {
      return new UpgradeRegionViewModel(provideProfileRepositoryProvider.get());
    }

    private SpandukViewModel spandukViewModel() {
      return new SpandukViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideProfileRepositoryProvider.get());
    }

    /**
     * The order matters because each provider is built from ones created before it. First comes
     * the Retrofit adapter, then the ProfileService factory over it, then the three CoreComponent
     * adapters, and last the repository factory over the service and those adapters.
     * DoubleCheck.provider keeps the first get() result under double-checked locking, so
     * ProfileService and ProfileRepository are each created at most once per component. Nothing is
     * built here: the first view-model call triggers creation of the repository and, through it,
     * the service.
     */
    private void initialize(final ProfileModule profileModule, final CoreComponent coreComponentParam) {
      this.getRetrofitProvider = new GetRetrofitProvider(coreComponentParam);
      this.provideProfileServiceProvider = DoubleCheck.provider(ProfileModule_ProvideProfileServiceFactory.create(profileModule, getRetrofitProvider));
      this.configurationDaoProvider = new ConfigurationDaoProvider(coreComponentParam);
      this.notifDaoProvider = new NotifDaoProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileRepositoryFactory.create(profileModule, provideProfileServiceProvider, configurationDaoProvider, notifDaoProvider, contextProvider));
    }

    /**
     * Each public inject overload only hands off to a private inject helper, which writes fields
     * on the object passed in and returns that same object.
     */
    @Override
    public void inject(FragProfile fragProfile) {
      injectFragProfile(fragProfile);
    }

    @Override
    public void inject(FragProfileSetting fragProfileSetting) {
      injectFragProfileSetting(fragProfileSetting);
    }

    @Override
    public void inject(FragProfileEditNama fragProfileEditNama) {
      injectFragProfileEditNama(fragProfileEditNama);
    }

    @Override
    public void inject(FragProfileEditPhone fragProfileEditPhone) {
      injectFragProfileEditPhone(fragProfileEditPhone);
    }

    @Override
    public void inject(FragProfileEditShop fragProfileEditShop) {
      injectFragProfileEditShop(fragProfileEditShop);
    }

    @Override
    public void inject(FragDeviceDetail fragDeviceDetail) {
      injectFragDeviceDetail(fragDeviceDetail);
    }

    @Override
    public void inject(FragUpgradeAccount2 fragUpgradeAccount2) {
      injectFragUpgradeAccount2(fragUpgradeAccount2);
    }

    @Override
    public void inject(FragUpgradeAccount3 fragUpgradeAccount3) {
      injectFragUpgradeAccount3(fragUpgradeAccount3);
    }

    @Override
    public void inject(FragTambahFavorite fragTambahFavorite) {
      injectFragTambahFavorite(fragTambahFavorite);
    }

    @Override
    public void inject(FragListFavorite fragListFavorite) {
      injectFragListFavorite(fragListFavorite);
    }

    @Override
    public void inject(FragFavoriteDetail fragFavoriteDetail) {
      injectFragFavoriteDetail(fragFavoriteDetail);
    }

    @Override
    public void inject(FragDownline fragDownline) {
      injectFragDownline(fragDownline);
    }

    @Override
    public void inject(DialogWithdrawal dialogWithdrawal) {
      injectDialogWithdrawal(dialogWithdrawal);
    }

    @Override
    public void inject(DialogFeedback dialogFeedback) {
      injectDialogFeedback(dialogFeedback);
    }

    @Override
    public void inject(DialogUpgradeRegion dialogUpgradeRegion) {
      injectDialogUpgradeRegion(dialogUpgradeRegion);
    }

    @Override
    public void inject(FragSpanduk fragSpanduk) {
      injectFragSpanduk(fragSpanduk);
    }

    @Override
    public void inject(FragProfilePin fragProfilePin) {
      injectFragProfilePin(fragProfilePin);
    }

    @Override
    public void inject(FragWebView fragWebView) {
      injectFragWebView(fragWebView);
    }

    @Override
    public void inject(FragUpgradeAccountIntro fragUpgradeAccountIntro) {
      injectFragUpgradeAccountIntro(fragUpgradeAccountIntro);
    }

    @Override
    public void inject(FragCamera2 fragCamera2) {
      injectFragCamera2(fragCamera2);
    }

    @Override
    public void inject(FragUpgradeAccount fragUpgradeAccount) {
    }

    /**
     * The view model goes in through BaseFragment's injector because that field is declared on the
     * base class. The session and FirebaseAnalytics go in through FragProfile's own injector. If
     * CoreComponent returns null for either, a NullPointerException is thrown after the view model
     * has already been set.
     */
    private FragProfile injectFragProfile(FragProfile instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, profileViewModel());
      FragProfile_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      FragProfile_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragProfileSetting injectFragProfileSetting(FragProfileSetting instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, profileSettingViewModel());
      return instance;
    }

    /**
     * This fragment uses its own injector for the view model, not BaseFragment's, unlike
     * FragProfileEditShop, which gets the same view-model type.
     */
    private FragProfileEditNama injectFragProfileEditNama(FragProfileEditNama instance) {
      FragProfileEditNama_MembersInjector.injectViewModel(instance, profileEditViewModel());
      return instance;
    }

    /**
     * The session is written into a fragment field here and is also passed to
     * ProfileEditViewModel's constructor, with each lookup made separately.
     */
    private FragProfileEditPhone injectFragProfileEditPhone(FragProfileEditPhone instance) {
      FragProfileEditPhone_MembersInjector.injectViewModel(instance, profileEditViewModel());
      FragProfileEditPhone_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    private FragProfileEditShop injectFragProfileEditShop(FragProfileEditShop instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, profileEditViewModel());
      return instance;
    }

    private FragDeviceDetail injectFragDeviceDetail(FragDeviceDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, deviceViewModel());
      return instance;
    }

    private FragUpgradeAccount2 injectFragUpgradeAccount2(FragUpgradeAccount2 instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, upgradeAccount2ViewModel());
      return instance;
    }

    /**
     * Like FragProfileEditNama, this goes through the fragment's own injector rather than
     * BaseFragment's.
     */
    private FragUpgradeAccount3 injectFragUpgradeAccount3(FragUpgradeAccount3 instance) {
      FragUpgradeAccount3_MembersInjector.injectViewModel(instance, upgradeAccount3ViewModel());
      return instance;
    }

    private FragTambahFavorite injectFragTambahFavorite(FragTambahFavorite instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, tambahFavoriteViewModel());
      return instance;
    }

    private FragListFavorite injectFragListFavorite(FragListFavorite instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, favoriteViewModel());
      return instance;
    }

    private FragFavoriteDetail injectFragFavoriteDetail(FragFavoriteDetail instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, detailFavoriteViewModel());
      return instance;
    }

    private FragDownline injectFragDownline(FragDownline instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, downlineViewModel());
      return instance;
    }

    /**
     * Dialogs are injected the same way as fragments, through their own injector classes, each
     * with a new view model over the shared repository.
     */
    private DialogWithdrawal injectDialogWithdrawal(DialogWithdrawal instance) {
      DialogWithdrawal_MembersInjector.injectViewModel(instance, withdrawViewModel());
      return instance;
    }

    private DialogFeedback injectDialogFeedback(DialogFeedback instance) {
      DialogFeedback_MembersInjector.injectViewModel(instance, feedbackViewModel());
      return instance;
    }

    private DialogUpgradeRegion injectDialogUpgradeRegion(DialogUpgradeRegion instance) {
      DialogUpgradeRegion_MembersInjector.injectViewModel(instance, upgradeRegionViewModel());
      return instance;
    }

    private FragSpanduk injectFragSpanduk(FragSpanduk instance) {
      FragSpanduk_MembersInjector.injectViewModel(instance, spandukViewModel());
      return instance;
    }

    /**
     * No view model is injected here; the only field set is the session, through
     * injectSessionManager.
     */
    private FragProfilePin injectFragProfilePin(FragProfilePin instance) {
      FragProfilePin_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    /**
     * Gets a ProfileViewModel separate from the one given to FragProfile, even though both have
     * the same type.
     */
    private FragWebView injectFragWebView(FragWebView instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, profileViewModel());
      return instance;
    }

    /**
     * The intro screen reuses the UpgradeAccount2ViewModel type rather than a type of its own.
     */
    private FragUpgradeAccountIntro injectFragUpgradeAccountIntro(FragUpgradeAccountIntro instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, upgradeAccount2ViewModel());
      return instance;
    }

    /**
     * No view model is injected; only the session and LogUtils are set, each checked for null in
     * that order.
     */
    private FragCamera2 injectFragCamera2(FragCamera2 instance) {
      FragCamera2_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      FragCamera2_MembersInjector.injectLogUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLogUtils()));
      return instance;
    }

    /**
     * Adapts CoreComponent's accessor to the Provider interface that the ProfileService factory
     * expects. Nothing is cached: each get() calls getRetrofit() again and throws a
     * NullPointerException if it returns null.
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
     * This is the same adapter pattern for notifDao(), with no caching; the repository factory
     * reads it once, because that factory's result is memoized.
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

    /**
     * This is the same uncached adapter over configurationDao(), and it is fed into the repository
     * factory.
     */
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
     * This is the same uncached adapter over context(); the view-model methods call
     * coreComponent.context() directly rather than going through it.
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
}
