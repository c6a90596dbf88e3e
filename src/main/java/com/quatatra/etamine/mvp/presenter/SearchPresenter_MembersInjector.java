/*
 * Sets the RxErrorHandler field on an existing SearchPresenter, either from the stored provider
 * via injectMembers or directly via the static injectErrorHandler used by SearchPresenter_Factory.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SearchPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<SearchPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new SearchPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Assigns the field directly, so it only works while the field is non-private and this class
     * is in the presenter's package.
     */
    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
