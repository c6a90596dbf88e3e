/*
 * Builds the presenter for LoginMobileFragment from an AppComponent and a LoginMobileModule. The
 * Builder checks that both are supplied. initialize then chains providers: the AppComponent's
 * repository manager yields LoginMobileModel, the module wraps that as the contract model and
 * supplies the view, and these, with the error handler, build LoginMobilePresenter. The presenter
 * is created on the first inject and then cached, so fragments injected by one component instance
 * share it.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.LoginMobileModule;
import com.quatatra.etamine.di.module.LoginMobileModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.LoginMobileModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.LoginMobileModel;
import com.quatatra.etamine.mvp.model.LoginMobileModel_Factory;
import com.quatatra.etamine.mvp.presenter.LoginMobilePresenter;
import com.quatatra.etamine.mvp.presenter.LoginMobilePresenter_Factory;
import com.quatatra.etamine.ui.fragment.LoginMobileFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerLoginMobileComponent implements LoginMobileComponent {
  private Provider<LoginMobileModel> loginMobileModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginMobileContract.Model> provideUserModelProvider;

  private Provider<LoginMobileContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached after its first get(), so a second fragment injected by this component receives the
   * existing presenter, not a new one.
   */
  private Provider<LoginMobilePresenter> loginMobilePresenterProvider;

  private DaggerLoginMobileComponent(
      LoginMobileModule loginMobileModuleParam, AppComponent appComponentParam) {

    initialize(loginMobileModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before the providers that use them: the model provider needs
   * repositoryManagerProvider already set, and the presenter factory needs the three providers
   * above it.
   */
  private void initialize(
      final LoginMobileModule loginMobileModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.loginMobileModelProvider =
        DoubleCheck.provider(LoginMobileModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            LoginMobileModule_ProvideUserModelFactory.create(
                loginMobileModuleParam, loginMobileModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(LoginMobileModule_ProvideUserViewFactory.create(loginMobileModuleParam));
    // Uncached, so every get() calls appComponent.rxErrorHandler(); here it is consumed only by
    // the cached presenter provider.
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandler(appComponentParam);
    this.loginMobilePresenterProvider =
        DoubleCheck.provider(
            LoginMobilePresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LoginMobileFragment fragment) {
    injectLoginMobileFragment(fragment);
  }

  private LoginMobileFragment injectLoginMobileFragment(LoginMobileFragment instance) {
    // Fills the fragment's presenter field through the base fragment injector, the only member
    // this component sets.
    BaseFragment_MembersInjector.injectMPresenter(instance, loginMobilePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginMobileModule loginMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginMobileModule(LoginMobileModule loginMobileModule) {
      // A null module is rejected at once with NullPointerException.
      this.loginMobileModule = Preconditions.checkNotNull(loginMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginMobileComponent build() {
      // Both inputs are required. A missing one throws IllegalStateException here, and the module
      // is checked first.
      Preconditions.checkBuilderRequirement(loginMobileModule, LoginMobileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginMobileComponent(loginMobileModule, appComponent);
    }
  }

  /**
   * Exposes the AppComponent's repositoryManager() as a Provider without caching it.
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
