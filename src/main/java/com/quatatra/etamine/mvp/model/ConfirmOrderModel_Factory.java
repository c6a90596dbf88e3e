/*
 * Builds ConfirmOrderModel objects for Dagger. get() fetches an IRepositoryManager from the stored
 * provider and passes it through newInstance to the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ConfirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ConfirmOrderModel get() {
        // A fresh manager lookup happens on every get(), so whether models share one depends only
        // on the provider's scoping.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ConfirmOrderModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ConfirmOrderModel_Factory(repositoryManagerProvider);
    }

    public static ConfirmOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new ConfirmOrderModel(repositoryManager);
    }
}
