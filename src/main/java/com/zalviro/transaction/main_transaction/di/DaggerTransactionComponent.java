/*
 * Wires the fragments and view models of the transaction screens to services taken from a
 * CoreComponent, using Dagger's runtime checks. A caller obtains a Builder, supplies the
 * CoreComponent, calls build(), and then hands each fragment to the matching inject method. Each
 * inject method builds a fresh view model, which in turn gets a fresh repository chain, and writes
 * it plus any session or analytics object into the fragment. Nothing is cached in the component:
 * the only state it keeps is the CoreComponent reference, so two fragments injected one after the
 * other never share a repository or view model instance.
 */
package com.zalviro.transaction.main_transaction.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.CouponsRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.transaction.bpjs.FragBPJS;
import com.zalviro.transaction.bpjs.FragBPJS_MembersInjector;
import com.zalviro.transaction.coupon.FragCoupon;
import com.zalviro.transaction.coupon.FragCouponViewModel;
import com.zalviro.transaction.digital_money.FragDigitalMoney;
import com.zalviro.transaction.digital_money.FragDigitalMoneyViewModel;
import com.zalviro.transaction.digital_money.FragDigitalMoneyViewModel_Factory;
import com.zalviro.transaction.digital_money.FragDigitalMoney_MembersInjector;
import com.zalviro.transaction.favorite.FragFavorite;
import com.zalviro.transaction.favorite.FragFavoriteViewModel;
import com.zalviro.transaction.gas_pgn.FragGasBumi;
import com.zalviro.transaction.gas_pgn.FragGasBumiViewModel;
import com.zalviro.transaction.gas_pgn.FragGasBumi_MembersInjector;
import com.zalviro.transaction.gas_pgn.pascabayar.FragPascabayarGasPGN;
import com.zalviro.transaction.gas_pgn.pascabayar.FragPascabayarGasPGNViewModel;
import com.zalviro.transaction.gas_pgn.pascabayar.FragPascabayarGasPGN_MembersInjector;
import com.zalviro.transaction.gas_pgn.token_pertagas.FragTokenPertagas;
import com.zalviro.transaction.gas_pgn.token_pertagas.FragTokenPertagasViewModel;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel;
import com.zalviro.transaction.main_transaction.FragTransaction;
import com.zalviro.transaction.main_transaction.FragTransactionViewModel;
import com.zalviro.transaction.masa_aktif.FragMasaAktif;
import com.zalviro.transaction.masa_aktif.FragMasaAktifViewModel;
import com.zalviro.transaction.masa_aktif.FragMasaAktifViewModel_Factory;
import com.zalviro.transaction.masa_aktif.FragMasaAktif_MembersInjector;
import com.zalviro.transaction.packet_data.FragPacketData;
import com.zalviro.transaction.packet_data.FragPacketDataViewModel;
import com.zalviro.transaction.packet_data.FragPacketDataViewModel_Factory;
import com.zalviro.transaction.packet_data.FragPacketData_MembersInjector;
import com.zalviro.transaction.pdam.FragPDAM;
import com.zalviro.transaction.pdam.FragPDAMViewModel;
import com.zalviro.transaction.pdam.FragPDAM_MembersInjector;
import com.zalviro.transaction.pln.FragListrikPLN;
import com.zalviro.transaction.pln.FragListrikPLNViewModel;
import com.zalviro.transaction.pln.pascabayar.FragPascabayarPLN;
import com.zalviro.transaction.pln.pascabayar.FragPascabayarPLN_MembersInjector;
import com.zalviro.transaction.pln.token_listrik.FragTokenListrik;
import com.zalviro.transaction.pln.token_listrik.FragTokenListrikViewModel;
import com.zalviro.transaction.pln.token_listrik.FragTokenListrikViewModel_Factory;
import com.zalviro.transaction.pln.token_listrik.FragTokenListrik_MembersInjector;
import com.zalviro.transaction.pulsa.FragPulsa;
import com.zalviro.transaction.pulsa.FragPulsaViewModel;
import com.zalviro.transaction.pulsa.FragPulsa_MembersInjector;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlang;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel_Factory;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlang_MembersInjector;
import com.zalviro.transaction.pulsa.pascabayar.FragPascaBayarPulsa;
import com.zalviro.transaction.pulsa.pascabayar.FragPascaBayarPulsaViewModel;
import com.zalviro.transaction.pulsa.pascabayar.FragPascaBayarPulsa_MembersInjector;
import com.zalviro.transaction.telkom.FragTelkom;
import com.zalviro.transaction.telkom.FragTelkom_MembersInjector;
import com.zalviro.transaction.telp_sms.FragTelpSms;
import com.zalviro.transaction.telp_sms.FragTelpSmsViewModel;
import com.zalviro.transaction.telp_sms.FragTelpSmsViewModel_Factory;
import com.zalviro.transaction.telp_sms.FragTelpSms_MembersInjector;
import com.zalviro.transaction.tv_kabel.FragTvKabel;
import com.zalviro.transaction.tv_kabel.FragTvKabelViewModel;
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTV;
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTVViewModel;
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTVViewModel_Factory;
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTV_MembersInjector;
import com.zalviro.transaction.tv_kabel.pascabayar_tv.FragPascabayarTv;
import com.zalviro.transaction.tv_kabel.pascabayar_tv.FragPascabayarTv_MembersInjector;
import com.zalviro.transaction.voucher_game.FragVoucherGame;
import com.zalviro.transaction.voucher_game.FragVoucherGameViewModel;
import com.zalviro.transaction.voucher_game.FragVoucherGameViewModel_Factory;
import com.zalviro.transaction.voucher_game.FragVoucherGame_MembersInjector;
import com.zalviro.transaction.voucher_makan.FragVoucherMakan;
import com.zalviro.transaction.voucher_makan.FragVoucherMakanViewModel;
import com.zalviro.transaction.voucher_makan.FragVoucherMakanViewModel_Factory;
import com.zalviro.transaction.voucher_makan.FragVoucherMakan_MembersInjector;
import com.zalviro.transaction.wifi_id.FragWifiId;
import com.zalviro.transaction.wifi_id.FragWifiIdViewModel;
import com.zalviro.transaction.wifi_id.FragWifiIdViewModel_Factory;
import com.zalviro.transaction.wifi_id.FragWifiId_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holder with a private constructor; builder() is the only way in, and the component it yields is
 * the nested TransactionComponentImpl.
 */
