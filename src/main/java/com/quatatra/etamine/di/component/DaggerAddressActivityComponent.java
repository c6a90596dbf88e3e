/*
 * Implements AddressActivityComponent by hand-wiring providers. Builder collects the module and
 * AppComponent, and build refuses to continue if either is missing. The constructor then runs
 * initialize, which chains factories so that repository manager feeds model, model and view feed
 * presenter, and the error handler joins at the presenter. Each inject call stores the cached
 * presenter into the activity's mPresenter through BaseActivity_MembersInjector. AppComponent
 * objects are fetched lazily on each get through small adapter providers that reject null.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.address.AddressActivityContract;
import com.quatatra.etamine.address.AddressActivityModel;
import com.quatatra.etamine.address.AddressActivityModel_Factory;
import com.quatatra.etamine.address.AddressActivityPresenter;
import com.quatatra.etamine.address.AddressActivityPresenter_Factory;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.AddressNewActivity;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.AddressActivityModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.AddressActivityModule_ProvideUserViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddressActivityComponent implements AddressActivityComponent {
  // Not cached, so every get asks AppComponent again; only the model provider built on it
  // memoizes.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Wrapped in DoubleCheck, so the first get creates the model and later gets on this component
  // instance return that same object.
  private Provider<AddressActivityModel> addressActivityModelProvider;

  private Provider<AddressActivityContract.Model> provideUserModelProvider;

  private Provider<AddressActivityContract.View> provideUserViewProvider;

  private Provider<AddressActivityPresenter> addressActivityPresenterProvider;

  // Private so that instances come only from Builder.build, which has already checked both
  // arguments.
  private DaggerAddressActivityComponent(AddressActivityModule addressActivityModuleParam, AppComponent appComponentParam) {

    initialize(addressActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider object passed in, so every field must be assigned before any
  // later line reads it; reordering would hand a null provider to a factory.
  private void initialize(final AddressActivityModule addressActivityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.addressActivityModelProvider = DoubleCheck.provider(AddressActivityModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(AddressActivityModule_ProvideUserModelFactory.create(addressActivityModuleParam, addressActivityModelProvider));
    // The view comes from the module alone, with no AppComponent dependency.
    this.provideUserViewProvider = DoubleCheck.provider(AddressActivityModule_ProvideUserViewFactory.create(addressActivityModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter depends on the cached model, view and error handler providers; DoubleCheck
    // makes it one presenter per component, so AddressListActivity and AddressNewActivity share it
    // if both are injected by the same instance.
    this.addressActivityPresenterProvider = DoubleCheck.provider(AddressActivityPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectAddressListActivity(activity);
  }

  @Override
  public void inject(AddressNewActivity activity) {
    injectAddressNewActivity(activity);
  }

  // Sets the base class's mPresenter field; the activity must not read it before inject has run.
  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addressActivityPresenterProvider.get());
    return instance;
  }

  private AddressNewActivity injectAddressNewActivity(AddressNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addressActivityPresenterProvider.get());
    return instance;
  }

  // Both setters must be called; a missing one makes build fail instead of producing a half-wired
  // component.
  public static final class Builder {
    private AddressActivityModule addressActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately here, rather than at build time.
     */
    public Builder addressActivityModule(AddressActivityModule addressActivityModule) {
      this.addressActivityModule = Preconditions.checkNotNull(addressActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressActivityComponent build() {
      Preconditions.checkBuilderRequirement(addressActivityModule, AddressActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressActivityComponent(addressActivityModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager to a Provider so factories can depend on it lazily; a
  // null return raises an error with the given message instead of propagating.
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

  // Same adapter for the error handler; the lookup happens on every get, with no caching.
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
