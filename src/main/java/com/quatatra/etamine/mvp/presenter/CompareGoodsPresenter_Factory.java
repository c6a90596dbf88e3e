/*
 * Builds a CompareGoodsPresenter in two steps: the constructor receives the model and view from
 * their providers, then the errorHandler field is filled through
 * CompareGoodsPresenter_MembersInjector. Each get() asks every provider again and returns a new
 * presenter, so any sharing of one instance depends on whatever wraps this factory.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CompareGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompareGoodsPresenter_Factory implements Factory<CompareGoodsPresenter> {
    private final Provider<CompareGoodsContract.Model> modelProvider;

    private final Provider<CompareGoodsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CompareGoodsPresenter_Factory(
        Provider<CompareGoodsContract.Model> modelProvider,
        Provider<CompareGoodsContract.View> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public CompareGoodsPresenter get() {
        CompareGoodsPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
        // The field is injected right after construction and before the instance is returned, so a
        // presenter handed out by get() already has errorHandler set.
        CompareGoodsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static CompareGoodsPresenter_Factory create(
        Provider<CompareGoodsContract.Model> modelProvider,
        Provider<CompareGoodsContract.View> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        return new CompareGoodsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    /**
     * Calls only the constructor. A presenter obtained here has no errorHandler until
     * injectErrorHandler or injectMembers sets it.
     */
    public static CompareGoodsPresenter newInstance(CompareGoodsContract.Model model, CompareGoodsContract.View rootView) {
        return new CompareGoodsPresenter(model, rootView);
    }
}
