/*
 * Builds the graph that injects a MyLikePresenter into both MyLikeGoodsFragment and
 * MyLikeSupplyFragment. The builder takes a MyLikeModule and the AppComponent, checks that both
 * are present, and the constructor wires the providers once. The first inject call resolves the
 * presenter from the cached contract model and view plus the app component's error handler, and
 * the model in turn reaches the app component's repository manager. Because the presenter provider
 * is cached, both inject overloads on one component instance receive the same presenter object.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.MyLikeModule;
import com.quatatra.etamine.di.module.MyLikeModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MyLikeModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.model.MyLikeModel;
import com.quatatra.etamine.mvp.model.MyLikeModel_Factory;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeGoodsFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeSupplyFragment;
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
public final class DaggerMyLikeComponent implements MyLikeComponent {
  // Each get() asks the app component afresh, since this adapter is not cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<MyLikeModel> myLikeModelProvider;
  private Provider<MyLikeContract.Model> provideUserModelProvider;
  private Provider<MyLikeContract.View> provideUserViewProvider;
  private Provider<MyLikePresenter> myLikePresenterProvider;

  // Reachable only through Builder.build(), which has already checked that both arguments are
  // non-null.
  private DaggerMyLikeComponent(MyLikeModule myLikeModuleParam, AppComponent appComponentParam) {
    initialize(myLikeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order, because each factory captures the fields set
  // before it; assigning the presenter first would give its factory null fields. DoubleCheck makes
  // each wrapped link create its value once and then return that same instance to every caller.
  private void initialize(final MyLikeModule myLikeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.myLikeModelProvider = DoubleCheck.provider(MyLikeModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MyLikeModule_ProvideUserModelFactory.create(myLikeModuleParam, myLikeModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MyLikeModule_ProvideUserViewFactory.create(myLikeModuleParam));
    this.myLikePresenterProvider = DoubleCheck.provider(MyLikePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MyLikeGoodsFragment instance) {
    // The first call from either fragment type builds the presenter; a later call from the other
    // type gets the cached one, not a fresh presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, myLikePresenterProvider.get());
  }

  @Override
  public void inject(MyLikeSupplyFragment instance) {
    // Shares myLikePresenterProvider with the goods-fragment overload, so goods and supply
    // fragments injected from one component hold the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, myLikePresenterProvider.get());
  }

  // Turns the app component's repositoryManager() accessor into a Provider the model factory can
  // call on demand.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component raises a NullPointerException carrying this message.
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
      // Same guard for the error handler the presenter receives.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MyLikeModule myLikeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder myLikeModule(MyLikeModule myLikeModule) {
      this.myLikeModule = Preconditions.checkNotNull(myLikeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyLikeComponent build() {
      // An IllegalStateException naming the missing class is thrown if either setter was skipped.
      Preconditions.checkBuilderRequirement(myLikeModule, MyLikeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyLikeComponent(myLikeModule, appComponent);
    }
  }
}
