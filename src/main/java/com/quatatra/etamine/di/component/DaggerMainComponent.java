/*
 * Prepares MainActivity with two presenters: MainPresenter and BuriedPointPresenter, each built
 * from its own module plus objects shared from the AppComponent. The Builder requires a
 * MainModule, a BuriedPointModule and an AppComponent. initialize creates one repository-manager
 * provider and one error-handler provider and feeds both into two parallel chains, each running
 * from model to contract model, plus view, to presenter. injectMainActivity sets the base
 * presenter field first and the buried-point field second, each from a provider that caches its
 * first result per component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BuriedPointModule;
import com.quatatra.etamine.di.module.BuriedPointModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.BuriedPointModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.MainModule;
import com.quatatra.etamine.di.module.MainModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MainModule_ProvideUserViewFactory;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.MainActivity_MembersInjector;
import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.home.model.MainModel;
import com.quatatra.etamine.home.model.MainModel_Factory;
import com.quatatra.etamine.home.presenter.MainPresenter;
import com.quatatra.etamine.home.presenter.MainPresenter_Factory;
import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.model.BuriedPointModel;
import com.quatatra.etamine.mvp.model.BuriedPointModel_Factory;
import com.quatatra.etamine.mvp.presenter.BuriedPointPresenter;
import com.quatatra.etamine.mvp.presenter.BuriedPointPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideUserModelProvider;

  private Provider<MainContract.View> provideUserViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<BuriedPointModel> buriedPointModelProvider;

  /**
   * The 2 suffix keeps the BuriedPointModule providers apart from the MainModule ones above,
   * because both modules have provideUserModel and provideUserView factories.
   */
  private Provider<BuriedPointContract.Model> provideUserModelProvider2;

  private Provider<BuriedPointContract.View> provideUserViewProvider2;

  private Provider<BuriedPointPresenter> buriedPointPresenterProvider;

  private DaggerMainComponent(
      MainModule mainModuleParam,
      BuriedPointModule buriedPointModuleParam,
      AppComponent appComponentParam) {

    initialize(mainModuleParam, buriedPointModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final MainModule mainModuleParam,
      final BuriedPointModule buriedPointModuleParam,
      final AppComponent appComponentParam) {
    // Created once and passed to both the MainModel and BuriedPointModel factories. It is
    // uncached, so every get() queries the AppComponent again.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideUserModelFactory.create(mainModuleParam, mainModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MainModule_ProvideUserViewFactory.create(mainModuleParam));
    // Shared by both presenters. It must be set before the MainPresenter factory line, and it is
    // reused for the BuriedPointPresenter.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    // The second chain mirrors the first. It can follow the main presenter because nothing in the
    // main chain depends on it.
    this.buriedPointModelProvider =
        DoubleCheck.provider(BuriedPointModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider2 =
        DoubleCheck.provider(
            BuriedPointModule_ProvideUserModelFactory.create(
                buriedPointModuleParam, buriedPointModelProvider));
    this.provideUserViewProvider2 =
        DoubleCheck.provider(
            BuriedPointModule_ProvideUserViewFactory.create(buriedPointModuleParam));
    // Takes the same rxErrorHandlerProvider as MainPresenter, so both presenters draw on the
    // handler from the AppComponent.
    this.buriedPointPresenterProvider =
        DoubleCheck.provider(
            BuriedPointPresenter_Factory.create(
                provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Fills fields in a fixed order: the base presenter field, then the MainActivity field. The
   * first get() on each provider builds that presenter through its chain, and later injections by
   * this component reuse both objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectMBuriedPointPresenter(instance, buriedPointPresenterProvider.get());
    return instance;
  }

  /**
   * All three inputs are required, and the setters may be called in any order.
   */
  public static final class Builder {
    private MainModule mainModule;

    private BuriedPointModule buriedPointModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // A null module is rejected immediately with NullPointerException.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder buriedPointModule(BuriedPointModule buriedPointModule) {
      this.buriedPointModule = Preconditions.checkNotNull(buriedPointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      // Checks run in this order, so when several inputs are unset the exception names the first
      // missing one, MainModule before BuriedPointModule before AppComponent.
      Preconditions.checkBuilderRequirement(buriedPointModule, BuriedPointModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, buriedPointModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to the Provider interface with no caching.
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
      // A null handler from the AppComponent throws NullPointerException here with the message
      // below.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
