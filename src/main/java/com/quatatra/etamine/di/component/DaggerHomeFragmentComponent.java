/*
 * Supplies a HomeFragment with four presenters: its main presenter plus banner, market-index and
 * search presenters. The builder takes one module per presenter and an AppComponent. initialize()
 * builds four parallel chains, each going from a model built on the shared repository manager, to
 * a module-provided contract model and view, to a presenter. All four presenters use the same
 * uncached error-handler provider, and every model, view and presenter is cached per component
 * instance. inject() writes the main presenter through the base-fragment injector and the other
 * three into the fragment's own fields.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.HomeFragmentModule;
import com.quatatra.etamine.di.module.HomeFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.HomeFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.SearchModule;
import com.quatatra.etamine.di.module.SearchModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.SearchModule_ProvideUserViewFactory;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.home.fragment.HomeFragment;
import com.quatatra.etamine.home.fragment.HomeFragment_MembersInjector;
import com.quatatra.etamine.home.model.HomeFragmentModel;
import com.quatatra.etamine.home.model.HomeFragmentModel_Factory;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter_Factory;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel_Factory;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.BannerModel;
import com.quatatra.etamine.mvp.model.BannerModel_Factory;
import com.quatatra.etamine.mvp.model.bean.SearchModel;
import com.quatatra.etamine.mvp.model.bean.SearchModel_Factory;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter_Factory;
import com.quatatra.etamine.mvp.presenter.SearchPresenter;
import com.quatatra.etamine.mvp.presenter.SearchPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Shared by all four model factories, so the repository manager is requested from the
   * AppComponent once per model creation.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  private Provider<HomeFragmentContract.Model> provideUserModelProvider;

  private Provider<HomeFragmentContract.View> provideUserViewProvider;

  /**
   * Passed to all four presenter factories; it has no cache, so each presenter's first build asks
   * the AppComponent for the handler.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private Provider<BannerModel> bannerModelProvider;

  private Provider<BannerContract.Model> provideBannerModelProvider;

  private Provider<BannerContract.View> provideBannerViewProvider;

  private Provider<BannerPresenter> bannerPresenterProvider;

  private Provider<MarketIndexFragmentModel> marketIndexFragmentModelProvider;

  private Provider<MarketIndexFragmentContract.Model> provideMarketIndexModelProvider;

  private Provider<MarketIndexFragmentContract.View> provideMarketIndexViewProvider;

  private Provider<MarketIndexFragmentPresenter> marketIndexFragmentPresenterProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Within each chain the model must be assigned before its contract model, and the contract model
   * and view before the presenter, because factories keep the exact provider references they
   * receive. The repository manager and error-handler adapters must come before every chain that
   * uses them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.homeFragmentModelProvider =
        DoubleCheck.provider(
            HomeFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideUserModelFactory.create(
                builder.homeFragmentModule, homeFragmentModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideUserViewFactory.create(builder.homeFragmentModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.homeFragmentPresenterProvider =
        DoubleCheck.provider(
            HomeFragmentPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    // The banner chain starts here and reuses the same repository manager provider as the
    // home-fragment model.
    this.bannerModelProvider =
        DoubleCheck.provider(
            BannerModel_Factory.create(repositoryManagerProvider));
    this.provideBannerModelProvider =
        DoubleCheck.provider(
            BannerModule_ProvideUserModelFactory.create(
                builder.bannerModule, bannerModelProvider));
    this.provideBannerViewProvider =
        DoubleCheck.provider(BannerModule_ProvideUserViewFactory.create(builder.bannerModule));
    // The banner presenter gets its own cached model and view but the error-handler provider
    // shared with the home presenter.
    this.bannerPresenterProvider =
        DoubleCheck.provider(
            BannerPresenter_Factory.create(
                provideBannerModelProvider, provideBannerViewProvider, rxErrorHandlerProvider));
    // The market-index chain follows the same model, contract model, view and presenter pattern,
    // using marketIndexFragmentModule.
    this.marketIndexFragmentModelProvider =
        DoubleCheck.provider(
            MarketIndexFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideMarketIndexModelProvider =
        DoubleCheck.provider(
            MarketIndexFragmentModule_ProvideUserModelFactory.create(
                builder.marketIndexFragmentModule, marketIndexFragmentModelProvider));
    this.provideMarketIndexViewProvider =
        DoubleCheck.provider(
            MarketIndexFragmentModule_ProvideUserViewFactory.create(
                builder.marketIndexFragmentModule));
    this.marketIndexFragmentPresenterProvider =
        DoubleCheck.provider(
            MarketIndexFragmentPresenter_Factory.create(
                provideMarketIndexModelProvider,
                provideMarketIndexViewProvider,
                rxErrorHandlerProvider));
    // The search chain's model class comes from the bean package, yet it is built from the
    // repository manager like the other models.
    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(repositoryManagerProvider));
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideUserModelFactory.create(
                builder.searchModule, searchModelProvider));
    this.provideSearchViewProvider =
        DoubleCheck.provider(SearchModule_ProvideUserViewFactory.create(builder.searchModule));
    // Last chain; after this line every presenter provider is ready for injection.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                provideSearchModelProvider, provideSearchViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * The first call builds all four presenters in the order shown, each pulling its model and view.
   * A failing AppComponent lookup stops injection partway, leaving the fields set so far in place.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The main presenter goes through the shared base-fragment injector, while the three extra
    // presenters use the fragment's own member injector.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, homeFragmentPresenterProvider.get());
    HomeFragment_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
    HomeFragment_MembersInjector.injectMMarketIndexFragmentPresenter(
        instance, marketIndexFragmentPresenterProvider.get());
    HomeFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Five inputs are needed. Each setter throws NullPointerException on null, and build() checks
   * that all five were set.
   */
  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private BannerModule bannerModule;

    private MarketIndexFragmentModule marketIndexFragmentModule;

    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder marketIndexFragmentModule(MarketIndexFragmentModule marketIndexFragmentModule) {
      this.marketIndexFragmentModule = Preconditions.checkNotNull(marketIndexFragmentModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in declaration order, so when several setters were skipped, the exception names
     * the first one missing: the home module before banner, market index, search and AppComponent.
     */
    public HomeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(homeFragmentModule, HomeFragmentModule.class);
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      Preconditions.checkBuilderRequirement(
          marketIndexFragmentModule, MarketIndexFragmentModule.class);
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeFragmentComponent(this);
    }
  }

  /**
   * No caching here; each get() calls the AppComponent and throws NullPointerException with this
   * message on a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by all four presenters and uncached, so each presenter build queries the AppComponent
   * again.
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
