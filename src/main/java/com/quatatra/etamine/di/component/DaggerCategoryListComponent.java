/*
 * Implements CategoryListComponent, wiring CategoryListModule and BannerModule bindings on top of
 * AppComponent. Both models share one repository manager provider, and each model, view and banner
 * presenter is memoized per component instance. The list presenter is not memoized: every
 * injection builds a new one from the cached model and view and then sets its error handler field
 * directly from the stored AppComponent. inject fills the fragment's base mPresenter with that
 * fresh list presenter, then its mBannerPresenter with the cached banner presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.CategoryListModule;
import com.quatatra.etamine.di.module.CategoryListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CategoryListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.BannerModel;
import com.quatatra.etamine.mvp.model.BannerModel_Factory;
import com.quatatra.etamine.mvp.model.CategoryListModel;
import com.quatatra.etamine.mvp.model.CategoryListModel_Factory;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter_Factory;
import com.quatatra.etamine.mvp.presenter.CategoryListFragmentPresenter;
import com.quatatra.etamine.mvp.presenter.CategoryListFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.presenter.CategoryListFragmentPresenter_MembersInjector;
import com.quatatra.etamine.mvp.ui.fragment.CategoryListFragment;
import com.quatatra.etamine.mvp.ui.fragment.CategoryListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCategoryListComponent implements CategoryListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CategoryListModel> categoryListModelProvider;

  // The "2" suffixes below separate BannerModule's bindings from CategoryListModule's, whose
  // factory methods have the same names but different contract types.
  private Provider<CategoryListFragmentContract.Model> provideUserModelProvider;

  private Provider<CategoryListFragmentContract.View> provideUserViewProvider;

  private Provider<BannerModel> bannerModelProvider;

  private Provider<BannerContract.Model> provideUserModelProvider2;

  private Provider<BannerContract.View> provideUserViewProvider2;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BannerPresenter> bannerPresenterProvider;

  // Kept because the list presenter's error handler is read straight from AppComponent instead of
  // through rxErrorHandlerProvider.
  private final AppComponent appComponent;

  private DaggerCategoryListComponent(CategoryListModule categoryListModuleParam,
      BannerModule bannerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(categoryListModuleParam, bannerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per injection and not cached, so each injected fragment gets its own presenter
  // even though model and view are shared. Example: injecting two fragments with one component
  // yields two list presenters over one model, but one banner presenter.
  private CategoryListFragmentPresenter getCategoryListFragmentPresenter() {
    return injectCategoryListFragmentPresenter(CategoryListFragmentPresenter_Factory.newInstance(provideUserModelProvider.get(), provideUserViewProvider.get()));
  }

  // Order matters because each factory keeps the provider passed in: repositoryManagerProvider
  // must exist before either model factory, each model before its module factory, and both banner
  // providers plus the error handler before the banner presenter.
  private void initialize(final CategoryListModule categoryListModuleParam,
      final BannerModule bannerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.categoryListModelProvider = DoubleCheck.provider(CategoryListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CategoryListModule_ProvideUserModelFactory.create(categoryListModuleParam, categoryListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CategoryListModule_ProvideUserViewFactory.create(categoryListModuleParam));
    // Same repositoryManagerProvider as the list model, so both models reach AppComponent's
    // repository manager.
    this.bannerModelProvider = DoubleCheck.provider(BannerModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider2 = DoubleCheck.provider(BannerModule_ProvideUserModelFactory.create(bannerModuleParam, bannerModelProvider));
    this.provideUserViewProvider2 = DoubleCheck.provider(BannerModule_ProvideUserViewFactory.create(bannerModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Memoized, unlike the list presenter, so all fragments injected by one component instance
    // share this banner presenter.
    this.bannerPresenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CategoryListFragment fragment) {
    injectCategoryListFragment(fragment);
  }

  // Field injection after construction: the presenter's errorHandler is still unset while its
  // constructor runs, and is filled only here; a null from AppComponent throws.
  private CategoryListFragmentPresenter injectCategoryListFragmentPresenter(
      CategoryListFragmentPresenter instance) {
    CategoryListFragmentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets the base fragment's mPresenter first and mBannerPresenter second; both are set by the
  // time inject returns.
  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCategoryListFragmentPresenter());
    CategoryListFragment_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
    return instance;
  }

  // All three setters are required; build fails naming whichever class is missing.
  public static final class Builder {
    private CategoryListModule categoryListModule;

    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder categoryListModule(CategoryListModule categoryListModule) {
      this.categoryListModule = Preconditions.checkNotNull(categoryListModule);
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

    public CategoryListComponent build() {
      Preconditions.checkBuilderRequirement(categoryListModule, CategoryListModule.class);
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCategoryListComponent(categoryListModule, bannerModule, appComponent);
    }
  }

  // Lazily fetches the repository manager from AppComponent on every get and rejects null; caching
  // happens only in the DoubleCheck model providers built on top.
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

  // Used only by the banner presenter; the list presenter takes its error handler through the
  // appComponent field.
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
