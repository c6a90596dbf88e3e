/*
 * Builds FinanceRegisterModel objects for Dagger. get() fetches an IRepositoryManager from the
 * stored provider and passes it through newInstance to the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceRegisterModel_Factory implements Factory<FinanceRegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FinanceRegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FinanceRegisterModel get() {
        // A new provider lookup happens on every call, so whether the manager is shared is up to
        // the provider's scoping.
        return newInstance(repositoryManagerProvider.get());
    }

    public static FinanceRegisterModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FinanceRegisterModel_Factory(repositoryManagerProvider);
    }

    public static FinanceRegisterModel newInstance(IRepositoryManager repositoryManager) {
        return new FinanceRegisterModel(repositoryManager);
    }
}
