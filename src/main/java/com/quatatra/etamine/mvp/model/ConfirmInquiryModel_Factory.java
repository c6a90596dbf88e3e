/*
 * Builds ConfirmInquiryModel objects for Dagger by pulling an IRepositoryManager from the stored
 * provider in get() and handing it to newInstance, which calls the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmInquiryModel_Factory implements Factory<ConfirmInquiryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ConfirmInquiryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ConfirmInquiryModel get() {
        // The provider is asked again on every call, so any sharing of the manager comes from the
        // provider's scope, not from this factory.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ConfirmInquiryModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ConfirmInquiryModel_Factory(repositoryManagerProvider);
    }

    public static ConfirmInquiryModel newInstance(IRepositoryManager repositoryManager) {
        return new ConfirmInquiryModel(repositoryManager);
    }
}
