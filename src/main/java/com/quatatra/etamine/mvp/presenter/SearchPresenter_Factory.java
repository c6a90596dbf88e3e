/*
 * Builds SearchPresenter instances for the dependency graph. get() runs the constructor with the
 * provided model and view, then sets errorHandler through SearchPresenter_MembersInjector.
 * Returning before that step would leave each subscriber with a null handler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<SearchContract.Model> modelProvider;
    private final Provider<SearchContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SearchPresenter get() {
        // Model and view are fetched from the providers on each call; whether instances are shared
        // depends on the providers' scoping.
        SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static SearchPresenter_Factory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SearchPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    /**
     * Constructor only; the result has a null errorHandler until injectErrorHandler runs on it.
     */
    public static SearchPresenter newInstance(SearchContract.Model model, SearchContract.View rootView) {
        return new SearchPresenter(model, rootView);
    }
}
