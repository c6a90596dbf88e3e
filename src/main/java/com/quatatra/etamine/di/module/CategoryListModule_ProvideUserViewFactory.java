/*
 * Dagger factory for CategoryListFragmentContract.View. It reads the view kept by a
 * CategoryListModule and throws if that view is null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListModule_ProvideUserViewFactory implements Factory<CategoryListFragmentContract.View> {
  private final CategoryListModule module;

  public CategoryListModule_ProvideUserViewFactory(CategoryListModule module) {
    this.module = module;
  }

  @Override
  public CategoryListFragmentContract.View get() {
    // Uses only the module, so every call returns the same view object passed to the module's
    // constructor.
    return provideUserView(module);
  }

  public static CategoryListModule_ProvideUserViewFactory create(CategoryListModule module) {
    return new CategoryListModule_ProvideUserViewFactory(module);
  }

  public static CategoryListFragmentContract.View provideUserView(CategoryListModule instance) {
    // Fails with a NullPointerException and this message when the module was built with a null
    // view.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
