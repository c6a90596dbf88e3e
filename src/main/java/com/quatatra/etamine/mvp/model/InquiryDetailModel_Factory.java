/*
 * Supplies InquiryDetailModel to Dagger. get() pulls an IRepositoryManager from the provider given
 * at construction and passes it to newInstance, which calls the model constructor; create wraps a
 * provider in a factory.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryDetailModel_Factory implements Factory<InquiryDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InquiryDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InquiryDetailModel get() {
    // Every call makes a new model; this factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static InquiryDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InquiryDetailModel_Factory(repositoryManagerProvider);
  }

  public static InquiryDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new InquiryDetailModel(repositoryManager);
  }
}
