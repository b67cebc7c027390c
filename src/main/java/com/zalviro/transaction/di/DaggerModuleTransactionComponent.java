/*
 * Fills a FragIsiUlang fragment's fields from a CoreComponent that supplies services, DAOs,
 * context, session and analytics. The Builder must be given a CoreComponent before build(). Each
 * inject call then builds a new TransactionRepository, and with it a new AuthenticationRepository.
 * From these it builds a FragIsiUlangViewModel, sets that model's analytics field, and hands it to
 * the fragment along with the session and analytics objects. Every value from the core component
 * is null-checked at the point it is read.
 */
package com.zalviro.transaction.di;

import com.zalviro.app.core.base.BaseFragment_MembersInjector;
import com.zalviro.app.core.data.repositories.AuthenticationRepository;
import com.zalviro.app.core.data.repositories.TransactionRepository;
import com.zalviro.app.core.di.CoreComponent;
import com.zalviro.transaction.general.PrabayarParentViewModel_MembersInjector;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlang;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel_Factory;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlang_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Can only be created through builder(), because the constructor is private and the class is
 * final.
 */
public final class DaggerModuleTransactionComponent {

    private DaggerModuleTransactionComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps no scoped instances: every request rebuilds its repositories and view model from the
     * core component.
     */
    private static final class ModuleTransactionComponentImpl implements ModuleTransactionComponent {

        private final CoreComponent coreComponent;
        private final ModuleTransactionComponentImpl moduleTransactionComponentImpl = this;

        private ModuleTransactionComponentImpl(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Called on every TransactionRepository construction, so no two repositories share an
         * AuthenticationRepository. Each checkNotNullFromComponent throws at once if the core
         * component returns null for that dependency.
         */
        private AuthenticationRepository authenticationRepository() {
            return new AuthenticationRepository(Preconditions.checkNotNullFromComponent(coreComponent.authenticationService()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
        }

        /**
         * The DAOs and context are fetched again from the core component here, separately from the
         * fetch inside authenticationRepository().
         */
        private TransactionRepository transactionRepository() {
            return new TransactionRepository(Preconditions.checkNotNullFromComponent(coreComponent.transactionService()), authenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.configurationDao()), Preconditions.checkNotNullFromComponent(coreComponent.couponDao()), Preconditions.checkNotNullFromComponent(coreComponent.prefixDao()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
        }

        /**
         * The view model is built by the generated factory, then its analytics field is injected
         * before it is returned. A fragment therefore never receives a model with that field
         * unset.
         */
        private FragIsiUlangViewModel fragIsiUlangViewModel() {
            return injectFragIsiUlangViewModel(FragIsiUlangViewModel_Factory.newInstance(transactionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.context())));
        }

        @Override
        public void inject(FragIsiUlang fragIsiUlang) {
            injectFragIsiUlang(fragIsiUlang);
        }

        private FragIsiUlangViewModel injectFragIsiUlangViewModel(FragIsiUlangViewModel instance) {
            PrabayarParentViewModel_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
            return instance;
        }

        /**
         * The view model is set through the base fragment injector first, then the session and
         * analytics fields are set. Each inject call replaces any earlier values on the same
         * fragment.
         */
        private FragIsiUlang injectFragIsiUlang(FragIsiUlang instance) {
            BaseFragment_MembersInjector.injectViewModel(instance, fragIsiUlangViewModel());
            FragIsiUlang_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSession()));
            FragIsiUlang_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getFirebaseAnalytics()));
            return instance;
        }
    }

    public static final class Builder {

        private CoreComponent coreComponent;

        private Builder() {
        }

        /**
         * The module is only checked for null and then dropped. The built component never reads
         * it.
         */
        @Deprecated
        public Builder transactionModule(TransactionModule transactionModule) {
            Preconditions.checkNotNull(transactionModule);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // A null argument throws here, at configuration time, rather than later in build().
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public ModuleTransactionComponent build() {
            // Throws IllegalStateException if coreComponent(...) was never called.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new ModuleTransactionComponentImpl(coreComponent);
        }
    }
}
