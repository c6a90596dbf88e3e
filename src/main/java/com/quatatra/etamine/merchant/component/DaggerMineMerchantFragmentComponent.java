/*
 * Builds and wires the objects behind one merchant fragment. The builder collects a module and the
 * application component, and initialize chains providers from the repository manager to the model,
 * then to the module-supplied model and view, then to the presenter. inject sets that presenter on
 * the fragment. The model, view and presenter are cached per component instance, while the
 * repository manager and error handler are asked of the application component each time they are
 * needed. build must succeed before inject can run.
 */
package com.quatatra.etamine.merchant.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MineMerchanContract;
import com.quatatra.etamine.merchant.fragment.MineMerchantFragment;
import com.quatatra.etamine.merchant.model.MerchantModel;
import com.quatatra.etamine.merchant.model.MerchantModel_Factory;
import com.quatatra.etamine.merchant.module.MineMerchantModule;
import com.quatatra.etamine.merchant.module.MineMerchantModule_ProvideUserModelFactory;
import com.quatatra.etamine.merchant.module.MineMerchantModule_ProvideUserViewFactory;
import com.quatatra.etamine.merchant.presenter.MineMerchantPresenter;
import com.quatatra.etamine.merchant.presenter.MineMerchantPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineMerchantFragmentComponent implements MineMerchantFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantModel> merchantModelProvider;

  private Provider<MerchantContract.Model> provideUserModelProvider;

  private Provider<MineMerchanContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MineMerchantPresenter> mineMerchantPresenterProvider;

  private DaggerMineMerchantFragmentComponent(MineMerchantModule mineMerchantModuleParam,
      AppComponent appComponentParam) {

    initialize(mineMerchantModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory keeps the provider objects
  // handed to it at creation. Placing the presenter line first would give its factory null
  // providers, which fail on first use.
  private void initialize(final MineMerchantModule mineMerchantModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes the factory with double-checked locking, so the first get() creates the
    // model and every later call on this component returns that same object.
    this.merchantModelProvider = DoubleCheck.provider(MerchantModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MineMerchantModule_ProvideUserModelFactory.create(mineMerchantModuleParam, merchantModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MineMerchantModule_ProvideUserViewFactory.create(mineMerchantModuleParam));
    // Left uncached, so each presenter creation asks the application component again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.mineMerchantPresenterProvider = DoubleCheck.provider(MineMerchantPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineMerchantFragment fragment) {
    injectMineMerchantFragment(fragment);
  }

  private MineMerchantFragment injectMineMerchantFragment(MineMerchantFragment instance) {
    // The presenter provider is cached, so repeated inject calls on one component hand every
    // fragment the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mineMerchantPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineMerchantModule mineMerchantModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException, not later in build.
     */
    public Builder mineMerchantModule(MineMerchantModule mineMerchantModule) {
      this.mineMerchantModule = Preconditions.checkNotNull(mineMerchantModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped. Calling
     * build again makes another component, with its own caches, from the same inputs.
     */
    public MineMerchantFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mineMerchantModule, MineMerchantModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineMerchantFragmentComponent(mineMerchantModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Whenever this provider is asked, a null from the application component throws
      // NullPointerException with this message.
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
}
