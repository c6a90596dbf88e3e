/*
 * Builds a GoodsListActivity's presenter and hands it to the activity. A Builder collects a
 * GoodsListModule and an AppComponent, and the private constructor turns them into a chain of
 * providers. inject() then pulls the presenter from the end of that chain. The repository manager
 * and error handler are fetched from the AppComponent on each request. The model, the contract
 * model, the view and the presenter are each wrapped in DoubleCheck, so one component instance
 * builds each of them at most once.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.GoodsListModule;
import com.quatatra.etamine.di.module.GoodsListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.GoodsListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.model.GoodsListModel;
import com.quatatra.etamine.mvp.model.GoodsListModel_Factory;
import com.quatatra.etamine.mvp.presenter.GoodsListPresenter;
import com.quatatra.etamine.mvp.presenter.GoodsListPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGoodsListComponent implements GoodsListComponent {
  /**
   * Every provider field is assigned exactly once in initialize() and read afterwards; none is
   * reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<GoodsListModel> goodsListModelProvider;
  private Provider<GoodsListContract.Model> provideUserModelProvider;
  private Provider<GoodsListContract.View> provideUserViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  private DaggerGoodsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider reference it receives. Assigning
   * goodsListModelProvider after the contract-model step, for example, would hand that factory a
   * null reference, and its first get() would fail.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.goodsListModelProvider =
        DoubleCheck.provider(
            GoodsListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            GoodsListModule_ProvideUserModelFactory.create(
                builder.goodsListModule, goodsListModelProvider));
    // The view comes only from the module and depends on no other provider here.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            GoodsListModule_ProvideUserViewFactory.create(builder.goodsListModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter is built from the cached contract model and view plus the uncached error
    // handler. Because it is also cached, repeated inject calls on the same component get the same
    // presenter instance.
    this.goodsListPresenterProvider =
        DoubleCheck.provider(
            GoodsListPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(GoodsListActivity activity) {
    injectGoodsListActivity(activity);
  }

  private GoodsListActivity injectGoodsListActivity(GoodsListActivity instance) {
    // The first get() runs the whole chain: repository manager, model, contract model, view, error
    // handler, then presenter. Later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsListPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; a setter given null throws NullPointerException at once rather than
   * at build time.
   */
  public static final class Builder {
    private GoodsListModule goodsListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder goodsListModule(GoodsListModule goodsListModule) {
      this.goodsListModule = Preconditions.checkNotNull(goodsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * the constructor always sees both fields set.
     */
    public GoodsListComponent build() {
      Preconditions.checkBuilderRequirement(goodsListModule, GoodsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsListComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider with no caching of its own, so each
   * get() asks the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException carrying this message instead of passing null
      // into the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the error handler. It is not wrapped in DoubleCheck, so each presenter
   * construction fetches it anew.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
