/*
 * Wires the market presenter and the banner presenter into three fragments and one activity. A
 * caller hands both modules and the app component to the Builder, and build() refuses to go on if
 * any of them is missing. The constructor then runs initialize once to link the providers. No
 * model, view or presenter exists until an inject method calls get(). From then on each memoizing
 * provider returns the same object for the life of this component, so every screen injected
 * through one instance shares the same two presenters.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.MarketFragment1Module;
import com.quatatra.etamine.di.module.MarketFragment1Module_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketFragment1Module_ProvideUserViewFactory;
import com.quatatra.etamine.market.MarketMasterDetailActivity;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.fragment.MarketFragment1;
import com.quatatra.etamine.market.fragment.MarketFragment1_MembersInjector;
import com.quatatra.etamine.market.fragment.MarketHeadlineFragment;
import com.quatatra.etamine.market.fragment.MarketHeadlineFragment_MembersInjector;
import com.quatatra.etamine.market.fragment.MarketMasterFragment;
import com.quatatra.etamine.market.model.MarketFragment1Model;
import com.quatatra.etamine.market.model.MarketFragment1Model_Factory;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter_Factory;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.BannerModel;
import com.quatatra.etamine.mvp.model.BannerModel_Factory;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter_Factory;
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
public final class DaggerMarketFragment1Component implements MarketFragment1Component {
  // Not memoized here, so each get() asks the app component again. Both models built from it cache
  // their result, so it is asked at most once per model, twice in all.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // These four fields are the market chain: the model, its contract binding, the view from the
  // module, and the presenter built from those plus the error handler.
  private Provider<MarketFragment1Model> marketFragment1ModelProvider;
  private Provider<MarketFragment1Contract.Model> provideUserModelProvider;
  private Provider<MarketFragment1Contract.View> provideUserViewProvider;
  private Provider<MarketFragment1Presenter> marketFragment1PresenterProvider;
  // The banner chain has the same shape as the market chain. The 2 suffix only keeps these names
  // apart from the market bindings of the same contract roles.
  private Provider<BannerModel> bannerModelProvider;
  private Provider<BannerContract.Model> provideUserModelProvider2;
  private Provider<BannerContract.View> provideUserViewProvider2;
  private Provider<BannerPresenter> bannerPresenterProvider;

  // Private, so Builder.build() is the only way in, and it has already rejected any missing input.
  private DaggerMarketFragment1Component(MarketFragment1Module marketFragment1ModuleParam, BannerModule bannerModuleParam, AppComponent appComponentParam) {
    initialize(marketFragment1ModuleParam, bannerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is built from fields assigned on earlier lines. Moving a line above its inputs
  // would pass a field that is still null into that factory.
  private void initialize(final MarketFragment1Module marketFragment1ModuleParam, final BannerModule bannerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() runs the factory, and every later get() returns that
    // same object, with locking for concurrent first calls.
    this.marketFragment1ModelProvider = DoubleCheck.provider(MarketFragment1Model_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MarketFragment1Module_ProvideUserModelFactory.create(marketFragment1ModuleParam, marketFragment1ModelProvider));
    // The view binding takes only the module, so the presenter receives whatever view the module
    // returns on the first call.
    this.provideUserViewProvider = DoubleCheck.provider(MarketFragment1Module_ProvideUserViewFactory.create(marketFragment1ModuleParam));
    // The presenter is created from both contract bindings and the error handler, but only the
    // first time an inject method needs it.
    this.marketFragment1PresenterProvider = DoubleCheck.provider(MarketFragment1Presenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    this.bannerModelProvider = DoubleCheck.provider(BannerModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider2 = DoubleCheck.provider(BannerModule_ProvideUserModelFactory.create(bannerModuleParam, bannerModelProvider));
    this.provideUserViewProvider2 = DoubleCheck.provider(BannerModule_ProvideUserViewFactory.create(bannerModuleParam));
    // Shares the one error handler provider with the market presenter.
    this.bannerPresenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MarketFragment1 instance) {
    // Fills the base presenter slot and the banner slot. Injecting MarketFragment1 and then
    // MarketHeadlineFragment through one component hands both the identical
    // MarketFragment1Presenter and BannerPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, marketFragment1PresenterProvider.get());
    MarketFragment1_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
  }

  @Override
  public void inject(MarketHeadlineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, marketFragment1PresenterProvider.get());
    MarketHeadlineFragment_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
  }

  @Override
  public void inject(MarketMasterFragment instance) {
    // Only the base presenter is set, so injecting this fragment alone never builds the banner
    // chain.
    BaseFragment_MembersInjector.injectMPresenter(instance, marketFragment1PresenterProvider.get());
  }

  @Override
  public void inject(MarketMasterDetailActivity instance) {
    // Goes through the activity base injector, yet receives the same cached presenter the
    // fragments get.
    BaseActivity_MembersInjector.injectMPresenter(instance, marketFragment1PresenterProvider.get());
  }

  // Adapts the app component's accessor to a Provider so the model factories can take it as input.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, this throws NullPointerException with this message
      // before the value reaches a model.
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

  // Collects the three required inputs. Calling a setter twice keeps the last value.
  public static final class Builder {
    private MarketFragment1Module marketFragment1Module;

    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder marketFragment1Module(MarketFragment1Module marketFragment1Module) {
      // Null is rejected at once, here at the setter, rather than later at build().
      this.marketFragment1Module = Preconditions.checkNotNull(marketFragment1Module);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own empty caches, so two builds from one builder
     * give two separate sets of presenters.
     */
    public MarketFragment1Component build() {
      // Throws IllegalStateException naming the class if this input was never set.
      Preconditions.checkBuilderRequirement(marketFragment1Module, MarketFragment1Module.class);
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketFragment1Component(marketFragment1Module, bannerModule, appComponent);
    }
  }
}
