/*
 * Builds the graph that injects a ShoppingCartPresenter into ShoppingCartActivity. The builder
 * gathers a ShoppingCartModule and the AppComponent, and build() will not construct the component
 * unless both are set. initialize links the providers once, and objects are made only when inject
 * first asks for the presenter. That request resolves the cached contract model from
 * ShoppingCartModel, which reads the app component's repository manager, plus the contract view
 * and the error handler. Because these links are cached, one component instance yields a single
 * presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.ShoppingCartModule;
import com.quatatra.etamine.di.module.ShoppingCartModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.ShoppingCartModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.model.ShoppingCartModel;
import com.quatatra.etamine.mvp.model.ShoppingCartModel_Factory;
import com.quatatra.etamine.mvp.presenter.ShoppingCartPresenter;
import com.quatatra.etamine.mvp.presenter.ShoppingCartPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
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
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  // Uncached: each get() calls appComponent.repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached ShoppingCartModel behind the ShoppingCartContract.Model binding.
  private Provider<ShoppingCartModel> shoppingCartModelProvider;
  private Provider<ShoppingCartContract.Model> provideUserModelProvider;
  private Provider<ShoppingCartContract.View> provideUserViewProvider;
  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  // Private; instances exist only through Builder.build().
  private DaggerShoppingCartComponent(ShoppingCartModule shoppingCartModuleParam, AppComponent appComponentParam) {
    initialize(shoppingCartModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory captures providers assigned above it, so this order cannot change without handing
  // a factory a null field. DoubleCheck ensures each wrapped provider creates its object once and
  // returns it to every later caller, including concurrent ones.
  private void initialize(final ShoppingCartModule shoppingCartModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.shoppingCartModelProvider = DoubleCheck.provider(ShoppingCartModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ShoppingCartModule_ProvideUserModelFactory.create(shoppingCartModuleParam, shoppingCartModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ShoppingCartModule_ProvideUserViewFactory.create(shoppingCartModuleParam));
    this.shoppingCartPresenterProvider = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ShoppingCartActivity instance) {
    // The first call builds the presenter and its model and view; later calls on this component
    // reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, shoppingCartPresenterProvider.get());
  }

  // Wraps the app component's repository manager accessor so the model factory reads it only on
  // demand.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the app component throws a NullPointerException with this message.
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
      // Same null check for the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException; the last value set is the one build()
     * uses.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShoppingCartComponent build() {
      // An IllegalStateException naming the class is thrown if the module or the app component was
      // left unset.
      Preconditions.checkBuilderRequirement(shoppingCartModule, ShoppingCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartComponent(shoppingCartModule, appComponent);
    }
  }
}
