/*
 * Builds RegisterPresenter instances for the dependency graph. get() constructs the presenter from
 * provided model and view, then injects its RxErrorHandler through
 * RegisterPresenter_MembersInjector. create() and newInstance() expose the same steps as static
 * entry points.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<RegisterContract.Model> modelProvider;
    private final Provider<RegisterContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RegisterPresenter get() {
        // The model and view are requested anew on each call; sharing between presenters depends
        // on the providers' scoping.
        RegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Done after construction and before returning, because every request method in
        // RegisterPresenter passes this handler to its subscriber.
        RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static RegisterPresenter_Factory create(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new RegisterPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    /**
     * Skips field injection, so the returned presenter has a null errorHandler until
     * injectErrorHandler is applied.
     */
    public static RegisterPresenter newInstance(RegisterContract.Model model, RegisterContract.View rootView) {
        return new RegisterPresenter(model, rootView);
    }
}
