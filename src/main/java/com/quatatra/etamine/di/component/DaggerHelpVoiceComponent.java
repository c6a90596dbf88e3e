/*
 * Gives a HelpVoiceActivity its presenter through the same provider chain used by the other
 * per-screen components. The builder requires a HelpVoiceModule, which supplies the contract model
 * and view, and an AppComponent, which supplies the repository manager and error handler.
 * initialize() links the providers once when the component is created. Each inject() call reads
 * the cached presenter, creating it and its model and view on first use.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.HelpVoiceModule;
import com.quatatra.etamine.di.module.HelpVoiceModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.HelpVoiceModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.HelpVoiceModel;
import com.quatatra.etamine.mvp.model.HelpVoiceModel_Factory;
import com.quatatra.etamine.mvp.presenter.HelpVoicePresenter;
import com.quatatra.etamine.mvp.presenter.HelpVoicePresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.HelpVoiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerHelpVoiceComponent implements HelpVoiceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<HelpVoiceModel> helpVoiceModelProvider;
  private Provider<HelpVoiceContract.Model> provideUserModelProvider;
  private Provider<HelpVoiceContract.View> provideUserViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<HelpVoicePresenter> helpVoicePresenterProvider;

  private DaggerHelpVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider passed to it. A provider must therefore be assigned before
   * any later line passes it on, or the factory would keep a null reference.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the HelpVoiceModel per component instance, so the contract-model provider
    // always wraps that same model.
    this.helpVoiceModelProvider =
        DoubleCheck.provider(
            HelpVoiceModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            HelpVoiceModule_ProvideUserModelFactory.create(
                builder.helpVoiceModule, helpVoiceModelProvider));
    // The view is obtained from the module alone; DoubleCheck ensures the presenter and any later
    // caller share one view object.
    this.provideUserViewProvider =
        DoubleCheck.provider(HelpVoiceModule_ProvideUserViewFactory.create(builder.helpVoiceModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter combines the cached model and view with the error handler fetched from the
    // AppComponent. As a cached value, it is shared by every activity injected through this
    // component.
    this.helpVoicePresenterProvider =
        DoubleCheck.provider(
            HelpVoicePresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HelpVoiceActivity activity) {
    injectHelpVoiceActivity(activity);
  }

  private HelpVoiceActivity injectHelpVoiceActivity(HelpVoiceActivity instance) {
    // Sets the activity's presenter field through the base-activity injector; the first call
    // builds the full chain, later calls reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, helpVoicePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HelpVoiceModule helpVoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder helpVoiceModule(HelpVoiceModule helpVoiceModule) {
      this.helpVoiceModule = Preconditions.checkNotNull(helpVoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the AppComponent are mandatory; a missing one makes build() throw
     * IllegalStateException before any provider exists.
     */
    public HelpVoiceComponent build() {
      Preconditions.checkBuilderRequirement(helpVoiceModule, HelpVoiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpVoiceComponent(this);
    }
  }

  /**
   * Forwards each get() to the AppComponent without caching and turns a null repository manager
   * into a NullPointerException.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler() on each get(), rejecting null the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
