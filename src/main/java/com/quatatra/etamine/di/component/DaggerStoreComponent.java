/*
 * Builds the object graph for a StoreFragment and injects two presenters into it: the store
 * presenter, which goes into the base fragment's field, and a banner presenter. The Builder takes
 * a StoreModule, a BannerModule and an AppComponent. initialize chains providers from
 * AppComponent's repository manager through FindGoodsModel and BannerModel to their contract
 * bindings and presenters. Each link except the two AppComponent adapters is cached by
 * DoubleCheck, so one component hands out a single instance of each.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BannerModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.StoreModule;
import com.quatatra.etamine.di.module.StoreModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.StoreModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.model.BannerModel;
import com.quatatra.etamine.mvp.model.BannerModel_Factory;
import com.quatatra.etamine.mvp.model.FindGoodsModel;
import com.quatatra.etamine.mvp.model.FindGoodsModel_Factory;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter_Factory;
import com.quatatra.etamine.mvp.presenter.StorePresenter;
import com.quatatra.etamine.mvp.presenter.StorePresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.StoreFragment;
import com.quatatra.etamine.mvp.ui.activity.StoreFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreComponent implements StoreComponent {
  // Not cached at this level; each get goes to AppComponent. Both FindGoodsModel and BannerModel
  // draw from it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // The store chain is backed by FindGoodsModel, and StoreModule binds this model to
  // StoreContract.Model.
  private Provider<FindGoodsModel> findGoodsModelProvider;

  private Provider<StoreContract.Model> provideUserModelProvider;

  private Provider<StoreContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<StorePresenter> storePresenterProvider;

  // The banner chain, fields 217 to 223, mirrors the store chain and shares only the
  // repository-manager and error-handler providers with it.
  private Provider<BannerModel> bannerModelProvider;

  private Provider<BannerContract.Model> provideUserModelProvider2;

  private Provider<BannerContract.View> provideUserViewProvider2;

  private Provider<BannerPresenter> bannerPresenterProvider;

  // Reached only through Builder.build, after all three arguments have been checked.
  private DaggerStoreComponent(StoreModule storeModuleParam, BannerModule bannerModuleParam,
      AppComponent appComponentParam) {

    initialize(storeModuleParam, bannerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoreModule storeModuleParam, final BannerModule bannerModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: every later line reads providers assigned above it, so reordering would hand
    // a null field to a factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.findGoodsModelProvider = DoubleCheck.provider(FindGoodsModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(StoreModule_ProvideUserModelFactory.create(storeModuleParam, findGoodsModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(StoreModule_ProvideUserViewFactory.create(storeModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // Nothing is built here; on the first get, DoubleCheck runs the factory, which resolves
    // FindGoodsModel, the module's View binding and the error handler, and keeps the result.
    this.storePresenterProvider = DoubleCheck.provider(StorePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));

    this.bannerModelProvider = DoubleCheck.provider(BannerModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider2 = DoubleCheck.provider(BannerModule_ProvideUserModelFactory.create(bannerModuleParam, bannerModelProvider));

    this.provideUserViewProvider2 = DoubleCheck.provider(BannerModule_ProvideUserViewFactory.create(bannerModuleParam));

    // The banner presenter takes the same rxErrorHandlerProvider as the store presenter.
    this.bannerPresenterProvider = DoubleCheck.provider(BannerPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(StoreFragment fragment) {
    injectStoreFragment(fragment);
  }

  // The presenter field comes from BaseFragment and the banner field from StoreFragment. Because
  // both providers are cached, re-injecting with the same component sets the same objects again.
  private StoreFragment injectStoreFragment(StoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, storePresenterProvider.get());
    StoreFragment_MembersInjector.injectMBannerPresenter(instance, bannerPresenterProvider.get());
    return instance;
  }

  // Wraps AppComponent.repositoryManager; a null result raises NullPointerException with the
  // message below.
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

  // Wraps AppComponent.rxErrorHandler with the same null check.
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

  // Setters throw NullPointerException on null. build throws IllegalStateException for the first
  // field still unset, checking store module, banner module and AppComponent in that order. Each
  // build call makes a new component with its own caches.
  public static final class Builder {
    private StoreModule storeModule;

    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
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

    public StoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (bannerModule == null) {
        throw new IllegalStateException(BannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(storeModule, bannerModule, appComponent);
    }
  }
}
