/*
 * Hands out the view held by a ProductQuoteDetailModule. get reads it from the module through
 * provideUserView on every call and throws NullPointerException with the fixed message when the
 * module was built with a null view. create makes a reusable factory from one module, and the
 * static provideUserView gives the same checked result for a module in a single call.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQuoteDetailModule_ProvideUserViewFactory implements Factory<ProductQuoteDetailContract.View> {
  private final ProductQuoteDetailModule module;

  public ProductQuoteDetailModule_ProvideUserViewFactory(ProductQuoteDetailModule module) {  
    this.module = module;
  }

  @Override
  public ProductQuoteDetailContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteDetailModule_ProvideUserViewFactory create(
      ProductQuoteDetailModule module) {  
    return new ProductQuoteDetailModule_ProvideUserViewFactory(module);
  }

  public static ProductQuoteDetailContract.View provideUserView(ProductQuoteDetailModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
