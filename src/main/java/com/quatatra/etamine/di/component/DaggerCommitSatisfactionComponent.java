/*
 * Wires the commit-satisfaction screen: from a CommitSatisfactionModule and an AppComponent it
 * builds a chain of providers that ends in a presenter, then places that presenter into a
 * CommitSatisfactionActivity. The Builder checks both inputs, and the constructor passes them to
 * initialize, which links the model, view, error handler and presenter providers. inject then
 * pulls the presenter through that chain. Nothing is built until the first inject, and the
 * DoubleCheck-wrapped objects are kept for the component's lifetime after that.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.CommitSatisfactionModule;
import com.quatatra.etamine.di.module.CommitSatisfactionModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CommitSatisfactionModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.model.CommitSatisfactionModel;
import com.quatatra.etamine.mvp.model.CommitSatisfactionModel_Factory;
import com.quatatra.etamine.mvp.presenter.CommitSatisfactionPresenter;
import com.quatatra.etamine.mvp.presenter.CommitSatisfactionPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"
})
public final class DaggerCommitSatisfactionComponent implements CommitSatisfactionComponent {
    // Memoized module output used as the presenter's Model; it wraps
    // commitSatisfactionModelProvider, so the module sees one CommitSatisfactionModel per
    // component.
    private Provider<CommitSatisfactionContract.Model> provideUserModelProvider;

    private Provider<CommitSatisfactionModel> commitSatisfactionModelProvider;

    private Provider<CommitSatisfactionContract.View> provideUserViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CommitSatisfactionPresenter> commitSatisfactionPresenterProvider;

    // Private so that instances come only from Builder.build, which has already rejected missing
    // inputs.
    private DaggerCommitSatisfactionComponent(
            CommitSatisfactionModule commitSatisfactionModuleParam,
            AppComponent appComponentParam) {

        initialize(commitSatisfactionModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters: the presenter factory in the last statement takes the model, view and error
    // handler provider fields as arguments, so moving it higher would hand it nulls. Only provider
    // objects are created here, never a model, view or presenter.
    @SuppressWarnings("MethodLength")
    private void initialize(
            final CommitSatisfactionModule commitSatisfactionModuleParam,
            final AppComponent appComponentParam) {
        // Built inside out: the repository manager provider feeds the model factory, the memoized
        // model feeds the module's model method, and that result is memoized again. The nested
        // assignments also fill the inner fields along the way.
        this.provideUserModelProvider =
                DoubleCheck.provider(
                        CommitSatisfactionModule_ProvideUserModelFactory.create(
                                commitSatisfactionModuleParam,
                                commitSatisfactionModelProvider =
                                        DoubleCheck.provider(
                                                CommitSatisfactionModel_Factory.create(
                                                        repositoryManagerProvider =
                                                                new RepositoryManagerProvider(
                                                                        appComponentParam)))));

        this.provideUserViewProvider =
                DoubleCheck.provider(
                        CommitSatisfactionModule_ProvideUserViewFactory.create(
                                commitSatisfactionModuleParam));

        // Not wrapped in DoubleCheck, so each get asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

        // The first get builds one presenter from the model, view and error handler; every later
        // get on this component returns that same instance.
        this.commitSatisfactionPresenterProvider =
                DoubleCheck.provider(
                        CommitSatisfactionPresenter_Factory.create(
                                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(CommitSatisfactionActivity commitSatisfactionActivity) {
        injectCommitSatisfactionActivity(commitSatisfactionActivity);
    }

    private CommitSatisfactionActivity injectCommitSatisfactionActivity(
            CommitSatisfactionActivity instance) {
        // Sets the activity's presenter field through the base activity's member injector.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, commitSatisfactionPresenterProvider.get());
        return instance;
    }

    // Each setter rejects null at once with a NullPointerException naming the input; calling a
    // setter again replaces the earlier value.
    public static final class Builder {
        private CommitSatisfactionModule commitSatisfactionModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder commitSatisfactionModule(CommitSatisfactionModule commitSatisfactionModuleParam) {
            if (commitSatisfactionModuleParam == null) {
                throw new NullPointerException("commitSatisfactionModule");
            }

            this.commitSatisfactionModule = commitSatisfactionModuleParam;
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            if (appComponentParam == null) {
                throw new NullPointerException("appComponent");
            }

            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * Throws IllegalStateException with the missing class's canonical name plus " must be
         * set", checking the module first, so a builder with neither input reports the module.
         * Each call yields a separate component with its own providers.
         */
        public CommitSatisfactionComponent build() {
            if (commitSatisfactionModule == null) {
                throw new IllegalStateException(
                        CommitSatisfactionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommitSatisfactionComponent(commitSatisfactionModule, appComponent);
        }
    }

    // Adapts the AppComponent's repository manager to a Provider. Each get calls
    // repositoryManager() again, and a null result raises a NullPointerException with the shown
    // message rather than reaching the model.
    private static class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter for the error handler: it is fetched anew on every get, and a null result
    // throws instead of being returned.
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
