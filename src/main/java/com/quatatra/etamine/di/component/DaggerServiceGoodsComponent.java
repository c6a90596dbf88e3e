/*
 * Builds the graph that injects a ServiceGoodsPresenter into MarketDetailActivity. The builder
 * gathers a ServiceGoodsModule and the AppComponent, build() checks that both are set, and the
 * constructor wires the providers once. When inject first requests the presenter, the cached
 * contract model pulls ServiceGoodsModel, which reads the repository manager from the app
 * component; the contract view and the error handler are resolved next to it. Later requests on
 * the same component reuse every cached object, so one component instance yields one presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ServiceGoodsModule;
import com.quatatra.etamine.di.module.ServiceGoodsModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ServiceGoodsModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;
import com.quatatra.etamine.mvp.model.ServiceGoodsModel;
import com.quatatra.etamine.mvp.model.ServiceGoodsModel_Factory;
import com.quatatra.etamine.mvp.presenter.ServiceGoodsPresenter;
import com.quatatra.etamine.mvp.presenter.ServiceGoodsPresenter_Factory;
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
public final class DaggerServiceGoodsComponent implements ServiceGoodsComponent {
  // Not cached here; each get() calls appComponent.repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached ServiceGoodsModel that backs the ServiceGoodsContract.Model binding.
  private Provider<ServiceGoodsModel> serviceGoodsModelProvider;
  private Provider<ServiceGoodsContract.Model> provideUserModelProvider;
  private Provider<ServiceGoodsContract.View> provideUserViewProvider;
  private Provider<ServiceGoodsPresenter> serviceGoodsPresenterProvider;

  // Private; only Builder.build() constructs this, after validating its inputs.
  private DaggerServiceGoodsComponent(ServiceGoodsModule serviceGoodsModuleParam, AppComponent appComponentParam) {
    initialize(serviceGoodsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Ordered by dependency: each factory receives providers assigned above it, so a line moved
  // upward would capture null. Each DoubleCheck wrapper creates its value on first get() and
  // returns that same instance afterwards under a lock.
  private void initialize(final ServiceGoodsModule serviceGoodsModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceGoodsModelProvider = DoubleCheck.provider(ServiceGoodsModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ServiceGoodsModule_ProvideUserModelFactory.create(serviceGoodsModuleParam, serviceGoodsModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ServiceGoodsModule_ProvideUserViewFactory.create(serviceGoodsModuleParam));
    this.serviceGoodsPresenterProvider = DoubleCheck.provider(ServiceGoodsPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketDetailActivity instance) {
    // Activity variant of the injector; the presenter is created on the first call and reused if
    // the same component injects again.
    BaseActivity_MembersInjector.injectMPresenter(instance, serviceGoodsPresenterProvider.get());
  }

  // Adapts the app component's repository manager accessor into a Provider so it is read only when
  // the model is first built.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the app component becomes a NullPointerException with this message here, not a
      // failure deeper in the model.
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
      // Same null guard for the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ServiceGoodsModule serviceGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException; repeated calls keep the last
     * module.
     */
    public Builder serviceGoodsModule(ServiceGoodsModule serviceGoodsModule) {
      this.serviceGoodsModule = Preconditions.checkNotNull(serviceGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceGoodsComponent build() {
      // build() throws an IllegalStateException naming the missing class if either required value
      // was never supplied.
      Preconditions.checkBuilderRequirement(serviceGoodsModule, ServiceGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceGoodsComponent(serviceGoodsModule, appComponent);
    }
  }
}
