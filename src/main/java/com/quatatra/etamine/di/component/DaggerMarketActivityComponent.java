/*
 * Supplies MarketFragment with a MarketActivityPresenter built from an AppComponent and a
 * MarketActivityModule. The Builder demands both inputs. initialize links the providers so that
 * the AppComponent's repository manager produces MarketActivityModel, the module exposes it as the
 * contract model and supplies the view, and these, with the error handler, produce the presenter.
 * The presenter, model and view are each cached on first use, so every fragment injected through
 * one component instance shares them.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MarketActivityModule;
import com.quatatra.etamine.di.module.MarketActivityModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketActivityModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.MarketFragment;
import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.market.model.MarketActivityModel;
import com.quatatra.etamine.market.model.MarketActivityModel_Factory;
import com.quatatra.etamine.market.presenter.MarketActivityPresenter;
import com.quatatra.etamine.market.presenter.MarketActivityPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMarketActivityComponent implements MarketActivityComponent {
  private Provider<MarketActivityModel> marketActivityModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MarketActivityContract.Model> provideUserModelProvider;

  private Provider<MarketActivityContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached by DoubleCheck, so repeated inject calls on this component return the same presenter.
   */
  private Provider<MarketActivityPresenter> marketActivityPresenterProvider;

  private DaggerMarketActivityComponent(
      MarketActivityModule marketActivityModuleParam, AppComponent appComponentParam) {

    initialize(marketActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: repositoryManagerProvider must exist before the model factory takes it, and
   * the contract model, view and error-handler providers must exist before the presenter factory
   * line.
   */
  private void initialize(
      final MarketActivityModule marketActivityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.marketActivityModelProvider =
        DoubleCheck.provider(MarketActivityModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MarketActivityModule_ProvideUserModelFactory.create(
                marketActivityModuleParam, marketActivityModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(MarketActivityModule_ProvideUserViewFactory.create(marketActivityModuleParam));
    // Not cached, but the cached presenter provider is its only consumer here.
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandler(appComponentParam);
    this.marketActivityPresenterProvider =
        DoubleCheck.provider(
            MarketActivityPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  /**
   * Only the base fragment's presenter field is filled; the returned instance is ignored by
   * inject.
   */
  private MarketFragment injectMarketFragment(MarketFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, marketActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketActivityModule marketActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder marketActivityModule(MarketActivityModule marketActivityModule) {
      // Null is refused immediately with NullPointerException instead of waiting for build.
      this.marketActivityModule = Preconditions.checkNotNull(marketActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MarketActivityComponent build() {
      // Throws IllegalStateException naming the class if the matching setter was never called,
      // checking the module before the AppComponent.
      Preconditions.checkBuilderRequirement(marketActivityModule, MarketActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketActivityComponent(marketActivityModule, appComponent);
    }
  }

  /**
   * Wraps the AppComponent's repositoryManager() as an uncached Provider, calling it on every
   * get().
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler becomes a NullPointerException with the message below instead of a null
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