public final class DaggerTransactionComponent {
  private DaggerTransactionComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate builders never share a CoreComponent setting.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single dependency the component needs; build() refuses to run until it is set.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects a null argument immediately with Dagger's checkNotNull, so a missing CoreComponent
     * fails here rather than at first injection. Calling it twice keeps only the last value;
     * returning this allows chaining into build().
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement if coreComponent(...) was never called. Each call
     * returns a new, independent component bound to the same CoreComponent, so repeated builds are
     * allowed and share nothing but that reference.
     */
    public TransactionComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new TransactionComponentImpl(coreComponent);
    }
  }

  /**
   * Every provider method below constructs new objects on each call; there is no scoping or
   * caching, so the cost of an injection is the full object chain each time.
   */
  private static final class TransactionComponentImpl implements TransactionComponent {
    /**
     * Sole source of services, DAOs, context, session and analytics for every method in this
     * class; it is read on demand, never copied into other fields.
     */
    private final CoreComponent coreComponent;

    private final TransactionComponentImpl transactionComponentImpl = this;

    /**
     * Only stores the reference and calls nothing on it, so a CoreComponent that returns null from
     * a provision method is not detected here but at the first inject call that needs that value.
     */
    private TransactionComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;


    }

    /**
     * Builds a new repository from four core provisions; checkNotNullFromComponent throws a
     * NullPointerException before the constructor runs if any of them comes back null.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Each call also builds its own AuthenticationRepository, so one call creates two repository
     * objects, and context() and prefixDao() are fetched again for each. Nothing here is reused
     * between view models.
     */
    private TransactionRepository transactionRepository() {
      return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragTransactionViewModel fragTransactionViewModel() {
      return new FragTransactionViewModel(transactionRepository());
    }

    /**
     * Used by several post-paid fragments through their own member injectors; each of those
     * fragments gets its own instance, separate from any base view model it also receives.
     */
    private FragPascabayarViewModel fragPascabayarViewModel() {
      return new FragPascabayarViewModel(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragPascaBayarPulsaViewModel fragPascaBayarPulsaViewModel() {
      return new FragPascaBayarPulsaViewModel(transactionRepository());
    }

    private FragPascabayarGasPGNViewModel fragPascabayarGasPGNViewModel() {
      return new FragPascabayarGasPGNViewModel(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragPulsaViewModel fragPulsaViewModel() {
      return new FragPulsaViewModel(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Two-step creation: the factory calls the constructor with the repository and context, then
     * member injection adds the analytics object. Because analytics is set after construction, the
     * view model's constructor cannot rely on it. Example: fragIsiUlangViewModel() makes one
     * TransactionRepository, one AuthenticationRepository and one view model, then sets its
     * analytics.
     */
    private FragIsiUlangViewModel fragIsiUlangViewModel() {
      return injectFragIsiUlangViewModel(FragIsiUlangViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    /**
     * Same factory-then-member-injection sequence as the top-up view model, ending with analytics
     * set through PrabayarParentViewModel_MembersInjector.
     */
    private FragPacketDataViewModel fragPacketDataViewModel() {
      return injectFragPacketDataViewModel(FragPacketDataViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    /**
     * Takes the repository alone; no context and no analytics are supplied.
     */
    private FragFavoriteViewModel fragFavoriteViewModel() {
      return new FragFavoriteViewModel(transactionRepository());
    }

    /**
     * Built by its factory, then given analytics by injectFragTelpSmsViewModel before being
     * returned.
     */
    private FragTelpSmsViewModel fragTelpSmsViewModel() {
      return injectFragTelpSmsViewModel(FragTelpSmsViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    /**
     * Constructed directly with only the repository, unlike the token view model below, which also
     * receives context and analytics.
     */
    private FragListrikPLNViewModel fragListrikPLNViewModel() {
      return new FragListrikPLNViewModel(transactionRepository());
    }

    private FragTokenListrikViewModel fragTokenListrikViewModel() {
      return injectFragTokenListrikViewModel(FragTokenListrikViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    private FragVoucherGameViewModel fragVoucherGameViewModel() {
      return injectFragVoucherGameViewModel(FragVoucherGameViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    private FragDigitalMoneyViewModel fragDigitalMoneyViewModel() {
      return injectFragDigitalMoneyViewModel(FragDigitalMoneyViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    private FragPDAMViewModel fragPDAMViewModel() {
      return new FragPDAMViewModel(transactionRepository());
    }

    private FragWifiIdViewModel fragWifiIdViewModel() {
      return injectFragWifiIdViewModel(FragWifiIdViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    /**
     * Constructed directly with repository and context and gets no analytics, while the package
     * view model below is created through its factory and then member-injected.
     */
    private FragTvKabelViewModel fragTvKabelViewModel() {
      return new FragTvKabelViewModel(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    private FragPaketTVViewModel fragPaketTVViewModel() {
      return injectFragPaketTVViewModel(FragPaketTVViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    private FragVoucherMakanViewModel fragVoucherMakanViewModel() {
      return injectFragVoucherMakanViewModel(FragVoucherMakanViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    private FragMasaAktifViewModel fragMasaAktifViewModel() {
      return injectFragMasaAktifViewModel(FragMasaAktifViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
    }

    /**
     * Repository-only, like the token view model that follows; any session object its fragment
     * needs comes through the fragment's own injector instead.
     */
    private FragGasBumiViewModel fragGasBumiViewModel() {
      return new FragGasBumiViewModel(transactionRepository());
    }

    private FragTokenPertagasViewModel fragTokenPertagasViewModel() {
      return new FragTokenPertagasViewModel(transactionRepository());
    }

    /**
     * Built independently of TransactionRepository and AuthenticationRepository. couponDao() is
     * also passed to TransactionRepository; whether both receive the same DAO object is decided by
     * CoreComponent.
     */
    private CouponsRepository couponsRepository() {
      return new CouponsRepository(Preconditions.checkNotNullFromComponent(coreComponent.couponService()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Context comes first here, unlike the other view models, which take the repository first.
     */
    private FragCouponViewModel fragCouponViewModel() {
      return new FragCouponViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), couponsRepository());
    }

    /**
     * The inject overloads are chosen by the argument's static type at compile time, so a fragment
     * reference declared with a supertype will not reach these.
     */
    @Override
    public void inject(FragTransaction fragment) {
      injectFragTransaction(fragment);
    }

    /**
     * The fragment's own injector fills it; no base view model is set.
     */
    @Override
    public void inject(FragBPJS fragment) {
      injectFragBPJS(fragment);
    }

    @Override
    public void inject(FragPascaBayarPulsa fragment) {
      injectFragPascaBayarPulsa(fragment);
    }

    @Override
    public void inject(FragPascabayarPLN fragment) {
      injectFragPascabayarPLN(fragment);
    }

    @Override
    public void inject(FragPascabayarTv fragment) {
      injectFragPascabayarTv(fragment);
    }

    @Override
    public void inject(FragTelkom fragment) {
      injectFragTelkom(fragment);
    }

    @Override
    public void inject(FragPascabayarGasPGN fragment) {
      injectFragPascabayarGasPGN(fragment);
    }

    /**
     * From here on each fragment type has its own named entry point instead of an overload; each
     * one only delegates to the private injector and drops the returned instance.
     */
    @Override
    public void injectPulsa(FragPulsa fragment) {
      injectFragPulsa(fragment);
    }

    @Override
    public void injectIsiUlang(FragIsiUlang fragment) {
      injectFragIsiUlang(fragment);
    }

    @Override
    public void injectPacketData(FragPacketData fragment) {
      injectFragPacketData(fragment);
    }

    @Override
    public void injectFavorite(FragFavorite fragment) {
      injectFragFavorite(fragment);
    }

    @Override
    public void injectTelpSms(FragTelpSms fragment) {
      injectFragTelpSms(fragment);
    }

    @Override
    public void injectListrikPLN(FragListrikPLN fragment) {
      injectFragListrikPLN(fragment);
    }

    @Override
    public void injectTokenListrik(FragTokenListrik fragment) {
      injectFragTokenListrik(fragment);
    }

    @Override
    public void injectVoucherGame(FragVoucherGame fragment) {
      injectFragVoucherGame(fragment);
    }

    @Override
    public void injectDigitalMoney(FragDigitalMoney fragment) {
      injectFragDigitalMoney(fragment);
    }

    @Override
    public void injectPDAM(FragPDAM fragment) {
      injectFragPDAM(fragment);
    }

    @Override
    public void injectWifiId(FragWifiId fragment) {
      injectFragWifiId(fragment);
    }

    @Override
    public void injectTvKabel(FragTvKabel fragment) {
      injectFragTvKabel(fragment);
    }

    @Override
    public void injectPaketTv(FragPaketTV fragment) {
      injectFragPaketTV(fragment);
    }

    @Override
    public void injectVoucherMakan(FragVoucherMakan fragment) {
      injectFragVoucherMakan(fragment);
    }

    @Override
    public void injectMasaAktif(FragMasaAktif fragment) {
      injectFragMasaAktif(fragment);
    }

    @Override
    public void injectGasBumi(FragGasBumi fragment) {
      injectFragGasBumi(fragment);
    }

    @Override
    public void injectTokenPertagas(FragTokenPertagas fragment) {
      injectFragTokenPertagas(fragment);
    }

    /**
     * Goes through the coupon chain, the only path that does not build a TransactionRepository.
     */
    @Override
    public void injectCoupon(FragCoupon fragment) {
      injectFragCoupon(fragment);
    }

    /**
     * Sets only the base view model; the returned instance is the argument itself, unused by the
     * public entry point.
     */
    private FragTransaction injectFragTransaction(FragTransaction instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragTransactionViewModel());
      return instance;
    }

    /**
     * Skips BaseFragment_MembersInjector, so only the post-paid view model and analytics are
     * written.
     */
    private FragBPJS injectFragBPJS(FragBPJS instance) {
      FragBPJS_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragBPJS_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds two view models, each with its own TransactionRepository and
     * AuthenticationRepository, so one injection creates four repository objects. The fields are
     * written in order, so if getFirebaseAnalytics() returns null the two view models are already
     * set when the exception is thrown.
     */
    private FragPascaBayarPulsa injectFragPascaBayarPulsa(FragPascaBayarPulsa instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPascaBayarPulsaViewModel());
      FragPascaBayarPulsa_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragPascaBayarPulsa_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Same two members as the payment fragments above; the fragment is given no base view model.
     */
    private FragPascabayarPLN injectFragPascabayarPLN(FragPascabayarPLN instance) {
      FragPascabayarPLN_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragPascabayarPLN_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Writes the post-paid view model and analytics only, the same pair as the electricity bill
     * fragment.
     */
    private FragPascabayarTv injectFragPascabayarTv(FragPascabayarTv instance) {
      FragPascabayarTv_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragPascabayarTv_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Same two members again: a new post-paid view model and the analytics object.
     */
    private FragTelkom injectFragTelkom(FragTelkom instance) {
      FragTelkom_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragTelkom_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Sets four members in sequence and reads getSession() and getFirebaseAnalytics() from the
     * core component; a null from either throws after the earlier fields are already set.
     */
    private FragPascabayarGasPGN injectFragPascabayarGasPGN(FragPascabayarGasPGN instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPascabayarGasPGNViewModel());
      FragPascabayarGasPGN_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      FragPascabayarGasPGN_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragPascabayarGasPGN_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * The view model is fully built before the session lookup, so a null session leaves the
     * fragment with a view model but no session.
     */
    private FragPulsa injectFragPulsa(FragPulsa instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPulsaViewModel());
      FragPulsa_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    /**
     * Sets only the analytics field; the view model has already been constructed by its factory
     * when this runs.
     */
    private FragIsiUlangViewModel injectFragIsiUlangViewModel(FragIsiUlangViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * getFirebaseAnalytics() is read twice per injection, once inside the view model chain and
     * once for the fragment; each read is checked separately.
     */
    private FragIsiUlang injectFragIsiUlang(FragIsiUlang instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragIsiUlangViewModel());
      FragIsiUlang_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      FragIsiUlang_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragPacketDataViewModel injectFragPacketDataViewModel(
        FragPacketDataViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * The view model gets analytics through its own injector and the fragment gets it again
     * through FragPacketData_MembersInjector.
     */
    private FragPacketData injectFragPacketData(FragPacketData instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPacketDataViewModel());
      FragPacketData_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Only the base view model is set; the fragment gets no session or analytics.
     */
    private FragFavorite injectFragFavorite(FragFavorite instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragFavoriteViewModel());
      return instance;
    }

    private FragTelpSmsViewModel injectFragTelpSmsViewModel(FragTelpSmsViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * The view model is built and analytics-injected first, then the fragment's own analytics
     * field is set.
     */
    private FragTelpSms injectFragTelpSms(FragTelpSms instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragTelpSmsViewModel());
      FragTelpSms_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Base view model only, with no analytics on either the fragment or the view model.
     */
    private FragListrikPLN injectFragListrikPLN(FragListrikPLN instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragListrikPLNViewModel());
      return instance;
    }

    private FragTokenListrikViewModel injectFragTokenListrikViewModel(
        FragTokenListrikViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Same sequence as the other prepaid fragments: a member-injected view model, then the
     * fragment's own analytics.
     */
    private FragTokenListrik injectFragTokenListrik(FragTokenListrik instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragTokenListrikViewModel());
      FragTokenListrik_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragVoucherGameViewModel injectFragVoucherGameViewModel(
        FragVoucherGameViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds the game view model through its factory and injector, then sets fragment analytics.
     */
    private FragVoucherGame injectFragVoucherGame(FragVoucherGame instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragVoucherGameViewModel());
      FragVoucherGame_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragDigitalMoneyViewModel injectFragDigitalMoneyViewModel(
        FragDigitalMoneyViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds the digital money view model through its factory and injector, then sets fragment
     * analytics.
     */
    private FragDigitalMoney injectFragDigitalMoney(FragDigitalMoney instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragDigitalMoneyViewModel());
      FragDigitalMoney_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Like the mobile post-paid fragment, gets two separate view models and so two independent
     * repository chains per injection.
     */
    private FragPDAM injectFragPDAM(FragPDAM instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPDAMViewModel());
      FragPDAM_MembersInjector.injectFragPascabayarViewModel(instance, fragPascabayarViewModel());
      FragPDAM_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragWifiIdViewModel injectFragWifiIdViewModel(FragWifiIdViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds the wifi view model through its factory and injector, then sets fragment analytics.
     */
    private FragWifiId injectFragWifiId(FragWifiId instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragWifiIdViewModel());
      FragWifiId_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Base view model only; its view model receives context but not analytics.
     */
    private FragTvKabel injectFragTvKabel(FragTvKabel instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragTvKabelViewModel());
      return instance;
    }

    private FragPaketTVViewModel injectFragPaketTVViewModel(FragPaketTVViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * The view model receives analytics through its injector before the fragment's own analytics
     * field is written.
     */
    private FragPaketTV injectFragPaketTV(FragPaketTV instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragPaketTVViewModel());
      FragPaketTV_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragVoucherMakanViewModel injectFragVoucherMakanViewModel(
        FragVoucherMakanViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds the meal voucher view model through its factory and injector, then sets fragment
     * analytics.
     */
    private FragVoucherMakan injectFragVoucherMakan(FragVoucherMakan instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragVoucherMakanViewModel());
      FragVoucherMakan_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    private FragMasaAktifViewModel injectFragMasaAktifViewModel(FragMasaAktifViewModel instance) {
      PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Builds the active period view model through its factory and injector, then sets fragment
     * analytics.
     */
    private FragMasaAktif injectFragMasaAktif(FragMasaAktif instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragMasaAktifViewModel());
      FragMasaAktif_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
      return instance;
    }

    /**
     * Sets the view model and then the session, and gives no analytics; a null session throws
     * after the view model is already assigned.
     */
    private FragGasBumi injectFragGasBumi(FragGasBumi instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragGasBumiViewModel());
      FragGasBumi_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }

    /**
     * Base view model only, backed by a repository-only view model.
     */
    private FragTokenPertagas injectFragTokenPertagas(FragTokenPertagas instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragTokenPertagasViewModel());
      return instance;
    }

    /**
     * Wires the coupon view model, which is backed by CouponsRepository rather than the
     * transaction repositories.
     */
    private FragCoupon injectFragCoupon(FragCoupon instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, fragCouponViewModel());
      return instance;
    }
  }
}
