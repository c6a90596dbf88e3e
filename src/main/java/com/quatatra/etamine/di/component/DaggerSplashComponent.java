/*
 * Builds the graph that gives SplashIdActivity its SplashPresenter. The builder collects a
 * SplashModule and the AppComponent; build() checks both, and the constructor wires the providers
 * once. The first inject call resolves the presenter from the cached contract model and view plus
 * the error handler; the model comes from SplashModel, which reads the app component's repository
 * manager. Repeated injection through the same component reuses these cached objects, giving one
 * presenter per component.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.di.module.SplashModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.SplashModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.model.SplashModel;
import com.quatatra.etamine.mvp.model.SplashModel_Factory;
import com.quatatra.etamine.mvp.presenter.SplashPresenter;
import com.quatatra.etamine.mvp.presenter.SplashPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.SplashIdActivity;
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
public final class DaggerSplashComponent implements SplashComponent {
  // No caching here; each get() goes back to appComponent.repositoryManager().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached SplashModel feeding the SplashContract.Model binding.
  private Provider<SplashModel> splashModelProvider;
  private Provider<SplashContract.Model> provideUserModelProvider;
  private Provider<SplashContract.View> provideUserViewProvider;
  private Provider<SplashPresenter> splashPresenterProvider;

  // Private, so every instance is created by Builder.build() after validation.
  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependencies, since each factory takes fields set earlier;
  // reordering would pass null providers. DoubleCheck creates each value on first get() and
  // returns the same object thereafter, under a lock.
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SplashModule_ProvideUserModelFactory.create(splashModuleParam, splashModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(SplashModule_ProvideUserViewFactory.create(splashModuleParam));
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SplashIdActivity instance) {
    // Builds the chain on the first call; later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
  }

  // Exposes the app component's repository manager as a Provider that is read only when the model
  // is first created.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if the app component returns null.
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
      // Same null guard for the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails at once with a NullPointerException; calling again replaces the earlier
     * module.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // Throws an IllegalStateException naming the class if either required value was never set.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }
}
