/*
 * Supplies the MainContract.View obtained from a MainModule, with every get() delegating to the
 * static provideUserView.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideUserViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideUserViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideUserView(module);
  }

  public static MainModule_ProvideUserViewFactory create(MainModule module) {
    return new MainModule_ProvideUserViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null for the view.
   */
  public static MainContract.View provideUserView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
