/*
 * Hands the View stored in a QueryCustomerAmounModule to the dependency graph. Both get() and the
 * static provideUserView read the module's provideUserView. Callers therefore receive exactly the
 * View passed to the module's constructor.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryCustomerAmounModule_ProvideUserViewFactory implements Factory<QueryCustomerAmounContract.View> {
  private final QueryCustomerAmounModule module;

  public QueryCustomerAmounModule_ProvideUserViewFactory(QueryCustomerAmounModule module) {
    this.module = module;
  }

  @Override
  public QueryCustomerAmounContract.View get() {
    return provideUserView(module);
  }

  public static QueryCustomerAmounModule_ProvideUserViewFactory create(
      QueryCustomerAmounModule module) {
    return new QueryCustomerAmounModule_ProvideUserViewFactory(module);
  }

  public static QueryCustomerAmounContract.View provideUserView(QueryCustomerAmounModule instance) {
    // A null View stored in the module fails here with NullPointerException instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
