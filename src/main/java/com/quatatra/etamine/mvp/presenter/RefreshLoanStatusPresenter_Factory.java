/*
 * Builds RefreshLoanStatusPresenter instances for the dependency graph. Each get() pulls a model
 * and a view from their providers and passes them to the constructor. It then sets the presenter's
 * error handler field through RefreshLoanStatusPresenter_MembersInjector. Because field injection
 * comes after construction, the presenter's constructor cannot rely on errorHandler being set.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.RefreshLoanStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshLoanStatusPresenter_Factory implements Factory<RefreshLoanStatusPresenter> {
    private final Provider<RefreshLoanStatusContract.Model> modelProvider;
    private final Provider<RefreshLoanStatusContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RefreshLoanStatusPresenter_Factory(Provider<RefreshLoanStatusContract.Model> modelProvider, Provider<RefreshLoanStatusContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RefreshLoanStatusPresenter get() {
        // The providers are asked again on every get(), so whether two presenters share a model or
        // view depends on how those providers are scoped.
        RefreshLoanStatusPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // This must run before the instance is returned, because the presenter's subscribers pass
        // errorHandler to ErrorHandleSubscriber and would otherwise receive null.
        RefreshLoanStatusPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static RefreshLoanStatusPresenter_Factory create(Provider<RefreshLoanStatusContract.Model> modelProvider, Provider<RefreshLoanStatusContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new RefreshLoanStatusPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    /**
     * Only the constructor runs here, so a presenter built through this path keeps a null
     * errorHandler until injectErrorHandler is called on it.
     */
    public static RefreshLoanStatusPresenter newInstance(RefreshLoanStatusContract.Model model, RefreshLoanStatusContract.View rootView) {
        return new RefreshLoanStatusPresenter(model, rootView);
    }
}
