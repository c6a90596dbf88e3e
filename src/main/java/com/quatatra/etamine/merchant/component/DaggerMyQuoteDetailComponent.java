/*
 * Wires two activity screens, a quote detail and a market order detail, to presenters built from
 * one shared set of providers. initialize chains the repository manager into a cached model and
 * combines that model with the module's view in two presenter providers. Each inject method sets
 * one of those presenters on its activity. Because the model and view providers are cached per
 * component, both presenters built by one component share a single model and a single view object
 * taken from the module. build must be given both the module and the application component first.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.merchant.activity.MarketOrderDetailActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.merchant.model.MerchantModel;
import com.quatatra.etamine.merchant.model.MerchantModel_Factory;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule_ProvideUserModelFactory;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule_ProvideUserViewFactory;
import com.quatatra.etamine.merchant.presenter.MarketOrderDetailPresenter;
import com.quatatra.etamine.merchant.presenter.MarketOrderDetailPresenter_Factory;
import com.quatatra.etamine.merchant.presenter.MyQuoteDetailPresenter;
import com.quatatra.etamine.merchant.presenter.MyQuoteDetailPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyQuoteDetailComponent implements MyQuoteDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantModel> merchantModelProvider;

  private Provider<MerchantContract.Model> provideUserModelProvider;

  private Provider<MyQuoteDetailContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyQuoteDetailPresenter> myQuoteDetailPresenterProvider;

  private Provider<MarketOrderDetailPresenter> marketOrderDetailPresenterProvider;

  private DaggerMyQuoteDetailComponent(MyQuoteDetailModule myQuoteDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(myQuoteDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line depends only on providers assigned above it. The factories keep the provider
  // references given at creation, so reordering would pass nulls.
  private void initialize(final MyQuoteDetailModule myQuoteDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.merchantModelProvider = DoubleCheck.provider(MerchantModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MyQuoteDetailModule_ProvideUserModelFactory.create(myQuoteDetailModuleParam, merchantModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MyQuoteDetailModule_ProvideUserViewFactory.create(myQuoteDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.myQuoteDetailPresenterProvider = DoubleCheck.provider(MyQuoteDetailPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    // Takes the same model and view providers as the line above, so the market order presenter
    // receives the same view object as the quote detail presenter.
    this.marketOrderDetailPresenterProvider = DoubleCheck.provider(MarketOrderDetailPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyQuoteDetailActivity activity) {
    injectMyQuoteDetailActivity(activity);
  }

  @Override
  public void inject(MarketOrderDetailActivity activity) {
    injectMarketOrderDetailActivity(activity);
  }

  private MyQuoteDetailActivity injectMyQuoteDetailActivity(MyQuoteDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myQuoteDetailPresenterProvider.get());
    return instance;
  }

  private MarketOrderDetailActivity injectMarketOrderDetailActivity(
      MarketOrderDetailActivity instance) {
    // The presenter is cached, so a second inject through this component reuses the first market
    // order presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, marketOrderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyQuoteDetailModule myQuoteDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException.
     */
    public Builder myQuoteDetailModule(MyQuoteDetailModule myQuoteDetailModule) {
      this.myQuoteDetailModule = Preconditions.checkNotNull(myQuoteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; a missing one raises IllegalStateException naming its class.
     */
    public MyQuoteDetailComponent build() {
      Preconditions.checkBuilderRequirement(myQuoteDetailModule, MyQuoteDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyQuoteDetailComponent(myQuoteDetailModule, appComponent);
    }
  }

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
      // Not cached: each call goes to the application component and throws NullPointerException
      // with this message if that component returns null.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
