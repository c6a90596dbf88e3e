/*
 * Supplies the MyLike view contract by returning the view the MyLikeModule was constructed with,
 * with a null check on every get().
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MyLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLikeModule_ProvideUserViewFactory implements Factory<MyLikeContract.View> {
  private final MyLikeModule module;

  public MyLikeModule_ProvideUserViewFactory(MyLikeModule module) {
    this.module = module;
  }

  @Override
  public MyLikeContract.View get() {
    return provideUserView(module);
  }

  public static MyLikeModule_ProvideUserViewFactory create(MyLikeModule module) {
    return new MyLikeModule_ProvideUserViewFactory(module);
  }

  public static MyLikeContract.View provideUserView(MyLikeModule instance) {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view, so a missing view fails here and not later in the presenter.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
