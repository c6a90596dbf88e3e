/*
 * Builds the object graph for the splash-interest screen and injects it into a
 * SplashInterestActivity. The Builder collects a SplashModule, a HomeFragmentModule and an
 * AppComponent. initialize then links providers from AppComponent's repository manager through
 * each model and module binding up to two presenters, and inject hands both presenters to the
 * activity. The splash and home chains share only the repository-manager and error-handler
 * providers. Every model, binding and presenter is wrapped in DoubleCheck, so each is made once
 * per component, on its first get, and reused after that.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.HomeFragmentModule;
import com.quatatra.etamine.di.module.HomeFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.HomeFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.di.module.SplashModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.SplashModule_ProvideUserViewFactory;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.home.model.HomeFragmentModel;
import com.quatatra.etamine.home.model.HomeFragmentModel_Factory;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.model.SplashModel;
import com.quatatra.etamine.mvp.model.SplashModel_Factory;
import com.quatatra.etamine.mvp.presenter.SplashPresenter;
import com.quatatra.etamine.mvp.presenter.SplashPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.SplashInterestActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashInterestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashInterestComponent implements SplashInterestComponent {
  // Unlike the DoubleCheck fields, this is not cached here, so each get asks AppComponent again;
  // in practice that only happens when a model is first created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashContract.Model> provideUserModelProvider;

  private Provider<SplashContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  // Fields ending in 2 are the HomeFragment counterparts of the same-named splash fields above.
  private Provider<HomeFragmentContract.Model> provideUserModelProvider2;

  private Provider<HomeFragmentContract.View> provideUserViewProvider2;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  // Private, so instances only come from Builder.build, which has already rejected any missing
  // argument.
  private DaggerSplashInterestComponent(SplashModule splashModuleParam,
      HomeFragmentModule homeFragmentModuleParam, AppComponent appComponentParam) {

    initialize(splashModuleParam, homeFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam,
      final HomeFragmentModule homeFragmentModuleParam, final AppComponent appComponentParam) {
    // Assignments follow dependency order, because each one reads provider fields set by earlier
    // lines; moving one up would pass a still-null field into a factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck keeps the first SplashModel it gets, so every later get on this component
    // returns that same object.
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(SplashModule_ProvideUserModelFactory.create(splashModuleParam, splashModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(SplashModule_ProvideUserViewFactory.create(splashModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // On the first get, the factory pulls the contract Model, which creates SplashModel and
    // fetches the repository manager. It also pulls the contract View from SplashModule and the
    // RxErrorHandler, and the finished presenter is then cached.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));

    this.homeFragmentModelProvider = DoubleCheck.provider(HomeFragmentModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider2 = DoubleCheck.provider(HomeFragmentModule_ProvideUserModelFactory.create(homeFragmentModuleParam, homeFragmentModelProvider));

    this.provideUserViewProvider2 = DoubleCheck.provider(HomeFragmentModule_ProvideUserViewFactory.create(homeFragmentModuleParam));

    // Uses the same rxErrorHandlerProvider as the splash presenter, so both presenters receive
    // whatever AppComponent returns for rxErrorHandler.
    this.homeFragmentPresenterProvider = DoubleCheck.provider(HomeFragmentPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SplashInterestActivity activity) {
    injectSplashInterestActivity(activity);
  }

  // Sets the inherited presenter field first, then the HomeFragment presenter. Both providers are
  // cached, so a second activity injected by the same component gets the same two presenter
  // objects.
  private SplashInterestActivity injectSplashInterestActivity(SplashInterestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    SplashInterestActivity_MembersInjector.injectMHomeFragmentPresenter(instance, homeFragmentPresenterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager to a Provider; a null return is turned into a
  // NullPointerException with the message below instead of entering the graph.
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

  // Same adapter pattern for AppComponent.rxErrorHandler, with the same null check.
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

  // Each setter rejects null at once with NullPointerException. build checks the fields in the
  // order splash module, home module, AppComponent, and reports the first missing one as
  // IllegalStateException. Calling build twice gives two components that share the module objects
  // but keep separate caches.
  public static final class Builder {
    private SplashModule splashModule;

    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashInterestComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashInterestComponent(splashModule, homeFragmentModule, appComponent);
    }
  }
}
