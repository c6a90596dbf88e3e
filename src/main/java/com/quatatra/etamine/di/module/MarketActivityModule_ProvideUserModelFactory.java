/*
 * Supplies MarketActivityContract.Model by asking its provider for a MarketActivityModel and
 * passing it through MarketActivityModule.provideUserModel. The module and provider are fixed at
 * construction. The static provideUserModel refuses a null result, and create mirrors the
 * constructor.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.market.model.MarketActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketActivityModule_ProvideUserModelFactory implements Factory<MarketActivityContract.Model> {
  private final MarketActivityModule module;

  /**
   * The factory asks this provider anew on each get(), rather than caching the model itself.
   */
  private final Provider<MarketActivityModel> modelProvider;

  public MarketActivityModule_ProvideUserModelFactory(MarketActivityModule module,
      Provider<MarketActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketActivityContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static MarketActivityModule_ProvideUserModelFactory create(MarketActivityModule module,
      Provider<MarketActivityModel> modelProvider) {
    return new MarketActivityModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, which for the
   * shown module means a null model.
   */
  public static MarketActivityContract.Model provideUserModel(MarketActivityModule instance,
      MarketActivityModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
