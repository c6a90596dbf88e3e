/*
 * Supplies the PostMessage view contract by returning the view the PostMessageModule holds, with a
 * null check each time get() is called.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.PostMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMessageModule_ProvideUserViewFactory implements Factory<PostMessageContract.View> {
  private final PostMessageModule module;

  public PostMessageModule_ProvideUserViewFactory(PostMessageModule module) {
    this.module = module;
  }

  @Override
  public PostMessageContract.View get() {
    return provideUserView(module);
  }

  public static PostMessageModule_ProvideUserViewFactory create(PostMessageModule module) {
    return new PostMessageModule_ProvideUserViewFactory(module);
  }

  public static PostMessageContract.View provideUserView(PostMessageModule instance) {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
