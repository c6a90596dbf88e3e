/*
 * Supplies the NewRegister view contract by returning the view the NewRegisterModule was
 * constructed with, checked for null on each get().
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.NewRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRegisterModule_ProvideUserViewFactory implements Factory<NewRegisterContract.View> {
  private final NewRegisterModule module;

  public NewRegisterModule_ProvideUserViewFactory(NewRegisterModule module) {
    this.module = module;
  }

  @Override
  public NewRegisterContract.View get() {
    return provideUserView(module);
  }

  public static NewRegisterModule_ProvideUserViewFactory create(NewRegisterModule module) {
    return new NewRegisterModule_ProvideUserViewFactory(module);
  }

  public static NewRegisterContract.View provideUserView(NewRegisterModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the message
    // shown instead of returning null.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
