/*
 * Supplies the HomeOrderFragmentContract.View exposed by a HomeOrderFragmentModule as a Factory,
 * so the injection graph can ask for it on demand. Each get() goes through the static
 * provideUserView, which asks the module for the view and rejects a null answer.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeOrderFragmentModule_ProvideUserViewFactory implements Factory<HomeOrderFragmentContract.View> {
  private final HomeOrderFragmentModule module;

  public HomeOrderFragmentModule_ProvideUserViewFactory(HomeOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeOrderFragmentContract.View get() {
    return provideUserView(module);
  }

  public static HomeOrderFragmentModule_ProvideUserViewFactory create(HomeOrderFragmentModule module) {
    return new HomeOrderFragmentModule_ProvideUserViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a missing
   * view fails here rather than being injected.
   */
  public static HomeOrderFragmentContract.View provideUserView(HomeOrderFragmentModule module) {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
