/*
 * Fills three presenter slots of a MerchantHomeFragment: its own home presenter, a banner
 * presenter and a market index presenter. The Builder needs three modules and the app component,
 * and build() refuses if any is missing. initialize links three independent chains that share only
 * the repository manager and error handler providers. Nothing is constructed until inject asks.
 * After that, each memoizing provider keeps its object for this component's lifetime, so fragments
 * injected through the same component share all three presenters.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.MerchantHomeFragmentModule;
import com.quatatra.etamine.di.module.MerchantHomeFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MerchantHomeFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel_Factory;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter_Factory;
import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.merchant.fragment.MerchantHomeFragment;
import com.quatatra.etamine.merchant.fragment.MerchantHomeFragment_MembersInjector;
import com.quatatra.etamine.merchant.model.MerchantHomeFragmentModel;
import com.quatatra.etamine.merchant.model.MerchantHomeFragmentModel_Factory;
import com.quatatra.etamine.merchant.presenter.HomeMerchantPresenter;
import com.quatatra.etamine.merchant.presenter.HomeMerchantPresenter_Factory;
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
public final class DaggerMerchantHomeFragmentComponent implements MerchantHomeFragmentComponent {
  // Asked of the app component on every get(). With three memoized models it is asked at most
  // three times, once per chain.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Home chain: the model, its contract binding, the module's view and the presenter, each cached
  // after first use.
  private Provider<MerchantHomeFragmentModel> merchantHomeFragmentModelProvider;
  private Provider<MerchantHomeContract.Model> provideUserModelProvider;
  private Provider<MerchantHomeContract.View> provideUserViewProvider;
  private Provider<HomeMerchantPresenter> homeMerchantPresenterProvider;
  // Banner chain, the same shape as the home chain. The 2 suffix only separates these names from
  // the home bindings.
  private Provider<BannerModel> bannerModelProvider;
  private Provider<BannerContract.Model> provideUserModelProvider2;
  private Provider<BannerContract.View> provideUserViewProvider2;
  private Provider<BannerPresenter> bannerPresenterProvider;
  // Market index chain, with the 3 suffix. It draws on its own module, not on the other two.
  private Provider<MarketIndexFragmentModel> marketIndexFragmentModelProvider;
  private Provider<MarketIndexFragmentContract.Model> provideUserModelProvider3;
  private Provider<MarketIndexFragmentContract.View> provideUserViewProvider3;
  private Provider<MarketIndexFragmentPresenter> marketIndexFragmentPresenterProvider;

  // Private, so the Builder's checks always run first.
  private DaggerMerchantHomeFragmentComponent(MerchantHomeFragmentModule merchantHomeFragmentModuleParam, BannerModule bannerModuleParam, MarketIndexFragmentModule marketIndexFragmentModuleParam, AppComponent appComponentParam) {
    initialize(merchantHomeFragmentModuleParam, bannerModuleParam, marketIndexFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Within each chain, the model comes before the bindings that use it and the presenter comes
  // last. A factory handed a field assigned further down would receive null.
  private void initialize(final MerchantHomeFragmentModule merchantHomeFragmentModuleParam, final BannerModule bannerModuleParam, final MarketIndexFragmentModule marketIndexFragmentModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck runs the factory on the first get() and returns that stored object on every
    // later call, with locking for concurrent first calls.
    this.merchantHomeFragmentModelProvider = DoubleCheck.provider(MerchantHomeFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MerchantHomeFragmentModule_ProvideUserModelFactory.create(merchantHomeFragmentModuleParam, merchantHomeFragmentModelProvider));
    // Takes only the module, so the home presenter gets whatever view the module returns first.
    this.provideUserViewProvider = DoubleCheck.provider(MerchantHomeFragmentModule_ProvideUserViewFactory.create(merchantHomeFragmentModuleParam));
    // The home presenter combines its two bindings with the shared error handler provider.
    this.homeMerchantPresenterProvider = DoubleCheck.provider(HomeMerchantPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    this.bannerModelProvider = DoubleCheck.provider(BannerModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider2 = DoubleCheck.provider(BannerModule_ProvideUserModelFactory.create(bannerModuleParam, bannerModelProvider));
    this.provideUserViewProvider2 = DoubleCheck.provider(BannerModule_ProvideUserViewFactory.create(bannerModuleParam));
    // Uses the same error handler provider as the other two presenters.
    this.bannerPresenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
    // Built by the same factories as the standalone market index component, but cached here. The
    // presenter therefore differs from one a separate index component would hand out.
    this.marketIndexFragmentModelProvider = DoubleCheck.provider(MarketIndexFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider3 = DoubleCheck.provider(MarketIndexFragmentModule_ProvideUserModelFactory.create(marketIndexFragmentModuleParam, marketIndexFragmentModelProvider));
    this.provideUserViewProvider3 = DoubleCheck.provider(MarketIndexFragmentModule_ProvideUserViewFactory.create(marketIndexFragmentModuleParam));
    // The third presenter is created only when inject first requests it.
    this.marketIndexFragmentPresenterProvider = DoubleCheck.provider(MarketIndexFragmentPresenter_Factory.create(provideUserModelProvider3, provideUserViewProvider3, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MerchantHomeFragment instance) {
    // On a first call, each get() builds its whole chain: model, then the bindings, then the
    // presenter. A second fragment injected through this component receives these same three
    // objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeMerchantPresenterProvider.get());
    MerchantHomeFragment_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
    // The market index presenter goes into its own field, separate from the base presenter slot
    // that holds the home presenter.
    MerchantHomeFragment_MembersInjector.injectMMarketIndexFragmentPresenter(instance, marketIndexFragmentPresenterProvider.get());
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

  // Gathers four required inputs. Setters chain, and a repeated call keeps the last value.
  public static final class Builder {
    private MerchantHomeFragmentModule merchantHomeFragmentModule;

    private BannerModule bannerModule;

    private MarketIndexFragmentModule marketIndexFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused at once, not deferred to build().
     */
    public Builder merchantHomeFragmentModule(MerchantHomeFragmentModule merchantHomeFragmentModule) {
      this.merchantHomeFragmentModule = Preconditions.checkNotNull(merchantHomeFragmentModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the missing class, so the first unset input
     * in this order is the one reported. Every successful call creates a new component with empty
     * caches.
     */
    public MerchantHomeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(merchantHomeFragmentModule, MerchantHomeFragmentModule.class);
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      Preconditions.checkBuilderRequirement(marketIndexFragmentModule, MarketIndexFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantHomeFragmentComponent(merchantHomeFragmentModule, bannerModule, marketIndexFragmentModule, appComponent);
    }
  }
}
