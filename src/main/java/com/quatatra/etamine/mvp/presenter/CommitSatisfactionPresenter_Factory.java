/*
 * Builds CommitSatisfactionPresenter objects from three providers. The model and view go to the
 * constructor, and the RxErrorHandler is then written into the presenter's field before the object
 * is returned. Each get() call asks every provider again and yields a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitSatisfactionPresenter_Factory implements Factory<CommitSatisfactionPresenter> {
  private final Provider<CommitSatisfactionContract.Model> modelProvider;

  private final Provider<CommitSatisfactionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommitSatisfactionPresenter_Factory(
      Provider<CommitSatisfactionContract.Model> modelProvider,
      Provider<CommitSatisfactionContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommitSatisfactionPresenter get() {
    CommitSatisfactionPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Must come after construction, because the field exists only on a built instance. Without
    // this step errorHandler stays null, and both save methods would build their subscribers
    // without a handler.
    CommitSatisfactionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CommitSatisfactionPresenter_Factory create(
      Provider<CommitSatisfactionContract.Model> modelProvider,
      Provider<CommitSatisfactionContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommitSatisfactionPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs without field injection, so a caller using only this method must set errorHandler
   * itself.
   */
  public static CommitSatisfactionPresenter newInstance(CommitSatisfactionContract.Model model,
      CommitSatisfactionContract.View rootView) {
    return new CommitSatisfactionPresenter(model, rootView);
  }
}
