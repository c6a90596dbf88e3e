/*
 * Dagger factory for BannerContract.View. It returns the view held by a BannerModule and throws on
 * null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.BannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerModule_ProvideUserViewFactory implements Factory<BannerContract.View> {
  private final BannerModule module;

  public BannerModule_ProvideUserViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View get() {
    // No provider is involved, so repeated calls yield the very object the module was constructed
    // with.
    return provideUserView(module);
  }

  public static BannerModule_ProvideUserViewFactory create(BannerModule module) {
    return new BannerModule_ProvideUserViewFactory(module);
  }

  public static BannerContract.View provideUserView(BannerModule instance) {
    // If BannerModule was created with a null view, this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
