/*
 * Hands out the view held by a MyQuoteDetailModule. get reads it from the module on every call and
 * throws NullPointerException with the fixed message when it is null. create and the static
 * provideUserView give the same result, the first as a reusable factory and the second as a
 * one-off call.
 */
package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyQuoteDetailModule_ProvideUserViewFactory implements Factory<MyQuoteDetailContract.View> {
  private final MyQuoteDetailModule module;

  public MyQuoteDetailModule_ProvideUserViewFactory(MyQuoteDetailModule module) {  
    this.module = module;
  }

  @Override
  public MyQuoteDetailContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyQuoteDetailModule_ProvideUserViewFactory create(MyQuoteDetailModule module) {  
    return new MyQuoteDetailModule_ProvideUserViewFactory(module);
  }

  public static MyQuoteDetailContract.View provideUserView(MyQuoteDetailModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
