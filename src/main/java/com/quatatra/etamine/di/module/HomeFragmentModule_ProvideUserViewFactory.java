/*
 * Supplies HomeFragmentContract.View by calling provideUserView on the stored HomeFragmentModule
 * each time get() runs, through a static method that turns a null result into
 * NullPointerException.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideUserViewFactory implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideUserViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    return provideUserView(module);
  }

  public static HomeFragmentModule_ProvideUserViewFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideUserViewFactory(module);
  }

  public static HomeFragmentContract.View provideUserView(HomeFragmentModule instance) {
    // checkNotNull returns the view when it is non-null and otherwise throws with this message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
