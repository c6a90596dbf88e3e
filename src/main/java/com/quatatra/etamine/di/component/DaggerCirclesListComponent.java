/*
 * Wires the objects that give CirclesDemandFragment and CirclesSupplyFragment their presenter.
 * Builder gathers the module and app component, build() checks both and runs the constructor, and
 * initialize builds a chain of providers. The chain runs from repository manager to model, through
 * the module to the contract's Model, adds the module's View, and ends with the presenter and the
 * error handler. Both inject methods pull from the same cached presenter provider, so both
 * fragment types injected by one component instance share a single presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.CirclesListModule;
import com.quatatra.etamine.di.module.CirclesListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CirclesListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.model.CirclesListModel;
import com.quatatra.etamine.mvp.model.CirclesListModel_Factory;
import com.quatatra.etamine.mvp.presenter.CirclesListPresenter;
import com.quatatra.etamine.mvp.presenter.CirclesListPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.CirclesDemandFragment;
import com.quatatra.etamine.mvp.ui.fragment.CirclesSupplyFragment;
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
public final class DaggerCirclesListComponent implements CirclesListComponent {
  // Only the last four are DoubleCheck providers; after the first get() each returns the same
  // object for this component's life.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<CirclesListModel> circlesListModelProvider;
  private Provider<CirclesListContract.Model> provideUserModelProvider;
  private Provider<CirclesListContract.View> provideUserViewProvider;
  private Provider<CirclesListPresenter> circlesListPresenterProvider;

  private DaggerCirclesListComponent(CirclesListModule circlesListModuleParam, AppComponent appComponentParam) {
    initialize(circlesListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are assigned in dependency order because each create call captures the providers it is
  // given at that moment; swapping two lines would pass null into a factory.
  private void initialize(final CirclesListModule circlesListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.circlesListModelProvider = DoubleCheck.provider(CirclesListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CirclesListModule_ProvideUserModelFactory.create(circlesListModuleParam, circlesListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CirclesListModule_ProvideUserViewFactory.create(circlesListModuleParam));
    this.circlesListPresenterProvider = DoubleCheck.provider(CirclesListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CirclesDemandFragment instance) {
    // The first call builds the whole chain lazily; later calls, including
    // inject(CirclesSupplyFragment) below, receive the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, circlesListPresenterProvider.get());
  }

  @Override
  public void inject(CirclesSupplyFragment instance) {
    // Same presenter as above when the same component is used; separate presenters need separate
    // components.
    BaseFragment_MembersInjector.injectMPresenter(instance, circlesListPresenterProvider.get());
  }

  // Uncached adapter over the app component; the model provider above calls it once per component.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the app component into a NullPointerException carrying this message.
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

  public static final class Builder {
    private CirclesListModule circlesListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder circlesListModule(CirclesListModule circlesListModule) {
      // Null is refused at once with NullPointerException; the setter returns this so calls chain
      // in any order.
      this.circlesListModule = Preconditions.checkNotNull(circlesListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CirclesListComponent build() {
      // A missing circlesListModule or appComponent throws IllegalStateException before any
      // provider exists.
      Preconditions.checkBuilderRequirement(circlesListModule, CirclesListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCirclesListComponent(circlesListModule, appComponent);
    }
  }
}
