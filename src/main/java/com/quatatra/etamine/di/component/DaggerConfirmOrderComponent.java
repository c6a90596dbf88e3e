/*
 * Builds the order confirmation wiring, used by two screens: a ConfirmOrderModule and an
 * AppComponent are turned into linked providers for model, view, error handler and presenter. Both
 * inject overloads take the presenter from the same memoized provider. As a result, a
 * ConfirmOrderActivity and a ConfirmInquiryOrderActivity injected by one component share a single
 * ConfirmOrderPresenter instance, while separate components each get their own. Creation is lazy
 * and happens on the first inject.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ConfirmOrderModule;
import com.quatatra.etamine.di.module.ConfirmOrderModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ConfirmOrderModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.model.ConfirmOrderModel;
import com.quatatra.etamine.mvp.model.ConfirmOrderModel_Factory;
import com.quatatra.etamine.mvp.presenter.ConfirmOrderPresenter;
import com.quatatra.etamine.mvp.presenter.ConfirmOrderPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"
})
public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
    // Module-supplied Model shared by every presenter request on this component, backed by one
    // memoized ConfirmOrderModel.
    private Provider<ConfirmOrderContract.Model> provideUserModelProvider;

    private Provider<ConfirmOrderModel> confirmOrderModelProvider;

    private Provider<ConfirmOrderContract.View> provideUserViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

    // Private; instances come from Builder.build only, after both inputs are checked.
    private DaggerConfirmOrderComponent(
            ConfirmOrderModule confirmOrderModuleParam,
            AppComponent appComponentParam) {
        initialize(confirmOrderModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // The last statement depends on the three provider fields assigned before it; reordering would
    // pass nulls into the presenter factory.
    @SuppressWarnings("MethodLength")
    private void initialize(
            final ConfirmOrderModule confirmOrderModuleParam,
            final AppComponent appComponentParam) {
        // Inner to outer: repository manager adapter, model factory, memoized model, module model
        // method, memoized Model.
        this.provideUserModelProvider =
                DoubleCheck.provider(
                        ConfirmOrderModule_ProvideUserModelFactory.create(
                                confirmOrderModuleParam,
                                confirmOrderModelProvider =
                                        DoubleCheck.provider(
                                                ConfirmOrderModel_Factory.create(
                                                        repositoryManagerProvider =
                                                                new RepositoryManagerProvider(appComponentParam)))));

        this.provideUserViewProvider =
                DoubleCheck.provider(
                        ConfirmOrderModule_ProvideUserViewFactory.create(confirmOrderModuleParam));

        // No memoizing here, so each get consults the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

        // This single memoized provider serves both inject overloads, which is why both screens
        // share one presenter per component.
        this.confirmOrderPresenterProvider =
                DoubleCheck.provider(
                        ConfirmOrderPresenter_Factory.create(
                                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    }

    // Overload chosen at compile time by the argument's static type; each overload delegates to a
    // matching private injector.
    @Override
    public void inject(ConfirmOrderActivity confirmOrderActivity) {
        injectConfirmOrderActivity(confirmOrderActivity);
    }

    @Override
    public void inject(ConfirmInquiryOrderActivity confirmOrderActivity) {
        // The parameter is named like the other overload but has type ConfirmInquiryOrderActivity.
        injectConfirmInquiryOrderActivity(confirmOrderActivity);
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, confirmOrderPresenterProvider.get());
        return instance;
    }

    private ConfirmInquiryOrderActivity injectConfirmInquiryOrderActivity(ConfirmInquiryOrderActivity instance) {
        // Same presenter provider as injectConfirmOrderActivity: if that one already ran on this
        // component, this returns the presenter it created.
        BaseActivity_MembersInjector.injectMPresenter(instance, confirmOrderPresenterProvider.get());
        return instance;
    }

    // Holds the module and AppComponent; each setter throws a NullPointerException naming its
    // input on null and overwrites any earlier value.
    public static final class Builder {
        private ConfirmOrderModule confirmOrderModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModuleParam) {
            if (confirmOrderModuleParam == null) {
                throw new NullPointerException("confirmOrderModule");
            }

            this.confirmOrderModule = confirmOrderModuleParam;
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
         * Checks the module first, then the AppComponent, throwing IllegalStateException with the
         * canonical class name plus " must be set". Each call returns a new component with its own
         * presenter.
         */
        public ConfirmOrderComponent build() {
            if (confirmOrderModule == null) {
                throw new IllegalStateException(ConfirmOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfirmOrderComponent(confirmOrderModule, appComponent);
        }
    }

    // Provider view of appComponent.repositoryManager(); a null result throws a
    // NullPointerException with the shown message.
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

    // Provider view of appComponent.rxErrorHandler(), with the same null check and no caching.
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
