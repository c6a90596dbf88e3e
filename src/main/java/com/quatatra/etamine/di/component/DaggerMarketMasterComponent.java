/*
 * Supplies a MarketMasterActivity with its presenter. The Builder gathers the module and the app
 * component, and build() checks both before the private constructor runs initialize. That step
 * only links providers. The model, the view binding and the presenter are built on the first
 * inject and then kept, so repeated injections through one component reuse the same presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MarketMasterModule;
import com.quatatra.etamine.di.module.MarketMasterModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketMasterModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.MarketMasterActivity;
import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.market.model.MarketMasterModel;
import com.quatatra.etamine.market.model.MarketMasterModel_Factory;
import com.quatatra.etamine.market.presenter.MarketMasterActivityPresenter;
import com.quatatra.etamine.market.presenter.MarketMasterActivityPresenter_Factory;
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
public final class DaggerMarketMasterComponent implements MarketMasterComponent {
  // Asks the app component on every get(). The memoized model means it is asked once per
  // component.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Four memoized links, in dependency order: model, model binding, view binding, presenter.
  private Provider<MarketMasterModel> marketMasterModelProvider;
  private Provider<MarketMasterContract.Model> provideUserModelProvider;
  private Provider<MarketMasterContract.View> provideUserViewProvider;
  private Provider<MarketMasterActivityPresenter> marketMasterActivityPresenterProvider;

  // Private, so the checked Builder is the only way to build one.
  private DaggerMarketMasterComponent(MarketMasterModule marketMasterModuleParam, AppComponent appComponentParam) {
    initialize(marketMasterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Lines must stay in this order, because each factory receives providers assigned above it. A
  // field read before assignment would still be null.
  private void initialize(final MarketMasterModule marketMasterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Wrapping in DoubleCheck caches the model after its first creation, so it is shared by
    // everything downstream.
    this.marketMasterModelProvider = DoubleCheck.provider(MarketMasterModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MarketMasterModule_ProvideUserModelFactory.create(marketMasterModuleParam, marketMasterModelProvider));
    // The view comes from the module alone, with no other inputs.
    this.provideUserViewProvider = DoubleCheck.provider(MarketMasterModule_ProvideUserViewFactory.create(marketMasterModuleParam));
    // Created lazily from the two contract bindings and the error handler.
    this.marketMasterActivityPresenterProvider = DoubleCheck.provider(MarketMasterActivityPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketMasterActivity instance) {
    // Uses the activity base injector. A second inject through this component hands over the same
    // presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, marketMasterActivityPresenterProvider.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the app component returns null.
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

  // Stores the module and the app component until build(). Setters can be chained and called again
  // to replace a value.
  public static final class Builder {
    private MarketMasterModule marketMasterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately rather than at build().
     */
    public Builder marketMasterModule(MarketMasterModule marketMasterModule) {
      this.marketMasterModule = Preconditions.checkNotNull(marketMasterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input was never set. Otherwise it returns a new
     * component with its own caches.
     */
    public MarketMasterComponent build() {
      Preconditions.checkBuilderRequirement(marketMasterModule, MarketMasterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketMasterComponent(marketMasterModule, appComponent);
    }
  }
}
