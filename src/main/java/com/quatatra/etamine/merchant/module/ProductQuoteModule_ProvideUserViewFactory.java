/*
 * Supplies the view held by a ProductQuoteModule. get asks the module for it on every call and
 * throws NullPointerException if the module was built with a null view. create wraps a module in a
 * reusable factory, and the static provideUserView reads the view from a given module directly,
 * with the same check.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.ProductQuoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQuoteModule_ProvideUserViewFactory implements Factory<ProductQuoteContract.View> {
  private final ProductQuoteModule module;

  public ProductQuoteModule_ProvideUserViewFactory(ProductQuoteModule module) {  
    this.module = module;
  }

  @Override
  public ProductQuoteContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteModule_ProvideUserViewFactory create(ProductQuoteModule module) {  
    return new ProductQuoteModule_ProvideUserViewFactory(module);
  }

  public static ProductQuoteContract.View provideUserView(ProductQuoteModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
