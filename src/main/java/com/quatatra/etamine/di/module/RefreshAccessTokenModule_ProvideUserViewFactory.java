/*
 * Hands the View stored in a RefreshAccessTokenModule to the dependency graph. get() and the
 * static provideUserView both call the module's provideUserView, so callers receive the View given
 * to the module's constructor.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshAccessTokenModule_ProvideUserViewFactory implements Factory<RefreshAccessTokenContract.View> {
  private final RefreshAccessTokenModule module;

  public RefreshAccessTokenModule_ProvideUserViewFactory(RefreshAccessTokenModule module) {
    this.module = module;
  }

  @Override
  public RefreshAccessTokenContract.View get() {
    return provideUserView(module);
  }

  public static RefreshAccessTokenModule_ProvideUserViewFactory create(
      RefreshAccessTokenModule module) {
    return new RefreshAccessTokenModule_ProvideUserViewFactory(module);
  }

  public static RefreshAccessTokenContract.View provideUserView(RefreshAccessTokenModule instance) {
    // A null View stored in the module fails here with NullPointerException rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
