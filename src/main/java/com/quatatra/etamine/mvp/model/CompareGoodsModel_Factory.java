/*
 * Builds CompareGoodsModel objects for Dagger. get() takes an IRepositoryManager from the stored
 * provider and passes it to newInstance, which calls the model's constructor.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareGoodsModel_Factory implements Factory<CompareGoodsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CompareGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CompareGoodsModel get() {
        // The provider is queried on every get() call, so whether successive models share one
        // repository manager depends on how that provider is scoped.
        return newInstance(repositoryManagerProvider.get());
    }

    public static CompareGoodsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CompareGoodsModel_Factory(repositoryManagerProvider);
    }

    public static CompareGoodsModel newInstance(IRepositoryManager repositoryManager) {
        return new CompareGoodsModel(repositoryManager);
    }
}
