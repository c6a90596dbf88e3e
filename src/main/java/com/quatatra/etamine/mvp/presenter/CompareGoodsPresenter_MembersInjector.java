/*
 * Fills the field-injected errorHandler of an already built CompareGoodsPresenter, either through
 * injectMembers with its stored provider or through the static injectErrorHandler, which the
 * factory calls directly.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompareGoodsPresenter_MembersInjector implements MembersInjector<CompareGoodsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CompareGoodsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<CompareGoodsPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider) {
        return new CompareGoodsPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(CompareGoodsPresenter instance) {
        // Fetches a handler from the provider on each call, so injecting the same presenter twice
        // can replace its handler.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectErrorHandler(
            CompareGoodsPresenter instance, RxErrorHandler errorHandler) {
        // Direct assignment works because the field has package access and this class is in the
        // presenter's package.
        instance.errorHandler = errorHandler;
    }
}
