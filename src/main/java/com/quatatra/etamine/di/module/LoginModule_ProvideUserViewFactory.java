/*
 * Supplies the LoginContract.View obtained from a LoginModule. Each get() goes through the static
 * provideUserView, which asks the module and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideUserViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideUserViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideUserView(module);
  }

  public static LoginModule_ProvideUserViewFactory create(LoginModule module) {
    return new LoginModule_ProvideUserViewFactory(module);
  }

  /**
   * A null view from the module becomes a NullPointerException carrying the message below, rather
   * than an injected null.
   */
  public static LoginContract.View provideUserView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
