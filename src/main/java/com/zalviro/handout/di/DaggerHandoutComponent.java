/*
 * Wires the handout screens. A Builder takes the CoreComponent, and the component it builds gives
 * each injected fragment or dialog a new view model over a new HandoutRepository. The Retrofit
 * service is created from the core's Retrofit on the first repository request and kept for the
 * rest of that component's life. The context, Retrofit and configuration DAO all come from the
 * core, and a null from the core throws. FragHandoutDetail builds a fresh component on every
 * attach, so the service is shared only within one component.
 */
package com.zalviro.handout.di;

import android.content.Context;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.handout.detail_handout.DialogHandoutHistory;
import com.zalviro.handout.detail_handout.FragHandoutDetail;
import com.zalviro.handout.detail_handout.HandoutDetailViewModel;
import com.zalviro.handout.handout.FragHandout;
import com.zalviro.handout.handout.HandoutViewModel;
import com.zalviro.handout.list_handout.FragHandoutList;
import com.zalviro.handout.list_handout.HandoutListViewModel;
import com.zalviro.handout.rest.HandoutRepository;
import com.zalviro.handout.rest.HandoutService;

import dagger.internal.Preconditions;

/**
 * Builds the handout graph on top of a CoreComponent: one service a component, a fresh
 * repository and view model for each injection.
 */
public final class DaggerHandoutComponent {
  private DaggerHandoutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class HandoutComponentImpl implements HandoutComponent {
    private final CoreComponent coreComponent;

    private HandoutService handoutService;

    private HandoutComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    private Context context() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }

    private HandoutRepository handoutRepository() {
      // On first use only. Later calls reuse the same service, while the repository and the DAO
      // lookup are repeated each time.
      if (handoutService == null) {
        handoutService = Preconditions.checkNotNullFromComponent(coreComponent.getRetrofit()).create(HandoutService.class);
      }
      return new HandoutRepository(handoutService, Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()));
    }

    @Override
    public void inject(FragHandout frag) {
      frag.viewModel = new HandoutViewModel(context(), handoutRepository());
    }

    @Override
    public void inject(FragHandoutList frag) {
      BaseFragment_MembersInjector.injectViewModel(frag, new HandoutListViewModel(context(), handoutRepository()));
    }

    @Override
    public void inject(FragHandoutDetail frag) {
      frag.viewModel = new HandoutDetailViewModel(context(), handoutRepository());
    }

    @Override
    public void inject(DialogHandoutHistory dialog) {
      dialog.viewModel = new HandoutDetailViewModel(context(), handoutRepository());
    }
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // A null core fails here at once rather than at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public HandoutComponent build() {
      // build throws if coreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new HandoutComponentImpl(coreComponent);
    }
  }
}
