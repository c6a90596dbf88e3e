/*
 * Assembles the presenter for InquiryManageFragment from a lazily built chain held for the life of
 * one component instance. The app component contributes its repository manager, used by
 * InquiryManageFragmentModel, and its RxErrorHandler, used by the presenter. The module
 * contributes the contract model, made from that model, and the view. The Builder checks its
 * inputs, the constructor calls initialize to link the providers, and the first inject does the
 * actual construction.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.InquiryManageFragmentModule;
import com.quatatra.etamine.di.module.InquiryManageFragmentModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.InquiryManageFragmentModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.model.InquiryManageFragmentModel;
import com.quatatra.etamine.mvp.model.InquiryManageFragmentModel_Factory;
import com.quatatra.etamine.mvp.presenter.InquiryManageFragmentPresenter;
import com.quatatra.etamine.mvp.presenter.InquiryManageFragmentPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.InquiryManageFragment;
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
public final class DaggerInquiryManageFragmentComponent implements InquiryManageFragmentComponent {
  // Written only in initialize. Inject reads just the presenter provider, and the others are
  // reached through it.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // From here on each provider is DoubleCheck-wrapped, so the model, contract model, view and
  // presenter each exist once per component.
  private Provider<InquiryManageFragmentModel> inquiryManageFragmentModelProvider;
  private Provider<InquiryManageFragmentContract.Model> provideUserModelProvider;
  private Provider<InquiryManageFragmentContract.View> provideUserViewProvider;
  private Provider<InquiryManageFragmentPresenter> inquiryManageFragmentPresenterProvider;

  private DaggerInquiryManageFragmentComponent(InquiryManageFragmentModule inquiryManageFragmentModuleParam, AppComponent appComponentParam) {
    initialize(inquiryManageFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order is required: a factory stores the provider references it is handed, so a field must be
  // assigned before any later line passes it on.
  private void initialize(final InquiryManageFragmentModule inquiryManageFragmentModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.inquiryManageFragmentModelProvider = DoubleCheck.provider(InquiryManageFragmentModel_Factory.create(repositoryManagerProvider));
    // The module receives the cached model provider and returns the contract model.
    this.provideUserModelProvider = DoubleCheck.provider(InquiryManageFragmentModule_ProvideUserModelFactory.create(inquiryManageFragmentModuleParam, inquiryManageFragmentModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(InquiryManageFragmentModule_ProvideUserViewFactory.create(inquiryManageFragmentModuleParam));
    this.inquiryManageFragmentPresenterProvider = DoubleCheck.provider(InquiryManageFragmentPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // Reading the presenter here builds everything on the first call. The presenter is then placed
  // into the fragment's mPresenter member, and further injects from this component reuse it.
  @Override
  public void inject(InquiryManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, inquiryManageFragmentPresenterProvider.get());
  }

  // No cache of its own: each get queries the app component, and a null result raises
  // NullPointerException with the message below.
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

  // Same shape for the RxErrorHandler passed to the presenter factory.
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

  // Gathers the module and the app component in any order, and each setter rejects null straight
  // away.
  public static final class Builder {
    private InquiryManageFragmentModule inquiryManageFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inquiryManageFragmentModule(InquiryManageFragmentModule inquiryManageFragmentModule) {
      this.inquiryManageFragmentModule = Preconditions.checkNotNull(inquiryManageFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set, testing the
     * module first. Every call returns a new component, so its presenter is not shared with
     * earlier builds.
     */
    public InquiryManageFragmentComponent build() {
      Preconditions.checkBuilderRequirement(inquiryManageFragmentModule, InquiryManageFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInquiryManageFragmentComponent(inquiryManageFragmentModule, appComponent);
    }
  }
}
