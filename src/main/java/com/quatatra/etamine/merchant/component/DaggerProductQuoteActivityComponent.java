/*
 * Connects the product quote activity to its presenter. The builder takes the product quote module
 * and the application component. initialize turns them into a chain of providers, from the
 * repository manager through the cached model and the module-supplied model and view to a cached
 * presenter. inject then sets that presenter on the activity, so one component instance holds one
 * presenter, reused by every inject call on it.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteContract;
import com.quatatra.etamine.merchant.model.MerchantModel;
import com.quatatra.etamine.merchant.model.MerchantModel_Factory;
import com.quatatra.etamine.merchant.module.ProductQuoteModule;
import com.quatatra.etamine.merchant.module.ProductQuoteModule_ProvideUserModelFactory;
import com.quatatra.etamine.merchant.module.ProductQuoteModule_ProvideUserViewFactory;
import com.quatatra.etamine.merchant.presenter.ProductQuotePresenter;
import com.quatatra.etamine.merchant.presenter.ProductQuotePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductQuoteActivityComponent implements ProductQuoteActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantModel> merchantModelProvider;

  private Provider<MerchantContract.Model> provideUserModelProvider;

  private Provider<ProductQuoteContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached presenter provider, the only value inject reads.
  private Provider<ProductQuotePresenter> productQuotePresenterProvider;

  private DaggerProductQuoteActivityComponent(ProductQuoteModule productQuoteModuleParam,
      AppComponent appComponentParam) {

    initialize(productQuoteModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the providers passed at creation, so every field must be assigned before
  // the line that uses it; the error handler provider only needs to precede the presenter line.
  private void initialize(final ProductQuoteModule productQuoteModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.merchantModelProvider = DoubleCheck.provider(MerchantModel_Factory.create(repositoryManagerProvider));
    // The module turns the cached concrete model into the contract-typed model, and DoubleCheck
    // caches that result too, so the first value stays for this component's lifetime.
    this.provideUserModelProvider = DoubleCheck.provider(ProductQuoteModule_ProvideUserModelFactory.create(productQuoteModuleParam, merchantModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ProductQuoteModule_ProvideUserViewFactory.create(productQuoteModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.productQuotePresenterProvider = DoubleCheck.provider(ProductQuotePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ProductQuoteActivity activity) {
    injectProductQuoteActivity(activity);
  }

  private ProductQuoteActivity injectProductQuoteActivity(ProductQuoteActivity instance) {
    // The first get() here builds the whole lazy chain, so a null from the application component
    // surfaces during inject rather than during build.
    BaseActivity_MembersInjector.injectMPresenter(instance, productQuotePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductQuoteModule productQuoteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately.
     */
    public Builder productQuoteModule(ProductQuoteModule productQuoteModule) {
      this.productQuoteModule = Preconditions.checkNotNull(productQuoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was not called.
     */
    public ProductQuoteActivityComponent build() {
      Preconditions.checkBuilderRequirement(productQuoteModule, ProductQuoteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductQuoteActivityComponent(productQuoteModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: the application component is asked afresh each time, and a null reply throws
      // NullPointerException with this message.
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
}
