/*
 * Supplies the HomeRecommendFragmentContract.View held by a HomeRecommendFragmentModule. get()
 * delegates to the static provideUserView, which reads the module's stored view and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeRecommendFragmentModule_ProvideUserViewFactory implements Factory<HomeRecommendFragmentContract.View> {
  private final HomeRecommendFragmentModule module;

  public HomeRecommendFragmentModule_ProvideUserViewFactory(HomeRecommendFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeRecommendFragmentContract.View get() {
    return provideUserView(module);
  }

  public static HomeRecommendFragmentModule_ProvideUserViewFactory create(
      HomeRecommendFragmentModule module) {
    return new HomeRecommendFragmentModule_ProvideUserViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException with the message
   * below instead of injecting null, because the module returns its field as is.
   */
  public static HomeRecommendFragmentContract.View provideUserView(
      HomeRecommendFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
