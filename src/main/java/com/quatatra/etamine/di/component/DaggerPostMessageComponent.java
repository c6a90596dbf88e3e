/*
 * Builds the dependencies of PostMessageActivity and injects its presenter. build() requires a
 * PostMessageModule and an AppComponent. initialize() turns them into a chain of providers in
 * which the AppComponent supplies the repository manager and error handler, and the module
 * supplies the contract's Model and View. Values behind DoubleCheck are made lazily on first
 * request and then reused for the component's lifetime.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.PostMessageModule;
import com.quatatra.etamine.di.module.PostMessageModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.PostMessageModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.model.PostMessageModel;
import com.quatatra.etamine.mvp.model.PostMessageModel_Factory;
import com.quatatra.etamine.mvp.presenter.PostMessagePresenter;
import com.quatatra.etamine.mvp.presenter.PostMessagePresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "UnusedDeclaration",
  "ALL"
})
public final class DaggerPostMessageComponent implements PostMessageComponent {
  // Holds a provider, not a resolved instance; RepositoryManagerProvider only stores the
  // AppComponent, so the AppComponent is not consulted during initialize().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PostMessageModel> postMessageModelProvider;

  private Provider<PostMessageContract.Model> provideUserModelProvider;

  private Provider<PostMessageContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PostMessagePresenter> postMessagePresenterProvider;

  private DaggerPostMessageComponent(
      PostMessageModule postMessageModuleParam, AppComponent appComponentParam) {

    initialize(postMessageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Resolution runs in reverse of this order: the first presenter request pulls the Model binding,
  // which pulls the concrete model, which pulls the repository manager. That is why each provider
  // must be assigned before the factory that takes it.
  @SuppressWarnings("unchecked")
  private void initialize(
      final PostMessageModule postMessageModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.postMessageModelProvider =
        DoubleCheck.provider(PostMessageModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            PostMessageModule_ProvideUserModelFactory.create(
                postMessageModuleParam, postMessageModelProvider));

    // The View binding depends only on the module, so whatever the module returns for it is
    // fetched once and then reused.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            PostMessageModule_ProvideUserViewFactory.create(postMessageModuleParam));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.postMessagePresenterProvider =
        DoubleCheck.provider(
            PostMessagePresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PostMessageActivity activity) {
    injectPostMessageActivity(activity);
  }

  // Reads from the cached presenter provider, so injecting a second PostMessageActivity through
  // the same component gives it the same presenter instance as the first.
  private PostMessageActivity injectPostMessageActivity(PostMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, postMessagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PostMessageModule postMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException here at the setter, rather than later in build().
     */
    public Builder postMessageModule(PostMessageModule postMessageModule) {
      this.postMessageModule = Preconditions.checkNotNull(postMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Omitting either setter makes build() throw IllegalStateException naming the missing class;
     * each call makes a new component with its own fresh caches.
     */
    public PostMessageComponent build() {
      Preconditions.checkBuilderRequirement(postMessageModule, PostMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostMessageComponent(postMessageModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
