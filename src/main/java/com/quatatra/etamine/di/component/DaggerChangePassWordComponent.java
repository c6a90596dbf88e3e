/*
 * Implements ChangePassWordComponent for ChangePassWordActivity. The Builder must receive a
 * ChangePassWordModule and an AppComponent before build; the constructor then runs initialize,
 * which links repository manager to model, model and view to presenter, and adds the error
 * handler. inject writes the cached presenter into the activity's mPresenter via
 * BaseActivity_MembersInjector, so repeated injections through one component instance reuse a
 * single presenter, model and view.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ChangePassWordModule;
import com.quatatra.etamine.di.module.ChangePassWordModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ChangePassWordModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.ChangePassWordModel;
import com.quatatra.etamine.mvp.model.ChangePassWordModel_Factory;
import com.quatatra.etamine.mvp.presenter.ChangePassWordPresenter;
import com.quatatra.etamine.mvp.presenter.ChangePassWordPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ChangePassWordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePassWordComponent implements ChangePassWordComponent {
  // Plain adapter with no caching; AppComponent is asked on each get.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // DoubleCheck-wrapped, so one model per component instance, created on first use.
  private Provider<ChangePassWordModel> changePassWordModelProvider;

  private Provider<ChangePassWordContract.Model> provideUserModelProvider;

  private Provider<ChangePassWordContract.View> provideUserViewProvider;

  private Provider<ChangePassWordPresenter> changePassWordPresenterProvider;

  // Reached only through Builder.build, after both arguments have been checked.
  private DaggerChangePassWordComponent(ChangePassWordModule changePassWordModuleParam,
      AppComponent appComponentParam) {

    initialize(changePassWordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order is a dependency order: each factory keeps the provider reference passed in,
  // so assigning a field after the line that uses it would capture null.
  private void initialize(final ChangePassWordModule changePassWordModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.changePassWordModelProvider = DoubleCheck.provider(ChangePassWordModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ChangePassWordModule_ProvideUserModelFactory.create(changePassWordModuleParam, changePassWordModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ChangePassWordModule_ProvideUserViewFactory.create(changePassWordModuleParam));
    // Assigned just before its only user, the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is memoized; it is created on the first inject, not when the component is
    // built.
    this.changePassWordPresenterProvider = DoubleCheck.provider(ChangePassWordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ChangePassWordActivity activity) {
    injectChangePassWordActivity(activity);
  }

  // Sets mPresenter declared in the base activity; code reading it before inject would see it
  // unset.
  private ChangePassWordActivity injectChangePassWordActivity(ChangePassWordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, changePassWordPresenterProvider.get());
    return instance;
  }

  // Both setters are required; build throws if either was never called, and each setter throws on
  // null.
  public static final class Builder {
    private ChangePassWordModule changePassWordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder changePassWordModule(ChangePassWordModule changePassWordModule) {
      this.changePassWordModule = Preconditions.checkNotNull(changePassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangePassWordComponent build() {
      Preconditions.checkBuilderRequirement(changePassWordModule, ChangePassWordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePassWordComponent(changePassWordModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager for the model factory, failing with the given message if
  // AppComponent returns null.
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

  // Fetches the error handler from AppComponent on every get; the memoized presenter calls it only
  // once, when it is created.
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
}
