/*
 * Builds the presenter graph shared by the two registration activities, RegisterNewActivity and
 * RegisterSetTagActivity. The Builder takes a NewRegisterModule and an AppComponent and then calls
 * initialize. initialize chains the providers in this order: AppComponent repository manager,
 * NewRegisterModel, the module's contract Model and View, the AppComponent's RxErrorHandler, and
 * finally NewRegisterPresenter. The two inject overloads differ only in the activity type; each
 * puts the presenter into the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.NewRegisterModule;
import com.quatatra.etamine.di.module.NewRegisterModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.NewRegisterModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.NewRegisterModel;
import com.quatatra.etamine.mvp.model.NewRegisterModel_Factory;
import com.quatatra.etamine.mvp.presenter.NewRegisterPresenter;
import com.quatatra.etamine.mvp.presenter.NewRegisterPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.RegisterNewActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetTagActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewRegisterComponent implements NewRegisterComponent {
  private Provider<NewRegisterModel> newRegisterModelProvider;

  private Provider<NewRegisterContract.Model> provideUserModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewRegisterContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NewRegisterPresenter> newRegisterPresenterProvider;

  private DaggerNewRegisterComponent(NewRegisterModule newRegisterModuleParam,
      AppComponent appComponentParam) {

    initialize(newRegisterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters because each create call copies the current value of
   * the provider fields it is given. A provider used by a later line must already be non-null when
   * that line runs. No object is created yet; construction happens lazily on the first get().
   */
  private void initialize(final NewRegisterModule newRegisterModuleParam,
      final AppComponent appComponentParam) {
    // This wrapper has no cache of its own, but it is read only through the DoubleCheck model
    // provider on the next line, so the repository manager is fetched once per component.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.newRegisterModelProvider = DoubleCheck.provider(NewRegisterModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(NewRegisterModule_ProvideUserModelFactory.create(newRegisterModuleParam, newRegisterModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(NewRegisterModule_ProvideUserViewFactory.create(newRegisterModuleParam));

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    // The presenter is wrapped in DoubleCheck, so the first get() builds it and every later get()
    // returns that same object. As a result, if one component instance injects both registration
    // activities, they share a single presenter, model and view.
    this.newRegisterPresenterProvider = DoubleCheck.provider(NewRegisterPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RegisterNewActivity activity) {
    injectRegisterNewActivity(activity);
  }

  @Override
  public void inject(RegisterSetTagActivity activity) {
    injectRegisterSetTagActivity(activity);
  }

  private RegisterNewActivity injectRegisterNewActivity(RegisterNewActivity instance) {
    // This get() triggers the lazy construction of the whole chain if neither activity has been
    // injected through this component yet.
    BaseActivity_MembersInjector.<NewRegisterPresenter>injectMPresenter(instance, newRegisterPresenterProvider.get());
    return instance;
  }

  private RegisterSetTagActivity injectRegisterSetTagActivity(RegisterSetTagActivity instance) {
    BaseActivity_MembersInjector.<NewRegisterPresenter>injectMPresenter(instance, newRegisterPresenterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException instead of surfacing
      // later inside the model.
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
   * Each setter throws NullPointerException on a null argument. build throws IllegalStateException
   * when a setter was skipped, so both the module and the AppComponent must be supplied before
   * build.
   */
  public static final class Builder {
    private NewRegisterModule newRegisterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newRegisterModule(NewRegisterModule newRegisterModule) {
      this.newRegisterModule = Preconditions.checkNotNull(newRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewRegisterComponent build() {
      Preconditions.checkBuilderRequirement(newRegisterModule, NewRegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewRegisterComponent(newRegisterModule, appComponent);
    }
  }
}
