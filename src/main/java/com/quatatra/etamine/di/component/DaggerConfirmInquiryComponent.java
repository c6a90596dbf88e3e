/*
 * Connects the inquiry confirmation screen to its presenter. A ConfirmInquiryModule and an
 * AppComponent are checked by the Builder, and initialize turns them into linked providers for the
 * model, view, error handler and presenter. inject draws the presenter from that chain and sets it
 * on a ConfirmInquiryActivity. Model and presenter are memoized, so one component hands out one of
 * each.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ConfirmInquiryModule;
import com.quatatra.etamine.di.module.ConfirmInquiryModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ConfirmInquiryModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.model.ConfirmInquiryModel;
import com.quatatra.etamine.mvp.model.ConfirmInquiryModel_Factory;
import com.quatatra.etamine.mvp.presenter.ConfirmInquiryPresenter;
import com.quatatra.etamine.mvp.presenter.ConfirmInquiryPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"
})
public final class DaggerConfirmInquiryComponent implements ConfirmInquiryComponent {
  // Module-provided Model, memoized, wrapping a single memoized ConfirmInquiryModel.
  private Provider<ConfirmInquiryContract.Model> provideUserModelProvider;

  private Provider<ConfirmInquiryModel> confirmInquiryModelProvider;

  private Provider<ConfirmInquiryContract.View> provideUserViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ConfirmInquiryPresenter> confirmInquiryPresenterProvider;

  // Private; Builder.build is the only caller, and it guarantees both arguments are non-null.
  private DaggerConfirmInquiryComponent(
      ConfirmInquiryModule confirmInquiryModuleParam,
      AppComponent appComponentParam) {

    initialize(confirmInquiryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Field assignment order is load-bearing: the presenter factory receives the model, view and
  // error handler providers by value, so each must be assigned before the last statement runs.
  @SuppressWarnings("MethodLength")
  private void initialize(
      final ConfirmInquiryModule confirmInquiryModuleParam,
      final AppComponent appComponentParam) {
    // The repository manager provider is created and stored in the middle of this expression, then
    // wrapped by the model factory and two memoizing layers.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ConfirmInquiryModule_ProvideUserModelFactory.create(
                confirmInquiryModuleParam,
                confirmInquiryModelProvider =
                    DoubleCheck.provider(
                        ConfirmInquiryModel_Factory.create(
                            repositoryManagerProvider =
                                new RepositoryManagerProvider(appComponentParam)))));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ConfirmInquiryModule_ProvideUserViewFactory.create(confirmInquiryModuleParam));

    // Plain adapter without DoubleCheck, so each get fetches the handler again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // One presenter per component: the first get creates it and later gets return it.
    this.confirmInquiryPresenterProvider =
        DoubleCheck.provider(
            ConfirmInquiryPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ConfirmInquiryActivity confirmInquiryActivity) {
    injectConfirmInquiryActivity(confirmInquiryActivity);
  }

  private ConfirmInquiryActivity injectConfirmInquiryActivity(
      ConfirmInquiryActivity instance) {
    // Calling get here is what first triggers creation of the presenter when the activity is
    // injected the first time.
    BaseActivity_MembersInjector.injectMPresenter(instance, confirmInquiryPresenterProvider.get());
    return instance;
  }

  // Holds the two inputs until build; null arguments to either setter throw a NullPointerException
  // naming that input.
  public static final class Builder {
    private ConfirmInquiryModule confirmInquiryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder confirmInquiryModule(ConfirmInquiryModule confirmInquiryModuleParam) {
      if (confirmInquiryModuleParam == null) {
        throw new NullPointerException("confirmInquiryModule");
      }

      this.confirmInquiryModule = confirmInquiryModuleParam;
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      if (appComponentParam == null) {
        throw new NullPointerException("appComponent");
      }

      this.appComponent = appComponentParam;
      return this;
    }

    /**
     * A module still unset on entry is checked first, then the AppComponent; either missing one
     * throws IllegalStateException ending in " must be set".
     */
    public ConfirmInquiryComponent build() {
      if (confirmInquiryModule == null) {
        throw new IllegalStateException(
            ConfirmInquiryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmInquiryComponent(confirmInquiryModule, appComponent);
    }
  }

  // Exposes the AppComponent's repository manager as a Provider, turning a null result into a
  // NullPointerException.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes the AppComponent's error handler the same way, with the same null check on each get.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
