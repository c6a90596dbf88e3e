/*
 * Produces SearchContract.Model from a SearchModule and a provider of SearchModel, which is
 * imported from the model.bean package. Each get() takes a model from modelProvider, passes it to
 * the module's provideUserModel, and rejects a null result.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.bean.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideUserModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideUserModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // modelProvider.get() runs on every call, so reuse of one model depends on that provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static SearchModule_ProvideUserModelFactory create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static SearchContract.Model provideUserModel(SearchModule instance, SearchModel model) {
    // Throws NullPointerException with this message if SearchModule.provideUserModel returns null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
