/*
 * Builds CreditApplyModel objects for Dagger. get() obtains an IRepositoryManager from the stored
 * provider and gives it to newInstance, which calls the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditApplyModel_Factory implements Factory<CreditApplyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CreditApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CreditApplyModel get() {
        // The provider is called on every get(), so instance sharing of the manager is decided by
        // the provider, not here.
        return newInstance(repositoryManagerProvider.get());
    }

    public static CreditApplyModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CreditApplyModel_Factory(repositoryManagerProvider);
    }

    public static CreditApplyModel newInstance(IRepositoryManager repositoryManager) {
        return new CreditApplyModel(repositoryManager);
    }
}
