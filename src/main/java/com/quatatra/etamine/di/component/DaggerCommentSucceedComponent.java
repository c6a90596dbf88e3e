/*
 * Supplies CommentSucceedActivity with a presenter through a chain of providers built once per
 * component. Builder.build() checks that the module and app component were both given, then the
 * constructor runs initialize. That step links repository manager to model, model through the
 * module to the contract's Model, adds the module's View, and joins both with the error handler
 * into the presenter. inject() takes the presenter from the end of the chain. DoubleCheck wraps
 * the four module and model links, so each builds its object once.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.CommentSucceedModule;
import com.quatatra.etamine.di.module.CommentSucceedModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CommentSucceedModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.model.CommentSucceedModel;
import com.quatatra.etamine.mvp.model.CommentSucceedModel_Factory;
import com.quatatra.etamine.mvp.presenter.CommentSucceedPresenter;
import com.quatatra.etamine.mvp.presenter.CommentSucceedPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.CommentSucceedActivity;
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
public final class DaggerCommentSucceedComponent implements CommentSucceedComponent {
  // The first two fields adapt the app component and are not cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<CommentSucceedModel> commentSucceedModelProvider;
  private Provider<CommentSucceedContract.Model> provideUserModelProvider;
  private Provider<CommentSucceedContract.View> provideUserViewProvider;
  private Provider<CommentSucceedPresenter> commentSucceedPresenterProvider;

  private DaggerCommentSucceedComponent(CommentSucceedModule commentSucceedModuleParam, AppComponent appComponentParam) {
    initialize(commentSucceedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Statement order follows dependencies: a create call captures the provider fields as they are
  // now, so using one before its assignment would give the factory null. No object is created
  // until a get() call.
  private void initialize(final CommentSucceedModule commentSucceedModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.commentSucceedModelProvider = DoubleCheck.provider(CommentSucceedModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CommentSucceedModule_ProvideUserModelFactory.create(commentSucceedModuleParam, commentSucceedModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CommentSucceedModule_ProvideUserViewFactory.create(commentSucceedModuleParam));
    this.commentSucceedPresenterProvider = DoubleCheck.provider(CommentSucceedPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CommentSucceedActivity instance) {
    // The cached presenter provider means every inject through this component instance hands over
    // one and the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, commentSucceedPresenterProvider.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the app component throws NullPointerException with this
      // message here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Uncached; since the presenter is cached, it is read once per component.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same check for the error handler, which only the presenter factory reads.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentSucceedModule commentSucceedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentSucceedModule(CommentSucceedModule commentSucceedModule) {
      // Null throws NullPointerException immediately; the returned builder allows chaining.
      this.commentSucceedModule = Preconditions.checkNotNull(commentSucceedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentSucceedComponent build() {
      // Throws IllegalStateException for whichever of the two inputs was never set.
      Preconditions.checkBuilderRequirement(commentSucceedModule, CommentSucceedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentSucceedComponent(commentSucceedModule, appComponent);
    }
  }
}
