/*
 * Supplies a LoginPresenter to four login and registration screens, built from objects held by an
 * AppComponent and a LoginModule. The Builder collects both inputs and rejects any that are
 * missing. initialize then links a chain of providers: the repository manager feeds LoginModel,
 * the module turns that into the contract model, and the contract model, the module's view and the
 * error handler feed LoginPresenter. Because the model, view and presenter providers cache their
 * first result, one component instance hands the same presenter to every screen it injects.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.di.module.LoginModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.LoginModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.LoginModel;
import com.quatatra.etamine.mvp.model.LoginModel_Factory;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;
import com.quatatra.etamine.mvp.presenter.LoginPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginModel> loginModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginContract.Model> provideUserModelProvider;

  private Provider<LoginContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Caching provider: the first get() builds the presenter and later calls return that object, so
   * a LoginActivity and a RegisterCheckCodeActivity injected by one component receive the same
   * presenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both arguments are set.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to a factory that depends on it. Moving the
   * presenter line above the view line, for example, would pass that factory a field that is still
   * null.
   */
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // Not cached, so each get() asks the AppComponent again; here it is read only through the
    // cached LoginModel provider.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.loginModelProvider =
        DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(LoginModule_ProvideUserModelFactory.create(loginModuleParam, loginModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(LoginModule_ProvideUserViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandler(appComponentParam);
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The four inject overloads differ only in activity type, and each one fills the same presenter
   * field through BaseActivity_MembersInjector.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegisterCheckCodeActivity activity) {
    injectRegisterCheckCodeActivity(activity);
  }

  @Override
  public void inject(RegisterSetPasswordActivity activity) {
    injectRegisterSetPasswordActivity(activity);
  }

  @Override
  public void inject(LoginAccountActivity activity) {
    injectLoginAccountActivity(activity);
  }

  /**
   * Returns the instance for chaining, though the inject overloads ignore the return value.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private RegisterCheckCodeActivity injectRegisterCheckCodeActivity(
      RegisterCheckCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private RegisterSetPasswordActivity injectRegisterSetPasswordActivity(
      RegisterSetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private LoginAccountActivity injectLoginAccountActivity(LoginAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter may be called again to replace its value. Each call to build yields an independent
   * component with its own cached presenter.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      // A null argument fails here with NullPointerException instead of surfacing later at build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // If a setter was never called its field is still null, and this throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying the message below
      // instead of a null dependency reaching the model.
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
