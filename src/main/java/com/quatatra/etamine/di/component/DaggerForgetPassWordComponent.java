/*
 * Wires ForgetPassWordActivity to a single ForgetPassWordPresenter per component instance. Inputs
 * arrive through the Builder. Initialize turns them into a chain of cached providers, running from
 * the app component's repository manager through ForgetPassWordModel and the module's contract
 * bindings to the presenter, which also takes the app's RxErrorHandler. Nothing on that chain is
 * created until inject asks the presenter provider for its value.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ForgetPassWordModule;
import com.quatatra.etamine.di.module.ForgetPassWordModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ForgetPassWordModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.model.ForgetPassWordModel;
import com.quatatra.etamine.mvp.model.ForgetPassWordModel_Factory;
import com.quatatra.etamine.mvp.presenter.ForgetPassWordPresenter;
import com.quatatra.etamine.mvp.presenter.ForgetPassWordPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of the generated components beside it: one cached chain of model,
 * contract bindings and presenter per module, from the app component's repository manager and
 * error handler.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerForgetPassWordComponent implements ForgetPassWordComponent {
  // These two delegate straight to the app component and cache nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // The remaining providers are DoubleCheck wrappers: each is built on its first get and reused
  // after that.
  private Provider<ForgetPassWordModel> forgetPassWordModelProvider;
  private Provider<ForgetPassWordContract.Model> provideUserModelProvider;
  private Provider<ForgetPassWordContract.View> provideUserViewProvider;
  private Provider<ForgetPassWordPresenter> forgetPassWordPresenterProvider;

  private DaggerForgetPassWordComponent(ForgetPassWordModule forgetPassWordModuleParam, AppComponent appComponentParam) {
    initialize(forgetPassWordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Dependencies go in before dependents, because a factory given a field that is not assigned yet
  // would keep that null.
  private void initialize(final ForgetPassWordModule forgetPassWordModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.forgetPassWordModelProvider = DoubleCheck.provider(ForgetPassWordModel_Factory.create(repositoryManagerProvider));
    // The module receives the cached ForgetPassWordModel provider and supplies the contract model
    // from it.
    this.provideUserModelProvider = DoubleCheck.provider(ForgetPassWordModule_ProvideUserModelFactory.create(forgetPassWordModuleParam, forgetPassWordModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ForgetPassWordModule_ProvideUserViewFactory.create(forgetPassWordModuleParam));
    this.forgetPassWordPresenterProvider = DoubleCheck.provider(ForgetPassWordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // Reading the presenter provider here builds the chain the first time. The result is set into
  // the activity's mPresenter, and further injects through this component reuse it.
  @Override
  public void inject(ForgetPassWordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPassWordPresenterProvider.get());
  }

  // Each get re-reads repositoryManager from the app component and throws NullPointerException
  // with a fixed message when it is null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Both inputs are required. A null argument fails at once in its setter, and an omitted one
  // fails in build with IllegalStateException.
  public static final class Builder {
    private ForgetPassWordModule forgetPassWordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder forgetPassWordModule(ForgetPassWordModule forgetPassWordModule) {
      this.forgetPassWordModule = Preconditions.checkNotNull(forgetPassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a new component on each call, so presenters are never shared between builds.
     */
    public ForgetPassWordComponent build() {
      Preconditions.checkBuilderRequirement(forgetPassWordModule, ForgetPassWordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPassWordComponent(forgetPassWordModule, appComponent);
    }
  }
}
