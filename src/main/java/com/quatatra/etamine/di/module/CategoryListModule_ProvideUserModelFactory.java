/*
 * Dagger factory for CategoryListFragmentContract.Model. Each get() obtains a CategoryListModel
 * from its provider, routes it through the module's provideUserModel and throws on a null result.
 * create and the static provideUserModel allow construction of the factory or direct use of the
 * binding.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.CategoryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListModule_ProvideUserModelFactory implements Factory<CategoryListFragmentContract.Model> {
  private final CategoryListModule module;

  // Asked for a model on every get(). The factory keeps no copy, so whether results repeat is
  // decided by this provider.
  private final Provider<CategoryListModel> modelProvider;

  public CategoryListModule_ProvideUserModelFactory(CategoryListModule module,
      Provider<CategoryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryListFragmentContract.Model get() {
    // The model comes from the provider before the module sees it, so any exception in building it
    // is thrown here.
    return provideUserModel(module, modelProvider.get());
  }

  public static CategoryListModule_ProvideUserModelFactory create(CategoryListModule module,
      Provider<CategoryListModel> modelProvider) {
    return new CategoryListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static CategoryListFragmentContract.Model provideUserModel(CategoryListModule instance,
      CategoryListModel model) {
    // Throws NullPointerException with this message when the module returns null, because the
    // method is not declared nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
