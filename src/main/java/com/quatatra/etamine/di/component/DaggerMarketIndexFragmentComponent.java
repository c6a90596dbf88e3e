/*
 * Supplies a MarketIndexFragment with its presenter. The Builder takes the module and the app
 * component, build() insists on both, and initialize links the providers in dependency order
 * without creating anything. The first inject call builds the model, the view binding and the
 * presenter through memoizing providers. Later inject calls on the same component reuse them.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.fragment.MarketIndexFragment;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel_Factory;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter_Factory;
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
public final class DaggerMarketIndexFragmentComponent implements MarketIndexFragmentComponent {
  // Each get() asks the app component again. Because the model that uses it is cached, it is asked
  // only once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // The model, its contract binding, the module's view and the presenter are each wrapped so they
  // are built at most once per component.
  private Provider<MarketIndexFragmentModel> marketIndexFragmentModelProvider;
  private Provider<MarketIndexFragmentContract.Model> provideUserModelProvider;
  private Provider<MarketIndexFragmentContract.View> provideUserViewProvider;
  private Provider<MarketIndexFragmentPresenter> marketIndexFragmentPresenterProvider;

  // Reached only through Builder.build(), after both inputs have been checked.
  private DaggerMarketIndexFragmentComponent(MarketIndexFragmentModule marketIndexFragmentModuleParam, AppComponent appComponentParam) {
    initialize(marketIndexFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are assigned in the order their dependents need them. A provider created before its
  // inputs would capture a field that is still null.
  private void initialize(final MarketIndexFragmentModule marketIndexFragmentModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The first get() runs the factory, and every later get() returns that same model.
    this.marketIndexFragmentModelProvider = DoubleCheck.provider(MarketIndexFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MarketIndexFragmentModule_ProvideUserModelFactory.create(marketIndexFragmentModuleParam, marketIndexFragmentModelProvider));
    // Takes no model, only the module, so the view is fixed by what the module returns on the
    // first call.
    this.provideUserViewProvider = DoubleCheck.provider(MarketIndexFragmentModule_ProvideUserViewFactory.create(marketIndexFragmentModuleParam));
    // Built on first demand from the two contract bindings and the shared error handler.
    this.marketIndexFragmentPresenterProvider = DoubleCheck.provider(MarketIndexFragmentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketIndexFragment instance) {
    // Injecting two fragments through one component gives both the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, marketIndexFragmentPresenterProvider.get());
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

  // Holds the two required inputs until build(). A repeated setter call overwrites the earlier
  // value.
  public static final class Builder {
    private MarketIndexFragmentModule marketIndexFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails here at once. Never calling this setter fails later, in build().
     */
    public Builder marketIndexFragmentModule(MarketIndexFragmentModule marketIndexFragmentModule) {
      this.marketIndexFragmentModule = Preconditions.checkNotNull(marketIndexFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call yields a new component with fresh caches, so its presenter is distinct from that
     * of any earlier build.
     */
    public MarketIndexFragmentComponent build() {
      // Throws IllegalStateException naming the module class when it was never set.
      Preconditions.checkBuilderRequirement(marketIndexFragmentModule, MarketIndexFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketIndexFragmentComponent(marketIndexFragmentModule, appComponent);
    }
  }
}
