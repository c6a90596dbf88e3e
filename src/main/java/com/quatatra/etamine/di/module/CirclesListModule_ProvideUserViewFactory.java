/*
 * Dagger factory for CirclesListContract.View. It returns the view kept by a CirclesListModule and
 * throws when that view is null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CirclesListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CirclesListModule_ProvideUserViewFactory implements Factory<CirclesListContract.View> {
  private final CirclesListModule module;

  public CirclesListModule_ProvideUserViewFactory(CirclesListModule module) {
    this.module = module;
  }

  @Override
  public CirclesListContract.View get() {
    // Takes no per-call input, so each call returns the same view the module received at
    // construction.
    return provideUserView(module);
  }

  public static CirclesListModule_ProvideUserViewFactory create(CirclesListModule module) {
    return new CirclesListModule_ProvideUserViewFactory(module);
  }

  public static CirclesListContract.View provideUserView(CirclesListModule instance) {
    // When the module was built with a null view, this fails with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
