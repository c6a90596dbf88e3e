/*
 * Supplies the view stored in a MineMerchantModule. get asks the module for it on every call and
 * throws NullPointerException if the module was built with a null view. create wraps a module in a
 * reusable factory, while the static provideUserView reads the view from a module once, with the
 * same null check.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MineMerchanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineMerchantModule_ProvideUserViewFactory implements Factory<MineMerchanContract.View> {
  private final MineMerchantModule module;

  public MineMerchantModule_ProvideUserViewFactory(MineMerchantModule module) {  
    this.module = module;
  }

  @Override
  public MineMerchanContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineMerchantModule_ProvideUserViewFactory create(MineMerchantModule module) {  
    return new MineMerchantModule_ProvideUserViewFactory(module);
  }

  public static MineMerchanContract.View provideUserView(MineMerchantModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
