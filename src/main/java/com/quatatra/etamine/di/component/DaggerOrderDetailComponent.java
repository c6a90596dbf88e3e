/*
 * Wires OrderDetailActivity to an OrderDetailPresenter. The Builder collects an OrderDetailModule
 * and the app-wide AppComponent. initialize links providers so that the AppComponent's repository
 * manager feeds OrderDetailModel, the module turns that model into the contract Model and supplies
 * the contract View, and the presenter receives both along with the AppComponent's RxErrorHandler.
 * Each DoubleCheck provider creates its object once per component on first get(). inject then
 * places the presenter into the activity's mPresenter field.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.OrderDetailModule;
import com.quatatra.etamine.di.module.OrderDetailModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.OrderDetailModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.model.OrderDetailModel;
import com.quatatra.etamine.mvp.model.OrderDetailModel_Factory;
import com.quatatra.etamine.mvp.presenter.OrderDetailPresenter;
import com.quatatra.etamine.mvp.presenter.OrderDetailPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.OrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideUserModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderDetailContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailComponent(OrderDetailModule orderDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(orderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment. So the repository
   * manager must be set before the model factory, and the model, view and error-handler providers
   * must be set before the presenter factory; otherwise null is captured.
   */
  private void initialize(final OrderDetailModule orderDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(OrderDetailModule_ProvideUserModelFactory.create(orderDetailModuleParam, orderDetailModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(OrderDetailModule_ProvideUserViewFactory.create(orderDetailModuleParam));

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    // Because of DoubleCheck, repeated get() calls return one presenter per component instance.
    // Building a new component is the way to get a fresh presenter.
    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // On the first call, this get() constructs the model, view and presenter in dependency order.
    // Later calls return the cached presenter.
    BaseActivity_MembersInjector.<OrderDetailPresenter>injectMPresenter(instance, orderDetailPresenterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent stops here with NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build. Passing null to a setter throws
   * NullPointerException, and leaving a setter out makes build throw IllegalStateException.
   */
  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(orderDetailModule, appComponent);
    }
  }
}
