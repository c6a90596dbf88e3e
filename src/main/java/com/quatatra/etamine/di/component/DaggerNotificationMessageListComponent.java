/*
 * Creates and caches the collaborators behind NotificationMessageListActivity and injects the
 * activity's presenter. Construction goes through the Builder, which needs both a
 * NotificationMessageListModule and an AppComponent. The constructor then calls initialize to
 * chain the providers. NotificationMessageListModel is built from the AppComponent's repository
 * manager and exposed by the module as the contract Model. The module also provides the View, and
 * NotificationMessageListPresenter combines that Model, that View and the shared RxErrorHandler.
 * Each object wrapped in DoubleCheck is created once per component on first use and reused after
 * that.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.NotificationMessageListModule;
import com.quatatra.etamine.di.module.NotificationMessageListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.NotificationMessageListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.model.NotificationMessageListModel;
import com.quatatra.etamine.mvp.model.NotificationMessageListModel_Factory;
import com.quatatra.etamine.mvp.presenter.NotificationMessageListPresenter;
import com.quatatra.etamine.mvp.presenter.NotificationMessageListPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNotificationMessageListComponent implements NotificationMessageListComponent {
  private Provider<NotificationMessageListModel> notificationMessageListModelProvider;

  private Provider<NotificationMessageListContract.Model> provideUserModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NotificationMessageListContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NotificationMessageListPresenter> notificationMessageListPresenterProvider;

  private DaggerNotificationMessageListComponent(
      NotificationMessageListModule notificationMessageListModuleParam,
      AppComponent appComponentParam) {

    initialize(notificationMessageListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the provider references
   * it receives when created. For example, the presenter factory on the last line needs the model,
   * view and error-handler providers to be assigned already. Reordering these lines could leave a
   * factory holding null.
   */
  private void initialize(final NotificationMessageListModule notificationMessageListModuleParam,
      final AppComponent appComponentParam) {
    // Every get() on this wrapper calls the AppComponent again. Its only consumer is the cached
    // model provider, so the repository manager is requested once per component.
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.notificationMessageListModelProvider = DoubleCheck.provider(NotificationMessageListModel_Factory.create(repositoryManagerProvider));

    this.provideUserModelProvider = DoubleCheck.provider(NotificationMessageListModule_ProvideUserModelFactory.create(notificationMessageListModuleParam, notificationMessageListModelProvider));

    this.provideUserViewProvider = DoubleCheck.provider(NotificationMessageListModule_ProvideUserViewFactory.create(notificationMessageListModuleParam));

    // Like the repository wrapper, this one does no caching. The presenter provider that uses it
    // is cached, so it is also read once per component.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    this.notificationMessageListPresenterProvider = DoubleCheck.provider(NotificationMessageListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(NotificationMessageListActivity activity) {
    injectNotificationMessageListActivity(activity);
  }

  private NotificationMessageListActivity injectNotificationMessageListActivity(
      NotificationMessageListActivity instance) {
    // The first inject through this component builds the presenter and everything under it. A
    // second inject, for example into a recreated activity, reuses that same presenter instead of
    // making a new one.
    BaseActivity_MembersInjector.<NotificationMessageListPresenter>injectMPresenter(instance, notificationMessageListPresenterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message when the AppComponent yields null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields start as null. The setters reject null arguments, and build fails with
   * IllegalStateException if either setter was not called, naming the missing class.
   */
  public static final class Builder {
    private NotificationMessageListModule notificationMessageListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder notificationMessageListModule(
        NotificationMessageListModule notificationMessageListModule) {
      this.notificationMessageListModule = Preconditions.checkNotNull(notificationMessageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationMessageListComponent build() {
      Preconditions.checkBuilderRequirement(notificationMessageListModule, NotificationMessageListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationMessageListComponent(notificationMessageListModule, appComponent);
    }
  }
}
