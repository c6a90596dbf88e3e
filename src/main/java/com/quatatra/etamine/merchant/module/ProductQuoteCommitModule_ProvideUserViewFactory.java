/*
 * Returns the view held by a ProductQuoteCommitModule. get calls the module's provideUserView on
 * every request and throws NullPointerException with the fixed message when the stored view is
 * null. create builds a reusable factory around one module, while the static provideUserView reads
 * the view from a given module once with the same null check.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.ProductQuoteCommitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQuoteCommitModule_ProvideUserViewFactory implements Factory<ProductQuoteCommitContract.View> {
  private final ProductQuoteCommitModule module;

  public ProductQuoteCommitModule_ProvideUserViewFactory(ProductQuoteCommitModule module) {  
    this.module = module;
  }

  @Override
  public ProductQuoteCommitContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductQuoteCommitModule_ProvideUserViewFactory create(
      ProductQuoteCommitModule module) {  
    return new ProductQuoteCommitModule_ProvideUserViewFactory(module);
  }

  public static ProductQuoteCommitContract.View provideUserView(ProductQuoteCommitModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
