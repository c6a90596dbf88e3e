/*
 * Builds the graph that gives SettingActivity its SettingPresenter. The builder takes a
 * SettingModule and the AppComponent; build() checks both and the constructor wires the providers
 * once. Nothing is created until inject requests the presenter. That first request resolves the
 * cached contract model from SettingModel, which reads the repository manager from the app
 * component, along with the contract view and the error handler. Cached links ensure that one
 * component instance produces only one presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.SettingModule;
import com.quatatra.etamine.di.module.SettingModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.SettingModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.SettingModel;
import com.quatatra.etamine.mvp.model.SettingModel_Factory;
import com.quatatra.etamine.mvp.presenter.SettingPresenter;
import com.quatatra.etamine.mvp.presenter.SettingPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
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
public final class DaggerSettingComponent implements SettingComponent {
  // Each get() queries the app component again; this adapter holds no cached value.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached SettingModel used for the SettingContract.Model binding.
  private Provider<SettingModel> settingModelProvider;
  private Provider<SettingContract.Model> provideUserModelProvider;
  private Provider<SettingContract.View> provideUserViewProvider;
  private Provider<SettingPresenter> settingPresenterProvider;

  // Private, so construction always passes through Builder.build() and its checks.
  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers must be assigned in this order because each factory takes fields set on earlier
  // lines; reordering would pass null. DoubleCheck builds each value once on first get() and
  // returns that instance from then on, even under concurrent calls.
  private void initialize(final SettingModule settingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SettingModule_ProvideUserModelFactory.create(settingModuleParam, settingModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(SettingModule_ProvideUserViewFactory.create(settingModuleParam));
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SettingActivity instance) {
    // First call builds the full chain; later calls on this component hand back the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
  }

  // Makes the app component's repository manager available as a lazily read Provider.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with a NullPointerException and this message if the app component returns null.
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
      // Same guard applied to the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException; a later call replaces an earlier one.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // Throws an IllegalStateException naming the class for whichever required value is unset.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }
}
