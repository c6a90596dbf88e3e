/*
 * Sets CategoryListFragmentPresenter's errorHandler field on a constructed instance. It works
 * either via injectMembers, which reads the stored provider, or via the static injectErrorHandler,
 * which the factory calls with a value it already holds.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryListFragmentPresenter_MembersInjector
    implements MembersInjector<CategoryListFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CategoryListFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CategoryListFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CategoryListFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CategoryListFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles because this class lives in the
   * same package as the presenter.
   */
  public static void injectErrorHandler(CategoryListFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
