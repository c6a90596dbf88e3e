/*
 * Dagger factory for BuriedPointContract.View. It returns the view stored in a BuriedPointModule
 * and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.BuriedPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuriedPointModule_ProvideUserViewFactory implements Factory<BuriedPointContract.View> {
  private final BuriedPointModule module;

  public BuriedPointModule_ProvideUserViewFactory(BuriedPointModule module) {
    this.module = module;
  }

  @Override
  public BuriedPointContract.View get() {
    // Has no per-call input, so each call returns the same object the module was given at
    // construction.
    return provideUserView(module);
  }

  public static BuriedPointModule_ProvideUserViewFactory create(BuriedPointModule module) {
    return new BuriedPointModule_ProvideUserViewFactory(module);
  }

  public static BuriedPointContract.View provideUserView(BuriedPointModule instance) {
    // A BuriedPointModule constructed with null makes this throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
