/*
 * Supplies a MarketNewsFragment with its presenter. The Builder gathers the module and the app
 * component, build() checks both, and initialize connects the providers without constructing
 * anything. On the first inject the memoizing providers build the model, the view binding and the
 * presenter. Every later inject on the same component receives that same presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MarketNewsFragmentModule;
import com.quatatra.etamine.di.module.MarketNewsFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketNewsFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.market.fragment.MarketNewsFragment;
import com.quatatra.etamine.market.model.MarketNewsFragmentModel;
import com.quatatra.etamine.market.model.MarketNewsFragmentModel_Factory;
import com.quatatra.etamine.market.presenter.MarketNewsFragmentPresenter;
import com.quatatra.etamine.market.presenter.MarketNewsFragmentPresenter_Factory;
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
public final class DaggerMarketNewsFragmentComponent implements MarketNewsFragmentComponent {
  // Fetched from the app component on each get(). The cached model keeps that to one call per
  // component.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // The model, its contract binding, the module's view and the presenter, each cached after first
  // use.
  private Provider<MarketNewsFragmentModel> marketNewsFragmentModelProvider;
  private Provider<MarketNewsFragmentContract.Model> provideUserModelProvider;
  private Provider<MarketNewsFragmentContract.View> provideUserViewProvider;
  private Provider<MarketNewsFragmentPresenter> marketNewsFragmentPresenterProvider;

  // Only Builder.build() calls this, after both inputs pass its checks.
  private DaggerMarketNewsFragmentComponent(MarketNewsFragmentModule marketNewsFragmentModuleParam, AppComponent appComponentParam) {
    initialize(marketNewsFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order follows the dependencies. Each factory takes providers assigned on earlier lines, which
  // would still be null if those lines moved below it.
  private void initialize(final MarketNewsFragmentModule marketNewsFragmentModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The first get() runs the factory, and later calls return the stored model.
    this.marketNewsFragmentModelProvider = DoubleCheck.provider(MarketNewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MarketNewsFragmentModule_ProvideUserModelFactory.create(marketNewsFragmentModuleParam, marketNewsFragmentModelProvider));
    // Depends only on the module, so the module's first answer is the view for this component's
    // whole life.
    this.provideUserViewProvider = DoubleCheck.provider(MarketNewsFragmentModule_ProvideUserViewFactory.create(marketNewsFragmentModuleParam));
    // Built on demand from the model binding, the view binding and the error handler.
    this.marketNewsFragmentPresenterProvider = DoubleCheck.provider(MarketNewsFragmentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketNewsFragment instance) {
    // The presenter is created here on the first call and reused on any later call through this
    // component.
    BaseFragment_MembersInjector.injectMPresenter(instance, marketNewsFragmentPresenterProvider.get());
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

  // Keeps both required inputs until build(). Setting one twice keeps the last value.
  public static final class Builder {
    private MarketNewsFragmentModule marketNewsFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws immediately, so the error points at this call.
     */
    public Builder marketNewsFragmentModule(MarketNewsFragmentModule marketNewsFragmentModule) {
      this.marketNewsFragmentModule = Preconditions.checkNotNull(marketNewsFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for any input never set. Otherwise it returns a fresh component
     * whose caches start empty.
     */
    public MarketNewsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(marketNewsFragmentModule, MarketNewsFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketNewsFragmentComponent(marketNewsFragmentModule, appComponent);
    }
  }
}
