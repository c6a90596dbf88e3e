/*
 * Gives IntegralActivity, IntegralTaskFragment and IntegralDetailFragment their presenter from one
 * cached provider chain. The Builder takes the module and the app component. Initialize links
 * IntegralModel to the app component's repository manager, links the module's contract model and
 * view to that model, and links the presenter to those plus the app's RxErrorHandler. Every inject
 * method reads the same DoubleCheck provider, so an activity and fragments injected through one
 * component instance all hold the same IntegralPresenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.IntegralModule;
import com.quatatra.etamine.di.module.IntegralModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.IntegralModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.IntegralModel;
import com.quatatra.etamine.mvp.model.IntegralModel_Factory;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.fragment.IntegralDetailFragment;
import com.quatatra.etamine.mvp.ui.fragment.IntegralTaskFragment;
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
public final class DaggerIntegralComponent implements IntegralComponent {
  // Assigned only in initialize. The last four are DoubleCheck wrappers, each holding one instance
  // per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<IntegralModel> integralModelProvider;
  private Provider<IntegralContract.Model> provideUserModelProvider;
  private Provider<IntegralContract.View> provideUserViewProvider;
  private Provider<IntegralPresenter> integralPresenterProvider;

  private DaggerIntegralComponent(IntegralModule integralModuleParam, AppComponent appComponentParam) {
    initialize(integralModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds no objects, only providers, and keeps dependency order because each factory keeps the
  // reference it is given. A provider passed before assignment would stay null.
  private void initialize(final IntegralModule integralModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.integralModelProvider = DoubleCheck.provider(IntegralModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(IntegralModule_ProvideUserModelFactory.create(integralModuleParam, integralModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(IntegralModule_ProvideUserViewFactory.create(integralModuleParam));
    // Top of the chain: its first get builds the model, contract model and view beneath it.
    this.integralPresenterProvider = DoubleCheck.provider(IntegralPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // Stores the cached presenter into the activity's mPresenter member through the activity
  // injector.
  @Override
  public void inject(IntegralActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, integralPresenterProvider.get());
  }

  // Uses the fragment injector but the same provider as the activity, so the task fragment shares
  // the activity's presenter when both come from this component.
  @Override
  public void inject(IntegralTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, integralPresenterProvider.get());
  }

  // Likewise shares that one presenter with the other two inject targets.
  @Override
  public void inject(IntegralDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, integralPresenterProvider.get());
  }

  // Re-reads the app component on every get with no caching, and throws NullPointerException if it
  // returns null.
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

  // Both inputs are mandatory: the setters refuse null, and build refuses an absent value.
  public static final class Builder {
    private IntegralModule integralModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder integralModule(IntegralModule integralModule) {
      this.integralModule = Preconditions.checkNotNull(integralModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset input, checking the module before the app
     * component. Otherwise it returns a new component whose presenter is separate from other
     * builds.
     */
    public IntegralComponent build() {
      Preconditions.checkBuilderRequirement(integralModule, IntegralModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegralComponent(integralModule, appComponent);
    }
  }
}
