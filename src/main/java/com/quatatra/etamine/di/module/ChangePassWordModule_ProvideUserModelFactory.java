/*
 * Dagger factory for ChangePassWordContract.Model. On every get() it asks the provider for a
 * ChangePassWordModel, binds it through the module's provideUserModel and refuses null. The static
 * helpers create the factory or apply the binding without an instance.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.ChangePassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePassWordModule_ProvideUserModelFactory implements Factory<ChangePassWordContract.Model> {
  private final ChangePassWordModule module;

  // Queried once per get(). Since the factory stores nothing, instance sharing comes only from
  // this provider.
  private final Provider<ChangePassWordModel> modelProvider;

  public ChangePassWordModule_ProvideUserModelFactory(ChangePassWordModule module,
      Provider<ChangePassWordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePassWordContract.Model get() {
    // The provider is called ahead of the module method, so failures in building the model surface
    // from this call.
    return provideUserModel(module, modelProvider.get());
  }

  public static ChangePassWordModule_ProvideUserModelFactory create(ChangePassWordModule module,
      Provider<ChangePassWordModel> modelProvider) {
    return new ChangePassWordModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ChangePassWordContract.Model provideUserModel(ChangePassWordModule instance,
      ChangePassWordModel model) {
    // A null from the module raises NullPointerException with this message, because the binding is
    // non-nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
