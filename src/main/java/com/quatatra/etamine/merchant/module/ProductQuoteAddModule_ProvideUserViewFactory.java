/*
 * Supplies the view held by a ProductQuoteAddModule. get asks the module for the view on every
 * call and throws NullPointerException with the fixed message if the module was built with null.
 * create turns one module into a reusable factory, and the static provideUserView reads the view
 * from a given module once, under the same check.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.ProductQuoteAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQuoteAddModule_ProvideUserViewFactory implements Factory<ProductQuoteAddContract.View> {
  private final ProductQuoteAddModule module;

  public ProductQuoteAddModule_ProvideUserViewFactory(ProductQuoteAddModule module) {  
    this.module = module;
  }

  @Override
  public ProductQuoteAddContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteAddModule_ProvideUserViewFactory create(ProductQuoteAddModule module) {  
    return new ProductQuoteAddModule_ProvideUserViewFactory(module);
  }

  public static ProductQuoteAddContract.View provideUserView(ProductQuoteAddModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
