/*
 * Hands the View from a SearchModule to the dependency graph. get() delegates to the static
 * provideUserView, which calls the module's provideUserView and checks that the result is not
 * null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideUserViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideUserViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideUserView(module);
  }

  public static SearchModule_ProvideUserViewFactory create(SearchModule module) {
    return new SearchModule_ProvideUserViewFactory(module);
  }

  public static SearchContract.View provideUserView(SearchModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns a null
    // View.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
