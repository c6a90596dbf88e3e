/*
 * Dagger factory for AddressActivityContract.View. It reads the view stored in an
 * AddressActivityModule and throws if that view is null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.address.AddressActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressActivityModule_ProvideUserViewFactory implements Factory<AddressActivityContract.View> {
  private final AddressActivityModule module;

  public AddressActivityModule_ProvideUserViewFactory(AddressActivityModule module) {
    this.module = module;
  }

  @Override
  public AddressActivityContract.View get() {
    // Takes no other input, so every call on one factory returns the same object the module was
    // built with.
    return provideUserView(module);
  }

  public static AddressActivityModule_ProvideUserViewFactory create(AddressActivityModule module) {
    return new AddressActivityModule_ProvideUserViewFactory(module);
  }

  public static AddressActivityContract.View provideUserView(AddressActivityModule instance) {
    // A module constructed with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
