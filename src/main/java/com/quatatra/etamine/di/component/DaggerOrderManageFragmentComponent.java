/*
 * Supplies OrderWaitPayListFragment with its presenter. The Builder collects an
 * OrderManageFragmentModule and an AppComponent, and the constructor's initialize() wires
 * providers in dependency order: repository manager, model, the module's Model and View bindings,
 * error handler, then presenter. DoubleCheck-wrapped providers build their value on the first
 * get() and return that same value afterwards. As a result, nothing is created until inject()
 * runs, and one component hands out a single presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.OrderManageFragmentModule;
import com.quatatra.etamine.di.module.OrderManageFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.OrderManageFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.model.OrderManageFragmentModel;
import com.quatatra.etamine.mvp.model.OrderManageFragmentModel_Factory;
import com.quatatra.etamine.mvp.presenter.OrderManageFragmentPresenter;
import com.quatatra.etamine.mvp.presenter.OrderManageFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.OrderWaitPayListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "UnusedDeclaration",
  "ALL"
})
public final class DaggerOrderManageFragmentComponent implements OrderManageFragmentComponent {
  // Left unwrapped, so each get() goes back to the AppComponent instead of caching the repository
  // manager here.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderManageFragmentModel> orderManageFragmentModelProvider;

  private Provider<OrderManageFragmentContract.Model> provideUserModelProvider;

  private Provider<OrderManageFragmentContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OrderManageFragmentPresenter> orderManageFragmentPresenterProvider;

  private DaggerOrderManageFragmentComponent(
      OrderManageFragmentModule orderManageFragmentModuleParam, AppComponent appComponentParam) {

    initialize(orderManageFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory captures the provider objects it is handed at this moment, so every field must be
  // assigned before the line that passes it on; moving a line earlier would hand that factory a
  // null provider.
  @SuppressWarnings("unchecked")
  private void initialize(
      final OrderManageFragmentModule orderManageFragmentModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck makes the model a per-component singleton: the first get() builds it from the
    // repository manager provider and later calls reuse it.
    this.orderManageFragmentModelProvider =
        DoubleCheck.provider(OrderManageFragmentModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            OrderManageFragmentModule_ProvideUserModelFactory.create(
                orderManageFragmentModuleParam, orderManageFragmentModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            OrderManageFragmentModule_ProvideUserViewFactory.create(
                orderManageFragmentModuleParam));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    // Built from the Model, View and error handler providers assigned above; because of the
    // DoubleCheck wrapper, the first inject() creates the presenter and every later inject() on
    // this component receives the same one.
    this.orderManageFragmentPresenterProvider =
        DoubleCheck.provider(
            OrderManageFragmentPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(OrderWaitPayListFragment fragment) {
    injectOrderWaitPayListFragment(fragment);
  }

  // The get() here is what triggers the whole chain on first use, and the result is stored in the
  // fragment's mPresenter member through BaseFragment's injector.
  private OrderWaitPayListFragment injectOrderWaitPayListFragment(OrderWaitPayListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, orderManageFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderManageFragmentModule orderManageFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder orderManageFragmentModule(
        OrderManageFragmentModule orderManageFragmentModule) {
      this.orderManageFragmentModule = Preconditions.checkNotNull(orderManageFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called, so no
     * component exists without both the module and the AppComponent.
     */
    public OrderManageFragmentComponent build() {
      Preconditions.checkBuilderRequirement(orderManageFragmentModule, OrderManageFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderManageFragmentComponent(orderManageFragmentModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException carrying this message if AppComponent.repositoryManager()
      // returns null, rather than passing null on to the model.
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
