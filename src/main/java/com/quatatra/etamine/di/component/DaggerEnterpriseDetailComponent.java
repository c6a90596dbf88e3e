/*
 * Supplies EnterpriseDetailActivity with its presenter, creating the whole set of objects lazily
 * and only once for each component instance. The presenter takes the module's contract model and
 * view plus the app component's RxErrorHandler. The contract model is fed by an
 * EnterpriseDetailModel built from the app component's repository manager. The Builder must
 * receive both the module and the app component before build, and initialize then links the
 * providers from the bottom of that chain up.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.EnterpriseDetailModule;
import com.quatatra.etamine.di.module.EnterpriseDetailModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.EnterpriseDetailModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.EnterpriseDetailModel;
import com.quatatra.etamine.mvp.model.EnterpriseDetailModel_Factory;
import com.quatatra.etamine.mvp.presenter.EnterpriseDetailPresenter;
import com.quatatra.etamine.mvp.presenter.EnterpriseDetailPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseDetailActivity;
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
public final class DaggerEnterpriseDetailComponent implements EnterpriseDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Every provider from here down is a DoubleCheck wrapper, giving one shared instance per
  // component.
  private Provider<EnterpriseDetailModel> enterpriseDetailModelProvider;
  private Provider<EnterpriseDetailContract.Model> provideUserModelProvider;
  private Provider<EnterpriseDetailContract.View> provideUserViewProvider;
  private Provider<EnterpriseDetailPresenter> enterpriseDetailPresenterProvider;

  private DaggerEnterpriseDetailComponent(EnterpriseDetailModule enterpriseDetailModuleParam, AppComponent appComponentParam) {
    initialize(enterpriseDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only links providers and builds nothing. The statements must keep this order because each
  // factory receives the field value current at its creation, and an unassigned field is still
  // null.
  private void initialize(final EnterpriseDetailModule enterpriseDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.enterpriseDetailModelProvider = DoubleCheck.provider(EnterpriseDetailModel_Factory.create(repositoryManagerProvider));
    // The module supplies the contract model from the cached EnterpriseDetailModel provider, and
    // the result is cached again in its own right.
    this.provideUserModelProvider = DoubleCheck.provider(EnterpriseDetailModule_ProvideUserModelFactory.create(enterpriseDetailModuleParam, enterpriseDetailModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(EnterpriseDetailModule_ProvideUserViewFactory.create(enterpriseDetailModuleParam));
    this.enterpriseDetailPresenterProvider = DoubleCheck.provider(EnterpriseDetailPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // The first call triggers construction of the model, view and presenter; later calls on this
  // component inject the very same presenter object.
  @Override
  public void inject(EnterpriseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, enterpriseDetailPresenterProvider.get());
  }

  // No caching here: each get calls repositoryManager on the app component and fails with
  // NullPointerException if it returns null.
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

  // Same pattern for the RxErrorHandler handed to the presenter factory.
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

  // Holds the two inputs until build; the setters may run in any order, and a repeated call
  // overwrites the earlier value.
  public static final class Builder {
    private EnterpriseDetailModule enterpriseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder enterpriseDetailModule(EnterpriseDetailModule enterpriseDetailModule) {
      this.enterpriseDetailModule = Preconditions.checkNotNull(enterpriseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input was never set, checking the module before
     * the app component. Each successful call yields an independent component.
     */
    public EnterpriseDetailComponent build() {
      Preconditions.checkBuilderRequirement(enterpriseDetailModule, EnterpriseDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterpriseDetailComponent(enterpriseDetailModule, appComponent);
    }
  }
}
