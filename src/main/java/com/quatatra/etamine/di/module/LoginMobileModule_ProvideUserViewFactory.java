/*
 * Supplies the LoginMobileContract.View stored in a LoginMobileModule. get() goes through the
 * static provideUserView, which reads the view and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.LoginMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginMobileModule_ProvideUserViewFactory implements Factory<LoginMobileContract.View> {
  private final LoginMobileModule module;

  public LoginMobileModule_ProvideUserViewFactory(LoginMobileModule module) {
    this.module = module;
  }

  @Override
  public LoginMobileContract.View get() {
    return provideUserView(module);
  }

  public static LoginMobileModule_ProvideUserViewFactory create(LoginMobileModule module) {
    return new LoginMobileModule_ProvideUserViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module was constructed with a null
   * view.
   */
  public static LoginMobileContract.View provideUserView(LoginMobileModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
