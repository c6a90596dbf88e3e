/*
 * Dagger factory for CategoryListFragmentPresenter. get() constructs the presenter from the model
 * and view providers, then injects the error handler into its field before returning it. Each
 * get() call queries all three providers again.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} class used to create instances of {@link CategoryListFragmentPresenter}
 * in a Dagger generated component.
 */
public final class CategoryListFragmentPresenter_Factory implements Factory<CategoryListFragmentPresenter> {
  /**
   * Provider of the model handed to the presenter's constructor, resolved anew on each get() call.
   */
  private final Provider<CategoryListFragmentContract.Model> modelProvider;

  private final Provider<CategoryListFragmentContract.View> rootViewProvider;

  /**
   * Provider for the field-injected handler. It is not a constructor argument, so the members
   * injector applies it after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CategoryListFragmentPresenter_Factory(
      Provider<CategoryListFragmentContract.Model> modelProvider,
      Provider<CategoryListFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CategoryListFragmentPresenter get() {
    // The presenter must exist before its errorHandler field can be written, which fixes this
    // order of construction and then injection.
    CategoryListFragmentPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CategoryListFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers. Nothing is resolved until get() is
   * called.
   */
  public static CategoryListFragmentPresenter_Factory create(
      Provider<CategoryListFragmentContract.Model> modelProvider,
      Provider<CategoryListFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CategoryListFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor alone. A presenter from this method has no error handler until
   * injectErrorHandler sets one.
   */
  public static CategoryListFragmentPresenter newInstance(
      CategoryListFragmentContract.Model model, CategoryListFragmentContract.View rootView) {
    return new CategoryListFragmentPresenter(model, rootView);
  }
}
