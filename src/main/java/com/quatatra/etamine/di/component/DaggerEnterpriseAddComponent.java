/*
 * Creates and wires the presenter for EnterpriseAddActivity. The Builder stores the module and app
 * component, build() rejects a missing one, and the private constructor's initialize call links
 * the providers. They run from the app component's repository manager and error handler, through
 * the model and the module's contract Model and View bindings, to the presenter. inject() hands
 * the activity the presenter from that chain. Every link beyond the two app component adapters is
 * DoubleCheck cached, so each object exists at most once per component.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.EnterpriseAddModule;
import com.quatatra.etamine.di.module.EnterpriseAddModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.EnterpriseAddModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.model.EnterpriseAddModel;
import com.quatatra.etamine.mvp.model.EnterpriseAddModel_Factory;
import com.quatatra.etamine.mvp.presenter.EnterpriseAddPresenter;
import com.quatatra.etamine.mvp.presenter.EnterpriseAddPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseAddActivity;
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
public final class DaggerEnterpriseAddComponent implements EnterpriseAddComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<EnterpriseAddModel> enterpriseAddModelProvider;
  private Provider<EnterpriseAddContract.Model> provideUserModelProvider;
  private Provider<EnterpriseAddContract.View> provideUserViewProvider;
  private Provider<EnterpriseAddPresenter> enterpriseAddPresenterProvider;

  // Reachable only through Builder.build(), so both checked inputs are present here.
  private DaggerEnterpriseAddComponent(EnterpriseAddModule enterpriseAddModuleParam, AppComponent appComponentParam) {
    initialize(enterpriseAddModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Factories keep the provider references passed to create, so each field is assigned before the
  // line that uses it; reordering would pass null into a factory.
  private void initialize(final EnterpriseAddModule enterpriseAddModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.enterpriseAddModelProvider = DoubleCheck.provider(EnterpriseAddModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(EnterpriseAddModule_ProvideUserModelFactory.create(enterpriseAddModuleParam, enterpriseAddModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(EnterpriseAddModule_ProvideUserViewFactory.create(enterpriseAddModuleParam));
    // Lazy: the first get() on this provider builds the model, the bindings and the presenter in
    // one pass.
    this.enterpriseAddPresenterProvider = DoubleCheck.provider(EnterpriseAddPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EnterpriseAddActivity instance) {
    // Later injects through the same component return the cached presenter rather than a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, enterpriseAddPresenterProvider.get());
  }

  // Uncached adapter; the model provider that consumes it is cached, so it is read once per
  // component.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the app component throws NullPointerException with this message.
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

  public static final class Builder {
    private EnterpriseAddModule enterpriseAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder enterpriseAddModule(EnterpriseAddModule enterpriseAddModule) {
      // Null is rejected at once with NullPointerException; the builder is returned for chaining.
      this.enterpriseAddModule = Preconditions.checkNotNull(enterpriseAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EnterpriseAddComponent build() {
      // Throws IllegalStateException naming the class of any required input left unset.
      Preconditions.checkBuilderRequirement(enterpriseAddModule, EnterpriseAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterpriseAddComponent(enterpriseAddModule, appComponent);
    }
  }
}
