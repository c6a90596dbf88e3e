/*
 * Provides HomeRecommendFragment with a presenter whose dependencies are built lazily and cached
 * once per component. The Builder supplies the module and the app component. Initialize then links
 * a provider chain: HomeRecommendFragmentModel takes the app component's repository manager, and
 * the module turns it into the contract model and also supplies the view. The presenter combines
 * those with the app's RxErrorHandler.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.HomeRecommendFragmentModule;
import com.quatatra.etamine.di.module.HomeRecommendFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.HomeRecommendFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.home.model.HomeRecommendFragmentModel;
import com.quatatra.etamine.home.model.HomeRecommendFragmentModel_Factory;
import com.quatatra.etamine.home.presenter.HomeRecommendFragmentPresenter;
import com.quatatra.etamine.home.presenter.HomeRecommendFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.HomeRecommendFragment;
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
public final class DaggerHomeRecommendFragmentComponent implements HomeRecommendFragmentComponent {
  // Kept as fields so inject can reach the cached presenter; all are set once in initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached through DoubleCheck like the three providers below, so each holds one instance per
  // component.
  private Provider<HomeRecommendFragmentModel> homeRecommendFragmentModelProvider;
  private Provider<HomeRecommendFragmentContract.Model> provideUserModelProvider;
  private Provider<HomeRecommendFragmentContract.View> provideUserViewProvider;
  private Provider<HomeRecommendFragmentPresenter> homeRecommendFragmentPresenterProvider;

  private DaggerHomeRecommendFragmentComponent(HomeRecommendFragmentModule homeRecommendFragmentModuleParam, AppComponent appComponentParam) {
    initialize(homeRecommendFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor. The statements are ordered so that every provider passed to a
  // factory is already assigned, because the factory keeps the value it receives.
  private void initialize(final HomeRecommendFragmentModule homeRecommendFragmentModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.homeRecommendFragmentModelProvider = DoubleCheck.provider(HomeRecommendFragmentModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(HomeRecommendFragmentModule_ProvideUserModelFactory.create(homeRecommendFragmentModuleParam, homeRecommendFragmentModelProvider));
    // The view depends only on the module given to the Builder.
    this.provideUserViewProvider = DoubleCheck.provider(HomeRecommendFragmentModule_ProvideUserViewFactory.create(homeRecommendFragmentModuleParam));
    // Top of the chain: the first get of this provider builds the model, contract model and view
    // it needs, each at most once.
    this.homeRecommendFragmentPresenterProvider = DoubleCheck.provider(HomeRecommendFragmentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // Puts the cached presenter into the fragment's mPresenter member. Injecting another
  // HomeRecommendFragment through the same component gives it the same presenter.
  @Override
  public void inject(HomeRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeRecommendFragmentPresenterProvider.get());
  }

  // Passes each get straight to the app component with no caching, and turns a null result into a
  // NullPointerException.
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters check for null as they are called; build then checks that neither input was left
  // unset.
  public static final class Builder {
    private HomeRecommendFragmentModule homeRecommendFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeRecommendFragmentModule(HomeRecommendFragmentModule homeRecommendFragmentModule) {
      this.homeRecommendFragmentModule = Preconditions.checkNotNull(homeRecommendFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * app component. Otherwise it makes a new component with its own caches.
     */
    public HomeRecommendFragmentComponent build() {
      Preconditions.checkBuilderRequirement(homeRecommendFragmentModule, HomeRecommendFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeRecommendFragmentComponent(homeRecommendFragmentModule, appComponent);
    }
  }
}
