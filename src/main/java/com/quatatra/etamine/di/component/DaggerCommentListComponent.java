/*
 * Builds the provider chain that injects CommentActivity with its presenter. The Builder takes the
 * module and the app component, and build() insists on both and constructs the component. Its
 * initialize step links repository manager, model, the module's contract Model and View bindings,
 * and presenter. inject() reads the presenter from the last link. Links after the two app
 * component adapters are DoubleCheck wrapped, so each is created once, on first demand, per
 * component instance.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.CommentListModule;
import com.quatatra.etamine.di.module.CommentListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CommentListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.CommentListContract;
import com.quatatra.etamine.mvp.model.CommentListModel;
import com.quatatra.etamine.mvp.model.CommentListModel_Factory;
import com.quatatra.etamine.mvp.presenter.CommentListPresenter;
import com.quatatra.etamine.mvp.presenter.CommentListPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.CommentActivity;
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
public final class DaggerCommentListComponent implements CommentListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<CommentListModel> commentListModelProvider;
  private Provider<CommentListContract.Model> provideUserModelProvider;
  private Provider<CommentListContract.View> provideUserViewProvider;
  private Provider<CommentListPresenter> commentListPresenterProvider;

  private DaggerCommentListComponent(CommentListModule commentListModuleParam, AppComponent appComponentParam) {
    initialize(commentListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before the next create call uses it, since the factory keeps
  // the reference it receives; the sequence therefore follows the dependencies from the app
  // component down to the presenter.
  private void initialize(final CommentListModule commentListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.commentListModelProvider = DoubleCheck.provider(CommentListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(CommentListModule_ProvideUserModelFactory.create(commentListModuleParam, commentListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(CommentListModule_ProvideUserViewFactory.create(commentListModuleParam));
    // The presenter depends on the cached Model and View providers and the uncached error handler
    // adapter; its own DoubleCheck makes later get() calls return the first presenter.
    this.commentListPresenterProvider = DoubleCheck.provider(CommentListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CommentActivity instance) {
    // Triggers construction of everything on first use; reusing the component for a second
    // activity would inject the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, commentListPresenterProvider.get());
  }

  // Each get() calls the app component afresh; caching happens in the model provider that consumes
  // it.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails fast with NullPointerException and this message if the app component returns null.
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

  public static final class Builder {
    private CommentListModule commentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // Rejects null with NullPointerException right away; returns the builder so setters chain.
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentListComponent build() {
      // Either requirement left unset throws IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(commentListModule, CommentListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentListComponent(commentListModule, appComponent);
    }
  }
}
