/*
 * Injects one shared presenter into both RegisterActivity and BindPhoneActivity. The Builder takes
 * a RegisterModule and an AppComponent. initialize() connects the repository manager,
 * RegisterModel, the module's Model and View bindings, the error handler and RegisterPresenter, in
 * that order. Because the presenter provider is wrapped in DoubleCheck, both inject() overloads
 * draw from the same cache. Injecting both screens through one component gives them the same
 * presenter, built with the module's single View binding no matter which screen asked first.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.RegisterModule;
import com.quatatra.etamine.di.module.RegisterModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.RegisterModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.RegisterModel;
import com.quatatra.etamine.mvp.model.RegisterModel_Factory;
import com.quatatra.etamine.mvp.presenter.RegisterPresenter;
import com.quatatra.etamine.mvp.presenter.RegisterPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.BindPhoneActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "UnusedDeclaration",
  "ALL"
})
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Per-component cache of the concrete model, built from the repository manager provider on first
  // request.
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideUserModelProvider;

  private Provider<RegisterContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(RegisterModule registerModuleParam, AppComponent appComponentParam) {

    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RegisterModule registerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.registerModelProvider =
        DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideUserModelFactory.create(
                registerModuleParam, registerModelProvider));

    // One View binding serves both activities; the module decides what it is, and its result is
    // cached after the first request.
    this.provideUserViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideUserViewFactory.create(registerModuleParam));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    // The single presenter provider behind both inject methods; whichever of them runs first
    // creates the presenter, and the other receives the cached one.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // Uses the same provider as injectRegisterActivity, so when both activities are injected by
    // one component, their mPresenter members refer to one object.
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  // Holds the two inputs until build(); setters reject null immediately, and each build() produces
  // a component with its own caches.
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if registerModule or appComponent was never set.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message, at the moment
      // the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same check for the error handler, reached when the presenter is first created.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
