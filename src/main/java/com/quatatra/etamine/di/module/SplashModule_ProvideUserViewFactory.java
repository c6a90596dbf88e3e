/*
 * Adapts SplashModule's view binding to Dagger's Factory, so each get returns whatever
 * provideUserView on the held module gives back.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideUserViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideUserViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideUserView(module);
  }

  public static SplashModule_ProvideUserViewFactory create(SplashModule module) {
    return new SplashModule_ProvideUserViewFactory(module);
  }

  /**
   * Shared by get and by callers holding only a module; a null view fails here with a
   * NullPointerException rather than being injected.
   */
  public static SplashContract.View provideUserView(SplashModule module) {
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
