/*
 * Wires the objects that give ChooseBuyerActivity its presenter. Builder collects the modules and
 * the app component, build() checks them and calls the constructor, and initialize links a chain
 * of providers once. inject() then takes the presenter from the end of that chain. The repository
 * manager feeds the model, the module turns the model into the contract's Model and supplies its
 * View, and the presenter takes both plus the error handler. Every link past the two app component
 * adapters is a DoubleCheck provider, so one component instance builds each object at most once.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.ChooseBuyerModule;
import com.quatatra.etamine.di.module.ChooseBuyerModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ChooseBuyerModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.ChooseBuyerModel;
import com.quatatra.etamine.mvp.model.ChooseBuyerModel_Factory;
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter;
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ChooseBuyerActivity;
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
public final class DaggerChooseBuyerComponent implements ChooseBuyerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ChooseBuyerModel> chooseBuyerModelProvider;
  private Provider<ChooseBuyerContract.Model> provideUserModelProvider;
  private Provider<ChooseBuyerContract.View> provideUserViewProvider;
  private Provider<ChooseBuyerPresenter> chooseBuyerPresenterProvider;

  private DaggerChooseBuyerComponent(ChooseBuyerModule chooseBuyerModuleParam, BannerModule bannerModuleParam, AppComponent appComponentParam) {
    initialize(chooseBuyerModuleParam, bannerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call captures the provider fields passed to it, so a field read
  // before it is assigned would hand that factory null. Nothing is built here; the first get()
  // builds the chain on demand.
  private void initialize(final ChooseBuyerModule chooseBuyerModuleParam, final BannerModule bannerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.chooseBuyerModelProvider = DoubleCheck.provider(ChooseBuyerModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ChooseBuyerModule_ProvideUserModelFactory.create(chooseBuyerModuleParam, chooseBuyerModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ChooseBuyerModule_ProvideUserViewFactory.create(chooseBuyerModuleParam));
    this.chooseBuyerPresenterProvider = DoubleCheck.provider(ChooseBuyerPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ChooseBuyerActivity instance) {
    // The presenter provider is cached, so a second inject with this component hands over the same
    // presenter; a new presenter needs a new component.
    BaseActivity_MembersInjector.injectMPresenter(instance, chooseBuyerPresenterProvider.get());
  }

  // Not cached: each get() asks the app component again, but the cached model above calls it only
  // once.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component fails here with this message instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for the error handler, which in this component only the presenter factory reads.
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

  public static final class Builder {
    private ChooseBuyerModule chooseBuyerModule;

    private BannerModule bannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseBuyerModule(ChooseBuyerModule chooseBuyerModule) {
      // A null argument throws NullPointerException at once; each setter returns the builder for
      // chaining.
      this.chooseBuyerModule = Preconditions.checkNotNull(chooseBuyerModule);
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

    public ChooseBuyerComponent build() {
      // Throws IllegalStateException naming the class when chooseBuyerModule or appComponent was
      // never set.
      Preconditions.checkBuilderRequirement(chooseBuyerModule, ChooseBuyerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseBuyerComponent(chooseBuyerModule, bannerModule, appComponent);
    }
  }
}
