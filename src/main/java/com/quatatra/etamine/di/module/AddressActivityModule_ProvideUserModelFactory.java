/*
 * Dagger factory for AddressActivityContract.Model. Each get() fetches an AddressActivityModel
 * from its provider, passes it through the module's provideUserModel and rejects a null result.
 * The static create and provideUserModel let a component build the factory or run the binding
 * directly without holding one.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.address.AddressActivityContract;
import com.quatatra.etamine.address.AddressActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressActivityModule_ProvideUserModelFactory implements Factory<AddressActivityContract.Model> {
  // Module instance whose provideUserModel performs the binding.
  private final AddressActivityModule module;

  // Queried on every get(). The factory stores no model itself, so whether calls share one object
  // depends only on this provider.
  private final Provider<AddressActivityModel> modelProvider;

  public AddressActivityModule_ProvideUserModelFactory(AddressActivityModule module,
      Provider<AddressActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressActivityContract.Model get() {
    // The provider runs before the module method, so an error while building the model surfaces
    // from this call.
    return provideUserModel(module, modelProvider.get());
  }

  public static AddressActivityModule_ProvideUserModelFactory create(AddressActivityModule module,
      Provider<AddressActivityModel> modelProvider) {
    return new AddressActivityModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static AddressActivityContract.Model provideUserModel(AddressActivityModule instance,
      AddressActivityModel model) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
