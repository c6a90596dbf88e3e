/*
 * Adapts UserInfoModule's view binding to Dagger's Factory, returning the module's provideUserView
 * result from each get.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideUserView(module);
  }

  public static UserInfoModule_ProvideUserViewFactory create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserViewFactory(module);
  }

  /**
   * Static form used by get and usable without a factory instance; a null view throws
   * NullPointerException rather than being injected.
   */
  public static UserInfoContract.View provideUserView(UserInfoModule module) {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
