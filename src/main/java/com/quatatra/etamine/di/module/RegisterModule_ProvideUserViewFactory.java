/*
 * Hands the View from a RegisterModule to the dependency graph. get() delegates to the static
 * provideUserView, which calls the module's provideUserView and returns its result after a null
 * check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideUserViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideUserViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideUserView(module);
  }

  public static RegisterModule_ProvideUserViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideUserViewFactory(module);
  }

  public static RegisterContract.View provideUserView(RegisterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns a null
    // View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
