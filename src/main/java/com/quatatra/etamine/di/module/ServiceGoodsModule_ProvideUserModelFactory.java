/*
 * Builds ServiceGoodsContract.Model from a ServiceGoodsModule and a provider of the concrete
 * ServiceGoodsModel. get() fetches a model, routes it through the module's provideUserModel, and
 * checks that the result is not null before returning it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;
import com.quatatra.etamine.mvp.model.ServiceGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceGoodsModule_ProvideUserModelFactory implements Factory<ServiceGoodsContract.Model> {
  private final ServiceGoodsModule module;

  private final Provider<ServiceGoodsModel> modelProvider;

  public ServiceGoodsModule_ProvideUserModelFactory(
      ServiceGoodsModule module, Provider<ServiceGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceGoodsContract.Model get() {
    // modelProvider.get() runs on each call. A new model appears only if that provider creates
    // one.
    return provideUserModel(module, modelProvider.get());
  }

  public static ServiceGoodsModule_ProvideUserModelFactory create(
      ServiceGoodsModule module, Provider<ServiceGoodsModel> modelProvider) {
    // Static alternative to the constructor with the same two arguments.
    return new ServiceGoodsModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ServiceGoodsContract.Model provideUserModel(
      ServiceGoodsModule instance, ServiceGoodsModel model) {
    // Throws NullPointerException with this message when the module's provideUserModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
