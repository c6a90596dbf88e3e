/*
 * Hands the View from a SettingModule to the dependency graph. get() delegates to the static
 * provideUserView, which calls the module's provideUserView and returns its result after a null
 * check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideUserViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideUserViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideUserView(module);
  }

  public static SettingModule_ProvideUserViewFactory create(SettingModule module) {
    return new SettingModule_ProvideUserViewFactory(module);
  }

  public static SettingContract.View provideUserView(SettingModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns a null
    // View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
