/*
 * Wires the RefreshAccessToken presenter into SplashActivity. The Builder gathers a
 * RefreshAccessTokenModule and an AppComponent and checks that both were given. initialize() then
 * assembles providers so that the presenter gets the module's Model and View bindings plus the
 * AppComponent's RxErrorHandler. The concrete model is built over the AppComponent's repository
 * manager. The DoubleCheck providers cache their values, so a single component yields one
 * presenter however often inject() is called.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.RefreshAccessTokenModule;
import com.quatatra.etamine.di.module.RefreshAccessTokenModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.RefreshAccessTokenModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.RefreshAccessTokenModel;
import com.quatatra.etamine.mvp.model.RefreshAccessTokenModel_Factory;
import com.quatatra.etamine.mvp.presenter.RefreshAccessTokenPresenter;
import com.quatatra.etamine.mvp.presenter.RefreshAccessTokenPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "UnusedDeclaration",
  "ALL"
})
public final class DaggerRefreshAccessTokenComponent implements RefreshAccessTokenComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RefreshAccessTokenModel> refreshAccessTokenModelProvider;

  private Provider<RefreshAccessTokenContract.Model> provideUserModelProvider;

  // Cached like the Model binding; it is created from the module alone, so obtaining it never
  // touches the AppComponent.
  private Provider<RefreshAccessTokenContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RefreshAccessTokenPresenter> refreshAccessTokenPresenterProvider;

  private DaggerRefreshAccessTokenComponent(
      RefreshAccessTokenModule refreshAccessTokenModuleParam, AppComponent appComponentParam) {

    initialize(refreshAccessTokenModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RefreshAccessTokenModule refreshAccessTokenModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // The model is cached per component: two components each create their own model, while a
    // single component reuses one.
    this.refreshAccessTokenModelProvider =
        DoubleCheck.provider(RefreshAccessTokenModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            RefreshAccessTokenModule_ProvideUserModelFactory.create(
                refreshAccessTokenModuleParam, refreshAccessTokenModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            RefreshAccessTokenModule_ProvideUserViewFactory.create(
                refreshAccessTokenModuleParam));

    // Not cached itself; its get() runs when the presenter factory builds a presenter, which the
    // DoubleCheck wrapper below limits to the first request.
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.refreshAccessTokenPresenterProvider =
        DoubleCheck.provider(
            RefreshAccessTokenPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // Only delegates; injectSplashActivity returns the instance, but that return value is not used
  // here.
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The presenter chain is built here on first use, so an exception from the AppComponent or a
    // factory surfaces inside inject() rather than at build().
    BaseActivity_MembersInjector.injectMPresenter(instance, refreshAccessTokenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RefreshAccessTokenModule refreshAccessTokenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected at once with NullPointerException; calling this again replaces the stored
     * module.
     */
    public Builder refreshAccessTokenModule(
        RefreshAccessTokenModule refreshAccessTokenModule) {
      this.refreshAccessTokenModule = Preconditions.checkNotNull(refreshAccessTokenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a half-configured Builder never yields
     * a component; a missing one throws IllegalStateException.
     */
    public RefreshAccessTokenComponent build() {
      Preconditions.checkBuilderRequirement(refreshAccessTokenModule, RefreshAccessTokenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefreshAccessTokenComponent(refreshAccessTokenModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException with this message when the AppComponent returns no handler, so
      // the presenter is never given null for it.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
