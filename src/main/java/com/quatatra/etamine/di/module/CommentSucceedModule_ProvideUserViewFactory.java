/*
 * Factory that returns the view stored in a CommentSucceedModule. It throws a NullPointerException
 * rather than handing null to code that depends on the View. The static provideUserView applies
 * the same check to a module it is given directly.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommentSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentSucceedModule_ProvideUserViewFactory
    implements Factory<CommentSucceedContract.View> {
  private final CommentSucceedModule module;

  public CommentSucceedModule_ProvideUserViewFactory(CommentSucceedModule module) {
    this.module = module;
  }

  @Override
  public CommentSucceedContract.View get() {
    // Takes no other provider, because the view is fixed when the module is constructed. Every
    // call therefore returns the same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentSucceedModule_ProvideUserViewFactory create(CommentSucceedModule module) {
    return new CommentSucceedModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link CommentSucceedModule#provideUserView()}. */
  public static CommentSucceedContract.View provideUserView(CommentSucceedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
