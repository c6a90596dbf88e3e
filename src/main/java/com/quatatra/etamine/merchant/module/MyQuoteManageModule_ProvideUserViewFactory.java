package com.quatatra.etamine.merchant.module;

import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by a MyQuoteManageModule. get calls the module's provideUserView every
 * time and throws NullPointerException if the module holds a null view. The static provideUserView
 * does the same for a module passed in, without building a factory, and create builds the factory
 * around one module.
 */
public final class MyQuoteManageModule_ProvideUserViewFactory implements Factory<MyQuoteManageContract.View> {
  private final MyQuoteManageModule module;

  public MyQuoteManageModule_ProvideUserViewFactory(MyQuoteManageModule module) {  
    this.module = module;
  }

  @Override
  public MyQuoteManageContract.View get() {  
    return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyQuoteManageModule_ProvideUserViewFactory create(MyQuoteManageModule module) {  
    return new MyQuoteManageModule_ProvideUserViewFactory(module);
  }

  public static MyQuoteManageContract.View provideUserView(MyQuoteManageModule instance) {  
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
