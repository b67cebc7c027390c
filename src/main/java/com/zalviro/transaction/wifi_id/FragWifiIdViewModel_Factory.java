/*
 * Builds FragWifiIdViewModel for the dependency graph in two steps: the constructor gets the
 * repository and context, then the analytics field is set through the parent view model's
 * injector. get pulls from all three providers on every call, so each call yields a new view
 * model. create only wraps the providers, and newInstance skips the field step.
 */
package com.zalviro.transaction.wifi_id;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes FragWifiIdViewModel through constructor arguments and then sets firebaseAnalytics as
 * a member.
 */
public final class FragWifiIdViewModel_Factory implements Factory<FragWifiIdViewModel> {
    /**
     * The providers are read on each get and nothing is cached here, so whatever each provider
     * returns at that moment is what the new view model receives.
     */
    private final Provider<TransactionRepository> repositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FragWifiIdViewModel_Factory(Provider<TransactionRepository> repositoryProvider,
                                             Provider<Context> contextProvider,
                                             Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public FragWifiIdViewModel get() {
        // Analytics is not a constructor argument, so it is null until the next line runs.
        FragWifiIdViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
        // Uses the PrabayarParentViewModel injector, since the field lives on that parent type.
        PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        // The returned object has both its constructor values and its analytics field set; this
        // factory keeps no reference to it.
        return instance;
    }

    /**
     * Same effect as the constructor; no provider is read until get runs.
     */
    public static FragWifiIdViewModel_Factory create(Provider<TransactionRepository> repositoryProvider,
                                                           Provider<Context> contextProvider,
                                                           Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new FragWifiIdViewModel_Factory(repositoryProvider, contextProvider, firebaseAnalyticsProvider);
    }

    /**
     * Builds only the bare object; callers using this directly must set firebaseAnalytics
     * themselves.
     */
    public static FragWifiIdViewModel newInstance(TransactionRepository repository, Context context) {
        return new FragWifiIdViewModel(repository, context);
    }
}
