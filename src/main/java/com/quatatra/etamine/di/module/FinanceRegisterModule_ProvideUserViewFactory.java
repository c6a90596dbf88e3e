/*
 * Supplies FinanceRegisterContract.View on each get() from the stored FinanceRegisterModule,
 * through the static provideUserView that rejects null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinanceRegisterModule_ProvideUserViewFactory implements Factory<FinanceRegisterContract.View> {
  private final FinanceRegisterModule module;

  public FinanceRegisterModule_ProvideUserViewFactory(FinanceRegisterModule module) {
    this.module = module;
  }

  @Override
  public FinanceRegisterContract.View get() {
    return provideUserView(module);
  }

  public static FinanceRegisterModule_ProvideUserViewFactory create(FinanceRegisterModule module) {
    return new FinanceRegisterModule_ProvideUserViewFactory(module);
  }

  public static FinanceRegisterContract.View provideUserView(FinanceRegisterModule instance) {
    // FinanceRegisterModule returns its constructor argument, so a null view there surfaces here
    // as NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
