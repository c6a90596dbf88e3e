/*
 * Supplies ForgetPassWordContract.View on each get() by reading the stored ForgetPassWordModule
 * through the static provideUserView, which rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPassWordModule_ProvideUserViewFactory implements Factory<ForgetPassWordContract.View> {
  private final ForgetPassWordModule module;

  public ForgetPassWordModule_ProvideUserViewFactory(ForgetPassWordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPassWordContract.View get() {
    return provideUserView(module);
  }

  public static ForgetPassWordModule_ProvideUserViewFactory create(ForgetPassWordModule module) {
    return new ForgetPassWordModule_ProvideUserViewFactory(module);
  }

  public static ForgetPassWordContract.View provideUserView(ForgetPassWordModule instance) {
    // ForgetPassWordModule returns its constructor argument, so constructing it with null makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
