/*
 * Supplies SearchActivity with a SearchPresenter. build() requires a SearchModule and an
 * AppComponent. initialize() links providers so that the presenter receives the module's Model and
 * View bindings and the AppComponent's RxErrorHandler. The Model binding is fed by a SearchModel
 * created over the repository manager. Cached providers create objects on first request, at
 * inject() time, and reuse them for the component's lifetime.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.SearchModule;
import com.quatatra.etamine.di.module.SearchModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.SearchModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.bean.SearchModel;
import com.quatatra.etamine.mvp.model.bean.SearchModel_Factory;
import com.quatatra.etamine.mvp.presenter.SearchPresenter;
import com.quatatra.etamine.mvp.presenter.SearchPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "UnusedDeclaration",
  "ALL"
})
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // The concrete SearchModel, taken from the model.bean package; its factory takes only the
  // repository manager provider, and the result is cached per component.
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideUserModelProvider;

  private Provider<SearchContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {

    initialize(searchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor; each assignment uses fields set by earlier lines, so the
  // presenter line has to stay last.
  @SuppressWarnings("unchecked")
  private void initialize(
      final SearchModule searchModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));

    // The presenter sees the contract's Model binding, which comes from the module method given
    // the cached SearchModel provider.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideUserModelFactory.create(searchModuleParam, searchModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(SearchModule_ProvideUserViewFactory.create(searchModuleParam));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  // The first call builds the full chain; later calls on this component return the same presenter,
  // since the presenter provider itself is cached.
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null straight away with NullPointerException.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException if either setter was skipped; each call returns a new component with
     * empty caches.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looked up on demand; a null from the AppComponent throws NullPointerException with this
      // message.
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
      // Same null check for the error handler, reached only when a presenter is being built.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
