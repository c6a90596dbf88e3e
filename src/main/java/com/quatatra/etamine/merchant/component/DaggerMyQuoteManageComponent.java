/*
 * Supplies one quote-manage presenter to two fragment types, the quote manage screen and the
 * market order list. initialize chains the repository manager into a cached model, combines it
 * with the module's view in a cached presenter provider, and both inject methods read from that
 * one provider. Since the cache lives in the component instance, two fragments injected through
 * the same component hold the same presenter, while separate components each build their own. The
 * builder needs the module and the application component set before build.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;
import com.quatatra.etamine.merchant.fragment.MarketOrderFragment;
import com.quatatra.etamine.merchant.fragment.MyQuoteManageFragment;
import com.quatatra.etamine.merchant.model.MerchantModel;
import com.quatatra.etamine.merchant.model.MerchantModel_Factory;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule_ProvideUserModelFactory;
import com.quatatra.etamine.merchant.module.MyQuoteManageModule_ProvideUserViewFactory;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyQuoteManageComponent implements MyQuoteManageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantModel> merchantModelProvider;

  private Provider<MerchantContract.Model> provideUserModelProvider;

  private Provider<MyQuoteManageContract.View> provideUserViewProvider;

  // Fetched from the application component rather than cached, each time the presenter factory
  // runs.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyQuoteManagePresenter> myQuoteManagePresenterProvider;

  private DaggerMyQuoteManageComponent(MyQuoteManageModule myQuoteManageModuleParam,
      AppComponent appComponentParam) {

    initialize(myQuoteManageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment follows the dependency chain: repository manager, model, module model and view,
  // error handler, then presenter. Each factory stores the providers it is given, so no provider
  // may be used before it is set.
  private void initialize(final MyQuoteManageModule myQuoteManageModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.merchantModelProvider = DoubleCheck.provider(MerchantModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MyQuoteManageModule_ProvideUserModelFactory.create(myQuoteManageModuleParam, merchantModelProvider));
    // The view comes from the module instance the builder received, and DoubleCheck keeps the
    // first one produced for the life of this component.
    this.provideUserViewProvider = DoubleCheck.provider(MyQuoteManageModule_ProvideUserViewFactory.create(myQuoteManageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.myQuoteManagePresenterProvider = DoubleCheck.provider(MyQuoteManagePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyQuoteManageFragment fragment) {
    injectMyQuoteManageFragment(fragment);
  }

  @Override
  public void inject(MarketOrderFragment fragment) {
    injectMarketOrderFragment(fragment);
  }

  private MyQuoteManageFragment injectMyQuoteManageFragment(MyQuoteManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myQuoteManagePresenterProvider.get());
    return instance;
  }

  private MarketOrderFragment injectMarketOrderFragment(MarketOrderFragment instance) {
    // Reads the same provider as injectMyQuoteManageFragment, so after either fragment is injected
    // the other receives the identical presenter object.
    BaseFragment_MembersInjector.injectMPresenter(instance, myQuoteManagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyQuoteManageModule myQuoteManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with NullPointerException on null.
     */
    public Builder myQuoteManageModule(MyQuoteManageModule myQuoteManageModule) {
      this.myQuoteManageModule = Preconditions.checkNotNull(myQuoteManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException names whichever required input is unset; the setters may be called in
     * any order before this.
     */
    public MyQuoteManageComponent build() {
      Preconditions.checkBuilderRequirement(myQuoteManageModule, MyQuoteManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyQuoteManageComponent(myQuoteManageModule, appComponent);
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
      // Each call reaches the application component anew, and a null return raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
