/*
 * Dagger graph for the home screens, built from a required CoreComponent and an optional
 * HomeModule that build() creates when none is given. Every inject call reads its core objects
 * through CoreComponent getters, each checked non-null, and builds new view models and
 * repositories on demand. Only the HomeService is cached: its provider makes it from the core
 * Retrofit on the first get and hands back that same instance afterwards. So a component must come
 * from builder(), get coreComponent set before build(), and then serve any number of inject calls.
 */
package com.zalviro.home.di;

import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.home.FragMainMenu;
import com.zalviro.home.FragMainMenu_MembersInjector;
import com.zalviro.home.FragMenuUtamaNavigationViewModel;
import com.zalviro.home.dialog.DialogBroadcast;
import com.zalviro.home.dialog.DialogMaintenance;
import com.zalviro.home.dialog.DialogMaintenanceViewModel;
import com.zalviro.home.home.FragHome;
import com.zalviro.home.home.FragHomeNew;
import com.zalviro.home.home.FragHomeNew_MembersInjector;
import com.zalviro.home.home.FragHomeViewModel;
import com.zalviro.home.home.FragHome_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the home graph on top of a CoreComponent: one HomeService per component (feature scope),
 * a fresh repository and view model for each injection.
 */
public final class DaggerHomeComponent {
  /**
   * Private, so builder() is the only way to make a component.
   */
  private DaggerHomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final CoreComponent coreComponent;

    /**
     * DoubleCheck makes the service once, with locking, on the first get(). Every repository this
     * component builds then shares that instance.
     */
    private final Provider<HomeService> homeServiceProvider;

    private HomeComponentImpl(HomeModule homeModule, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // Nothing here runs until the first get(). It throws NullPointerException if the core
      // component returns a null Retrofit or the module returns a null service.
      this.homeServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(homeModule.provideHomeService(Preconditions.checkNotNullFromComponent(coreComponentParam.getRetrofit()))));
    }

    /**
     * Returns a new repository on every call. For example, injecting FragHome and then
     * DialogMaintenance gives two repositories over the one cached HomeService.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(homeServiceProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.notifDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Each call builds a separate view model with its own repository, so two fragments never share
     * one.
     */
    private FragHomeViewModel fragHomeViewModel() {
      return new FragHomeViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.getSession()), homeRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getLogUtils()));
    }

    private DialogMaintenanceViewModel dialogMaintenanceViewModel() {
      return new DialogMaintenanceViewModel(Preconditions.checkNotNullFromComponent(coreComponent.getSession()), homeRepository());
    }

    @Override
    public void inject(FragHome homeFragment) {
      // The members injector calls these providers while injecting. The fragment gets a fresh view
      // model plus the session and log utilities as they stand in the core component.
      FragHome_MembersInjector.create(this::fragHomeViewModel, coreComponent::getSession, coreComponent::getLogUtils).injectMembers(homeFragment);
    }

    @Override
    public void inject(FragHomeNew homeFragment) {
      FragHomeNew_MembersInjector.create(this::fragHomeViewModel, coreComponent::getSession, coreComponent::getFirebaseAnalytics).injectMembers(homeFragment);
    }

    @Override
    public void inject(FragMainMenu fragMainMenu) {
      // The main menu's view model is built inline over its own new repository.
      FragMainMenu_MembersInjector.create(() -> new FragMenuUtamaNavigationViewModel(homeRepository()), coreComponent::getSession, coreComponent::getFirebaseAnalytics).injectMembers(fragMainMenu);
    }

    @Override
    public void inject(DialogBroadcast dialogBroadcast) {
      // Set directly on the field, with no members injector. The broadcast and maintenance dialogs
      // each get their own view model instance.
      dialogBroadcast.viewModel = dialogMaintenanceViewModel();
    }

    @Override
    public void inject(DialogMaintenance dialogMaintenance) {
      dialogMaintenance.viewModel = dialogMaintenanceViewModel();
    }
  }

  public static final class Builder {
    private HomeModule homeModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null module is rejected here at once, not at build().
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * HomeModule has a no-argument constructor, so leaving it unset is allowed.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      // Throws IllegalStateException when coreComponent was never set, because no graph can be
      // made without it.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new HomeComponentImpl(homeModule, coreComponent);
    }
  }
}
