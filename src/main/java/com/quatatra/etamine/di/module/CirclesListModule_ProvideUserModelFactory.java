/*
 * Dagger factory for CirclesListContract.Model. Every get() obtains a CirclesListModel from the
 * provider, runs the module's provideUserModel on it and throws on a null outcome. The static
 * methods create the factory or perform the binding directly.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.model.CirclesListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CirclesListModule_ProvideUserModelFactory implements Factory<CirclesListContract.Model> {
  private final CirclesListModule module;

  // Asked for a model on every get(). Nothing is stored here, so whether calls share an instance
  // is up to the provider.
  private final Provider<CirclesListModel> modelProvider;

  public CirclesListModule_ProvideUserModelFactory(CirclesListModule module,
      Provider<CirclesListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CirclesListContract.Model get() {
    // The provider is invoked first, so exceptions while building the model propagate from this
    // call.
    return provideUserModel(module, modelProvider.get());
  }

  public static CirclesListModule_ProvideUserModelFactory create(CirclesListModule module,
      Provider<CirclesListModel> modelProvider) {
    return new CirclesListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static CirclesListContract.Model provideUserModel(CirclesListModule instance,
      CirclesListModel model) {
    // Throws NullPointerException with this message if the module yields null, because the binding
    // is not declared nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
