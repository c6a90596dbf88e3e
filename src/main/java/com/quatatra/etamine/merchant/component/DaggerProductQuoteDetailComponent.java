/*
 * Wires the quote detail screen's dependencies. A Builder takes a ProductQuoteDetailModule and an
 * AppComponent, and the constructor links providers from the app-level repository manager through
 * MerchantModel to ProductQuoteDetailPresenter. inject then assigns that presenter to a
 * ProductQuoteDetailActivity. The model, contract model, view and presenter use DoubleCheck, so
 * each is built lazily once per component and shared afterward. The repository manager and error
 * handler come from AppComponent fresh on every get.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.merchant.activity.ProductQuoteDetailActivity;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;
import com.quatatra.etamine.merchant.model.MerchantModel;
import com.quatatra.etamine.merchant.model.MerchantModel_Factory;
import com.quatatra.etamine.merchant.module.ProductQuoteDetailModule;
import com.quatatra.etamine.merchant.module.ProductQuoteDetailModule_ProvideUserModelFactory;
import com.quatatra.etamine.merchant.module.ProductQuoteDetailModule_ProvideUserViewFactory;
import com.quatatra.etamine.merchant.presenter.ProductQuoteDetailPresenter;
import com.quatatra.etamine.merchant.presenter.ProductQuoteDetailPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductQuoteDetailComponent implements ProductQuoteDetailComponent {
  // Delegates each get to AppComponent and does no caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached per component, so the contract model always wraps the same MerchantModel.
  private Provider<MerchantModel> merchantModelProvider;

  private Provider<MerchantContract.Model> provideUserModelProvider;

  private Provider<ProductQuoteDetailContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Requesting this first builds the whole chain beneath it. Every later request returns that one
  // presenter.
  private Provider<ProductQuoteDetailPresenter> productQuoteDetailPresenterProvider;

  private DaggerProductQuoteDetailComponent(
      ProductQuoteDetailModule productQuoteDetailModuleParam,
      AppComponent appComponentParam) {
    // Only providers are created here. The model, view and presenter appear on the first inject.
    initialize(productQuoteDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependencies. A factory receives the current provider field
  // values, so using a field before it is assigned passes null and breaks the first get.
  private void initialize(
      final ProductQuoteDetailModule productQuoteDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.merchantModelProvider =
        DoubleCheck.provider(MerchantModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ProductQuoteDetailModule_ProvideUserModelFactory.create(
                productQuoteDetailModuleParam, merchantModelProvider));
    // Built from the module alone, with no other dependency feeding the view.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ProductQuoteDetailModule_ProvideUserViewFactory.create(
                productQuoteDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.productQuoteDetailPresenterProvider =
        DoubleCheck.provider(
            ProductQuoteDetailPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ProductQuoteDetailActivity activity) {
    injectProductQuoteDetailActivity(activity);
  }

  private ProductQuoteDetailActivity injectProductQuoteDetailActivity(
      ProductQuoteDetailActivity instance) {
    // The presenter is cached, so injecting a second activity with the same component reuses the
    // first one's presenter. Build a fresh component per screen when each needs its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, productQuoteDetailPresenterProvider.get());
    return instance;
  }

  // Null arguments to either setter throw NullPointerException immediately. build throws
  // IllegalStateException if the module or AppComponent was never provided.
  public static final class Builder {
    private ProductQuoteDetailModule productQuoteDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productQuoteDetailModule(ProductQuoteDetailModule productQuoteDetailModule) {
      this.productQuoteDetailModule = Preconditions.checkNotNull(productQuoteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductQuoteDetailComponent build() {
      Preconditions.checkBuilderRequirement(productQuoteDetailModule, ProductQuoteDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductQuoteDetailComponent(productQuoteDetailModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager from AppComponent into an immediate NullPointerException
      // carrying this message.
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
      // The same guard for the error handler, checked on every get because this provider is not
      // cached.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
