/*
 * Implements DonationComponent on top of a required CoreComponent. The Retrofit DonationService is
 * made on first use and kept in a field. Each inject call builds a new DonationRepository around
 * it and a new view model. FragDonate gets its view model by direct field assignment, and
 * FragDonationDetail through BaseFragment_MembersInjector.
 */
package com.zalviro.donation.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.donation.detail_donation.DonationDetailViewModel;
import com.zalviro.donation.detail_donation.FragDonationDetail;
import com.zalviro.donation.donate.DonateViewModel;
import com.zalviro.donation.donate.FragDonate;
import com.zalviro.donation.rest.DonationRepository;
import com.zalviro.donation.rest.DonationService;

import dagger.internal.Preconditions;

/**
 * Builds the donation graph on top of a CoreComponent: one service a component, a fresh
 * repository and view model for each injection.
 */
public final class DaggerDonationComponent {
  private DaggerDonationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DonationComponentImpl implements DonationComponent {
    private final CoreComponent coreComponent;

    private DonationService donationService;

    private DonationComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Created from coreComponent.getRetrofit() on the first injection and reused by every later
     * repository of this component instance.
     */
    private DonationService donationService() {
      if (donationService == null) {
        donationService = Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit()).create(DonationService.class);
      }
      return donationService;
    }

    private DonationRepository donationRepository() {
      // Every call returns a new repository, but all of them share the cached service and the
      // core's ConfigurationDao.
      return new DonationRepository(donationService(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()));
    }

    @Override
    public void inject(FragDonate frag) {
      // Assigned straight to the field, so FragDonate's viewModel must stay reachable from this
      // package's generated code.
      frag.viewModel = new DonateViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), donationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getLogUtils()));
    }

    @Override
    public void inject(FragDonationDetail frag) {
      BaseFragment_MembersInjector.injectViewModel(frag, new DonationDetailViewModel(Preconditions.checkNotNullFromComponent(coreComponent.context()), donationRepository()));
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public DonationComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DonationComponentImpl(coreComponent);
    }
  }
}
