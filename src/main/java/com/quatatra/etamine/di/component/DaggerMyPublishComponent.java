/*
 * Builds the graph that gives MyDemandFragment a MyPublishtPresenter. The builder accepts a
 * MyPublishModule and the AppComponent, and build() refuses to continue unless both are set.
 * initialize links the providers once; nothing is built until inject first asks for the presenter.
 * That request resolves the contract model from MyPublishModel, which reads the repository manager
 * from the app component, then resolves the contract view and the error handler. The cached links
 * mean repeated inject calls on one component yield a single presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MyPublishModule;
import com.quatatra.etamine.di.module.MyPublishModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MyPublishModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.model.MyPublishModel;
import com.quatatra.etamine.mvp.model.MyPublishModel_Factory;
import com.quatatra.etamine.mvp.presenter.MyPublishtPresenter;
import com.quatatra.etamine.mvp.presenter.MyPublishtPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.MyDemandFragment;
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
public final class DaggerMyPublishComponent implements MyPublishComponent {
  // Uncached adapter: each get() goes back to appComponent.repositoryManager().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached; the MyPublishContract.Model binding is taken from this provider.
  private Provider<MyPublishModel> myPublishModelProvider;
  private Provider<MyPublishContract.Model> provideUserModelProvider;
  private Provider<MyPublishContract.View> provideUserViewProvider;
  private Provider<MyPublishtPresenter> myPublishtPresenterProvider;

  // Private, so callers must go through builder() and build().
  private DaggerMyPublishComponent(MyPublishModule myPublishModuleParam, AppComponent appComponentParam) {
    initialize(myPublishModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each assignment consumes providers from earlier lines, so this order is required; swapping
  // lines would capture null fields. DoubleCheck.provider keeps the first created value and
  // returns it on later get() calls, even when they come from several threads.
  private void initialize(final MyPublishModule myPublishModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.myPublishModelProvider = DoubleCheck.provider(MyPublishModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MyPublishModule_ProvideUserModelFactory.create(myPublishModuleParam, myPublishModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MyPublishModule_ProvideUserViewFactory.create(myPublishModuleParam));
    this.myPublishtPresenterProvider = DoubleCheck.provider(MyPublishtPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyDemandFragment instance) {
    // The first call creates model, view and presenter; any later call on this component returns
    // that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, myPublishtPresenterProvider.get());
  }

  // Lets the model factory depend on the app component's repository manager without fetching it
  // until the chain is first resolved.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if the app component yields null.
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
      // Same null guard for the error handler handed to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MyPublishModule myPublishModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails at once with a NullPointerException on null; a second call overwrites the first
     * module.
     */
    public Builder myPublishModule(MyPublishModule myPublishModule) {
      this.myPublishModule = Preconditions.checkNotNull(myPublishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyPublishComponent build() {
      // Throws an IllegalStateException naming the class when the module or the app component is
      // missing.
      Preconditions.checkBuilderRequirement(myPublishModule, MyPublishModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyPublishComponent(myPublishModule, appComponent);
    }
  }
}
