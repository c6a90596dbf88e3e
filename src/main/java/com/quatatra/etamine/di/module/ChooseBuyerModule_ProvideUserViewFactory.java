/*
 * Dagger factory for ChooseBuyerContract.View. It returns the view stored in a ChooseBuyerModule
 * and rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseBuyerModule_ProvideUserViewFactory implements Factory<ChooseBuyerContract.View> {
  private final ChooseBuyerModule module;

  public ChooseBuyerModule_ProvideUserViewFactory(ChooseBuyerModule module) {
    this.module = module;
  }

  @Override
  public ChooseBuyerContract.View get() {
    // Depends only on the module, so all calls return the same object passed to the module's
    // constructor.
    return provideUserView(module);
  }

  public static ChooseBuyerModule_ProvideUserViewFactory create(ChooseBuyerModule module) {
    return new ChooseBuyerModule_ProvideUserViewFactory(module);
  }

  public static ChooseBuyerContract.View provideUserView(ChooseBuyerModule instance) {
    // A ChooseBuyerModule created with a null view makes this throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
