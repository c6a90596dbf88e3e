/*
 * Creates the InquiryDetailPresenter for InquiryDetailActivity and keeps one copy per component. A
 * chain of providers runs from the app component's repository manager to InquiryDetailModel,
 * through the module's contract model and view, to the presenter. The presenter also receives the
 * app's RxErrorHandler. The Builder must be given both the module and the app component, and
 * creation waits until inject reads the presenter provider.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.InquiryDetailModule;
import com.quatatra.etamine.di.module.InquiryDetailModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.InquiryDetailModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.model.InquiryDetailModel;
import com.quatatra.etamine.mvp.model.InquiryDetailModel_Factory;
import com.quatatra.etamine.mvp.presenter.InquiryDetailPresenter;
import com.quatatra.etamine.mvp.presenter.InquiryDetailPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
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
public final class DaggerInquiryDetailComponent implements InquiryDetailComponent {
  // Plain delegating providers; their values come fresh from the app component on each get.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // This and the three providers below are DoubleCheck wrappers, each making its object on the
  // first get and returning it afterwards.
  private Provider<InquiryDetailModel> inquiryDetailModelProvider;
  private Provider<InquiryDetailContract.Model> provideUserModelProvider;
  private Provider<InquiryDetailContract.View> provideUserViewProvider;
  private Provider<InquiryDetailPresenter> inquiryDetailPresenterProvider;

  private DaggerInquiryDetailComponent(InquiryDetailModule inquiryDetailModuleParam, AppComponent appComponentParam) {
    initialize(inquiryDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Links providers without building anything. Keep the order, since each factory keeps the
  // provider references it receives, and a field assigned later would still be null to it.
  private void initialize(final InquiryDetailModule inquiryDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.inquiryDetailModelProvider = DoubleCheck.provider(InquiryDetailModel_Factory.create(repositoryManagerProvider));
    // The module produces the contract model from the cached InquiryDetailModel provider.
    this.provideUserModelProvider = DoubleCheck.provider(InquiryDetailModule_ProvideUserModelFactory.create(inquiryDetailModuleParam, inquiryDetailModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(InquiryDetailModule_ProvideUserViewFactory.create(inquiryDetailModuleParam));
    this.inquiryDetailPresenterProvider = DoubleCheck.provider(InquiryDetailPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // The first call builds the chain and stores the presenter into the activity's mPresenter; later
  // calls on the same component reuse that presenter.
  @Override
  public void inject(InquiryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inquiryDetailPresenterProvider.get());
  }

  // Adapts the app component's repositoryManager to a Provider. Each get calls it again and
  // rejects null with NullPointerException.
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

  // Same adapter for the app's RxErrorHandler, used only by the presenter factory.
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

  // Both setters refuse null immediately, and calling one again replaces its value.
  public static final class Builder {
    private InquiryDetailModule inquiryDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inquiryDetailModule(InquiryDetailModule inquiryDetailModule) {
      this.inquiryDetailModule = Preconditions.checkNotNull(inquiryDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module, then the app component, and throws IllegalStateException for one never
     * set. Each successful call yields a separate component and presenter.
     */
    public InquiryDetailComponent build() {
      Preconditions.checkBuilderRequirement(inquiryDetailModule, InquiryDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInquiryDetailComponent(inquiryDetailModule, appComponent);
    }
  }
}
