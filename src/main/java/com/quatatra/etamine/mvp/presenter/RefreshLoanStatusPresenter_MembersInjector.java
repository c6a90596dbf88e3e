/*
 * Fills the RxErrorHandler field of an already built RefreshLoanStatusPresenter. injectMembers
 * takes the value from the stored provider, while the static injectErrorHandler takes it directly;
 * the factory uses the static form.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshLoanStatusPresenter_MembersInjector implements MembersInjector<RefreshLoanStatusPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RefreshLoanStatusPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<RefreshLoanStatusPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new RefreshLoanStatusPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(RefreshLoanStatusPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and this class must stay in
     * the presenter's package.
     */
    public static void injectErrorHandler(RefreshLoanStatusPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
