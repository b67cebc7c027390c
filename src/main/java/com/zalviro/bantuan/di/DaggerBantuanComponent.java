/*
 * Builds the Dagger object graph for the help screens: a Builder gathers a BantuanModule and a
 * CoreComponent, and BantuanComponentImpl wires its providers once in initialize and then injects
 * fragments and a dialog. Retrofit, Context, session and logging objects come from the
 * CoreComponent, while the service and repository are made by the module and cached per component
 * with DoubleCheck. Each inject call creates a fresh view model, but every view model built by one
 * component shares the same repository instance.
 */
package com.zalviro.bantuan.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.bantuan.FragBantuan;
import com.zalviro.bantuan.FragBantuan_MembersInjector;
import com.zalviro.bantuan.dialog.DialogListProduk;
import com.zalviro.bantuan.dialog.DialogListProduk_MembersInjector;
import com.zalviro.bantuan.dialog.ListProdukViewModel;
import com.zalviro.bantuan.harga_produk_input.FragHargaProdukInput;
import com.zalviro.bantuan.harga_produk_input.FragHargaProdukInput_MembersInjector;
import com.zalviro.bantuan.harga_produk_input.HargaProdukInputViewModel;
import com.zalviro.bantuan.harga_produk_result.BantuanProdukResultViewModel;
import com.zalviro.bantuan.harga_produk_result.FragProdukResult;
import com.zalviro.bantuan.list_panduan.FragListPanduan;
import com.zalviro.bantuan.list_panduan.ListPanduanViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBantuanComponent {
  private DaggerBantuanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class BantuanComponentImpl implements BantuanComponent {
    private Provider<BantuanService> provideBantuanServieProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<BantuanRepository> provideBantuanRepositoryProvider;

    private Provider<Context> contextProvider;

    private final CoreComponent coreComponent;

    private final BantuanComponentImpl bantuanComponentImpl = this;

    private BantuanComponentImpl(BantuanModule bantuanModule, CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      initialize(bantuanModule, coreComponent);
    }

    private ListPanduanViewModel listPanduanViewModel() {
      return new ListPanduanViewModel(provideBantuanRepositoryProvider.get());
    }

    private BantuanProdukResultViewModel bantuanProdukResultViewModel() {
      // Context is read straight from coreComponent rather than through contextProvider, and
      // checkNotNullFromComponent throws if the core component returns null.
      return new BantuanProdukResultViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideBantuanRepositoryProvider.get());
    }

    private ListProdukViewModel listProdukViewModel() {
      return new ListProdukViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), provideBantuanRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getLogUtils()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
    }

    private HargaProdukInputViewModel hargaProdukInputViewModel() {
      return new HargaProdukInputViewModel(provideBantuanRepositoryProvider.get());
    }

    /**
     * Adapts coreComponent.getRetrofit() to a Provider so the module factory can ask for Retrofit
     * lazily; because the service provider wrapping it is a DoubleCheck, this get() runs only when
     * the service is first built.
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
     * The same adapter for Context, used only by the repository factory.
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

    /**
     * Order matters: the service provider needs getRetrofitProvider, and the repository provider
     * needs both the service and context providers, so each field is assigned before it is passed
     * on. DoubleCheck creates the service and repository on the first get() and returns the same
     * instances after that.
     */
    private void initialize(final BantuanModule bantuanModule, final CoreComponent coreComponent) {
      this.getRetrofitProvider = new GetRetrofitProvider(coreComponent);
      this.provideBantuanServieProvider = DoubleCheck.provider(BantuanModule_ProvideBantuanServieFactory.create(bantuanModule, getRetrofitProvider));
      this.contextProvider = new ContextProvider(coreComponent);
      this.provideBantuanRepositoryProvider = DoubleCheck.provider(BantuanModule_ProvideBantuanRepositoryFactory.create(bantuanModule, provideBantuanServieProvider, contextProvider));
    }

    @Override
    public void inject(FragListPanduan target) {
      injectFragListPanduan(target);
    }

    @Override
    public void inject(FragProdukResult target) {
      injectFragProdukResult(target);
    }

    @Override
    public void inject(DialogListProduk target) {
      injectDialogListProduk(target);
    }

    @Override
    public void inject(FragHargaProdukInput target) {
      injectFragHargaProdukInput(target);
    }

    @Override
    public void inject(FragBantuan target) {
      injectFragBantuan(target);
    }

    private FragListPanduan injectFragListPanduan(FragListPanduan instance) {
      // A new ListPanduanViewModel is created for each injection; only the repository inside it is
      // shared.
      BaseFragment_MembersInjector.injectViewModel(instance, listPanduanViewModel());
      return instance;
    }

    private FragProdukResult injectFragProdukResult(FragProdukResult instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, bantuanProdukResultViewModel());
      return instance;
    }

    private DialogListProduk injectDialogListProduk(DialogListProduk instance) {
      DialogListProduk_MembersInjector.injectViewModel(instance, listProdukViewModel());
      return instance;
    }

    private FragHargaProdukInput injectFragHargaProdukInput(FragHargaProdukInput instance) {
      FragHargaProdukInput_MembersInjector.injectViewModel(instance, hargaProdukInputViewModel());
      return instance;
    }

    private FragBantuan injectFragBantuan(FragBantuan instance) {
      // FragBantuan gets a ListProdukViewModel through the base-fragment injector, the same view
      // model type the dialog receives, but a separate instance.
      BaseFragment_MembersInjector.injectViewModel(instance, listProdukViewModel());
      // The session comes straight from the core component on each injection and must not be null.
      FragBantuan_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
      return instance;
    }
  }

  public static final class Builder {
    private BantuanModule bantuanModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once, so a null module cannot reach build() through this
     * setter.
     */
    public Builder bantuanModule(BantuanModule bantuanModule) {
      this.bantuanModule = Preconditions.checkNotNull(bantuanModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * bantuanModule is optional and defaults to a new BantuanModule, while coreComponent is
     * required and checkBuilderRequirement throws IllegalStateException if it was never set. Each
     * build() call makes a new component with its own cached service and repository.
     */
    public BantuanComponent build() {
      if (bantuanModule == null) {
        this.bantuanModule = new BantuanModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new BantuanComponentImpl(bantuanModule, coreComponent);
    }
  }
}
