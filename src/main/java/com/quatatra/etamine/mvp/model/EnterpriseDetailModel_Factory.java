/*
 * Builds EnterpriseDetailModel objects for Dagger. get() obtains an IRepositoryManager from the
 * stored provider and hands it to newInstance, which calls the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseDetailModel_Factory implements Factory<EnterpriseDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public EnterpriseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public EnterpriseDetailModel get() {
        // Because the provider is called on every get(), any sharing of the manager between models
        // depends on the provider's scope.
        return newInstance(repositoryManagerProvider.get());
    }

    public static EnterpriseDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new EnterpriseDetailModel_Factory(repositoryManagerProvider);
    }

    public static EnterpriseDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new EnterpriseDetailModel(repositoryManager);
    }
}
