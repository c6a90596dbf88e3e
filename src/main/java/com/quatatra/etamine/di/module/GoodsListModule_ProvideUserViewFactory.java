/*
 * Supplies GoodsListContract.View on each get() from the stored GoodsListModule, through the
 * static provideUserView that throws on null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.GoodsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListModule_ProvideUserViewFactory implements Factory<GoodsListContract.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideUserViewFactory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return provideUserView(module);
  }

  public static GoodsListModule_ProvideUserViewFactory create(GoodsListModule module) {
    return new GoodsListModule_ProvideUserViewFactory(module);
  }

  public static GoodsListContract.View provideUserView(GoodsListModule instance) {
    // GoodsListModule returns the view it was constructed with, so a null view there fails here.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
