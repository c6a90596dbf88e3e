/*
 * Builds the object graph that gives MyTrackFragment its presenter. The Builder collects a
 * MyTrackModule and an AppComponent, and the constructor runs initialize once to link the
 * providers. The AppComponent's repository manager feeds MyTrackModel, which the module exposes as
 * the contract Model. The module also supplies the contract View, and the presenter is built from
 * that Model, that View and the AppComponent's RxErrorHandler. Each DoubleCheck-wrapped provider
 * creates its object on the first get() and returns that same instance afterwards, so one
 * component instance yields at most one model, one view and one presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MyTrackModule;
import com.quatatra.etamine.di.module.MyTrackModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MyTrackModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.MyTrackModel;
import com.quatatra.etamine.mvp.model.MyTrackModel_Factory;
import com.quatatra.etamine.mvp.presenter.MyTrackPresenter;
import com.quatatra.etamine.mvp.presenter.MyTrackPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.MyTrackFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyTrackComponent implements MyTrackComponent {
  private Provider<MyTrackModel> myTrackModelProvider;

  private Provider<MyTrackContract.Model> provideUserModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyTrackContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyTrackPresenter> myTrackPresenterProvider;

  private DaggerMyTrackComponent(MyTrackModule myTrackModuleParam, AppComponent appComponentParam) {

    initialize(myTrackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyTrackModule myTrackModuleParam, final AppComponent appComponentParam) {
    // This provider is not cached, so every get() asks the AppComponent again. Its only consumer
    // is the DoubleCheck-wrapped model provider, so in practice it is read once per component.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.myTrackModelProvider = DoubleCheck.provider(MyTrackModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(MyTrackModule_ProvideUserModelFactory.create(myTrackModuleParam, myTrackModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(MyTrackModule_ProvideUserViewFactory.create(myTrackModuleParam));

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    this.myTrackPresenterProvider = DoubleCheck.provider(MyTrackPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyTrackFragment fragment) {
    injectMyTrackFragment(fragment);
  }

  private MyTrackFragment injectMyTrackFragment(MyTrackFragment instance) {
    // The first call builds the whole chain: repository manager, model, contract Model, View,
    // error handler, then presenter. Any later inject through the same component gets that same
    // cached presenter, even for a different fragment instance.
    BaseFragment_MembersInjector.<MyTrackPresenter>injectMPresenter(instance, myTrackPresenterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message below
      // instead of passing null into the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both values are required. Each setter throws at once on null, and build throws
   * IllegalStateException if either value was never set.
   */
  public static final class Builder {
    private MyTrackModule myTrackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTrackModule(MyTrackModule myTrackModule) {
      this.myTrackModule = Preconditions.checkNotNull(myTrackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyTrackComponent build() {
      Preconditions.checkBuilderRequirement(myTrackModule, MyTrackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTrackComponent(myTrackModule, appComponent);
    }
  }
}
