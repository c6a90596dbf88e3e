/*
 * Dagger factory for ChangePassWordContract.View. It returns the view held by a
 * ChangePassWordModule and throws when it is null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ChangePassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePassWordModule_ProvideUserViewFactory implements Factory<ChangePassWordContract.View> {
  private final ChangePassWordModule module;

  public ChangePassWordModule_ProvideUserViewFactory(ChangePassWordModule module) {
    this.module = module;
  }

  @Override
  public ChangePassWordContract.View get() {
    // There is no per-call input, so every call hands back the same object the module was built
    // with.
    return provideUserView(module);
  }

  public static ChangePassWordModule_ProvideUserViewFactory create(ChangePassWordModule module) {
    return new ChangePassWordModule_ProvideUserViewFactory(module);
  }

  public static ChangePassWordContract.View provideUserView(ChangePassWordModule instance) {
    // If the module received a null view, this throws NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
