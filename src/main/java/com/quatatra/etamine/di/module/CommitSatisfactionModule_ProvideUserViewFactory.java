/*
 * Factory that hands out the view stored in a CommitSatisfactionModule and throws a
 * NullPointerException with a fixed message if that view is null. The static provideUserView
 * performs the same lookup and check on a module passed in by the caller.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommitSatisfactionModule_ProvideUserViewFactory
    implements Factory<CommitSatisfactionContract.View> {
  private final CommitSatisfactionModule module;

  public CommitSatisfactionModule_ProvideUserViewFactory(CommitSatisfactionModule module) {
    this.module = module;
  }

  @Override
  public CommitSatisfactionContract.View get() {
    // The module has no dependencies for this binding, so the result is always the view given to
    // the module's constructor.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommitSatisfactionModule_ProvideUserViewFactory create(CommitSatisfactionModule module) {
    return new CommitSatisfactionModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link CommitSatisfactionModule#provideUserView()}. */
  public static CommitSatisfactionContract.View provideUserView(
      CommitSatisfactionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
