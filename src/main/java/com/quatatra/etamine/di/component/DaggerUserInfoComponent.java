/*
 * Builds the object graph for four user-info activities. The Builder takes a UserInfoModule, an
 * AddressActivityModule and an AppComponent. initialize links providers from AppComponent's
 * repository manager through UserInfoModel and AddressActivityModel to two presenters. Each of the
 * four inject methods sets the user-info presenter, and only UserInfoActivity also receives the
 * address presenter. Models, bindings and presenters are cached by DoubleCheck, so all activities
 * injected by one component share the same UserInfoPresenter.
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
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.AddressActivityModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.AddressActivityModule_ProvideUserViewFactory;
import com.quatatra.etamine.di.module.UserInfoModule;
import com.quatatra.etamine.di.module.UserInfoModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.UserInfoModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.model.UserInfoModel;
import com.quatatra.etamine.mvp.model.UserInfoModel_Factory;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity_MembersInjector;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNickNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoSignatureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserInfoComponent implements UserInfoComponent {
  // Not cached here; each get calls AppComponent.repositoryManager.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserInfoModel> userInfoModelProvider;

  private Provider<UserInfoContract.Model> provideUserModelProvider;

  private Provider<UserInfoContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  // The address chain, fields 387 to 393, mirrors the user-info chain and shares its
  // repository-manager and error-handler providers.
  private Provider<AddressActivityModel> addressActivityModelProvider;

  private Provider<AddressActivityContract.Model> provideUserModelProvider2;

  private Provider<AddressActivityContract.View> provideUserViewProvider2;

  private Provider<AddressActivityPresenter> addressActivityPresenterProvider;

  // Private; Builder.build checks all arguments before calling it.
  private DaggerUserInfoComponent(UserInfoModule userInfoModuleParam,
      AddressActivityModule addressActivityModuleParam, AppComponent appComponentParam) {

    initialize(userInfoModuleParam, addressActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserInfoModule userInfoModuleParam,
      final AddressActivityModule addressActivityModuleParam, final AppComponent appComponentParam) {
    // Each assignment reads fields set above it, so the order must follow the dependencies or a
    // factory would receive a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.userInfoModelProvider = DoubleCheck.provider(UserInfoModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(UserInfoModule_ProvideUserModelFactory.create(userInfoModuleParam, userInfoModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(UserInfoModule_ProvideUserViewFactory.create(userInfoModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // Built lazily: the first get resolves UserInfoModel, which pulls the repository manager, then
    // the module's View binding and the error handler, and caches the presenter.
    this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));

    this.addressActivityModelProvider = DoubleCheck.provider(AddressActivityModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider2 = DoubleCheck.provider(AddressActivityModule_ProvideUserModelFactory.create(addressActivityModuleParam, addressActivityModelProvider));

    this.provideUserViewProvider2 = DoubleCheck.provider(AddressActivityModule_ProvideUserViewFactory.create(addressActivityModuleParam));

    // Since DoubleCheck only builds on get, the whole address chain stays unbuilt unless a
    // UserInfoActivity is injected.
    this.addressActivityPresenterProvider = DoubleCheck.provider(AddressActivityPresenter_Factory.create(provideUserModelProvider2, provideUserViewProvider2, rxErrorHandlerProvider));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(UserInfoNickNameActivity activity) {
    injectUserInfoNickNameActivity(activity);
  }

  @Override
  public void inject(UserInfoSignatureActivity activity) {
    injectUserInfoSignatureActivity(activity);
  }

  @Override
  public void inject(UserInfoNameActivity activity) {
    injectUserInfoNameActivity(activity);
  }

  // The only injector that also sets the address presenter field.
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    UserInfoActivity_MembersInjector.injectMAddressActivityPresenter(instance, addressActivityPresenterProvider.get());
    return instance;
  }

  // Sets just the inherited presenter. Since it is cached, this activity gets the same
  // UserInfoPresenter as any other activity injected by this component.
  private UserInfoNickNameActivity injectUserInfoNickNameActivity(
      UserInfoNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  // Same as the nickname injector: only the shared, cached user-info presenter is set.
  private UserInfoSignatureActivity injectUserInfoSignatureActivity(
      UserInfoSignatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  // Also sets only the shared user-info presenter.
  private UserInfoNameActivity injectUserInfoNameActivity(UserInfoNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager; a null return fails with NullPointerException and the
  // message below.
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

  // Adapts AppComponent.rxErrorHandler with the same null check.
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

  // Setters reject null with NullPointerException. build throws IllegalStateException for the
  // first unset field, in the order user-info module, address module, AppComponent, and every call
  // makes a new component with fresh caches.
  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AddressActivityModule addressActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder addressActivityModule(AddressActivityModule addressActivityModule) {
      this.addressActivityModule = Preconditions.checkNotNull(addressActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserInfoComponent build() {
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (addressActivityModule == null) {
        throw new IllegalStateException(AddressActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(userInfoModule, addressActivityModule, appComponent);
    }
  }
}
