/*
 * Sets the RxErrorHandler field on an existing RegisterPresenter, either from the stored provider
 * via injectMembers or directly via the static injectErrorHandler used by
 * RegisterPresenter_Factory.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<RegisterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new RegisterPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Writes the field directly, which only compiles while the field is non-private and this class
     * shares the presenter's package.
     */
    public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
