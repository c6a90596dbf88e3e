/*
 * Builds EnterpriseAddModel objects for Dagger. get() asks the stored provider for an
 * IRepositoryManager and passes it through newInstance to the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseAddModel_Factory implements Factory<EnterpriseAddModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public EnterpriseAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public EnterpriseAddModel get() {
        // The provider is queried again for every model built, so whether the manager is shared
        // depends on the provider's scope.
        return newInstance(repositoryManagerProvider.get());
    }

    public static EnterpriseAddModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new EnterpriseAddModel_Factory(repositoryManagerProvider);
    }

    public static EnterpriseAddModel newInstance(IRepositoryManager repositoryManager) {
        return new EnterpriseAddModel(repositoryManager);
    }
}
