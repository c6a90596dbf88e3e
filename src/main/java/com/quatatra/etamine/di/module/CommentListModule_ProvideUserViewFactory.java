/*
 * Dagger factory for CommentListContract.View. It returns the view stored in a CommentListModule
 * and throws if it is null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideUserViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideUserViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // Uses nothing but the module, so every call yields the same object passed to the module's
    // constructor.
    return provideUserView(module);
  }

  public static CommentListModule_ProvideUserViewFactory create(CommentListModule module) {
    return new CommentListModule_ProvideUserViewFactory(module);
  }

  public static CommentListContract.View provideUserView(CommentListModule instance) {
    // A CommentListModule built with a null view makes this throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
