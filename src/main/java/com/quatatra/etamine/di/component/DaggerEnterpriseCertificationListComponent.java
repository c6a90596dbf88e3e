/*
 * Builds, on demand and once per component instance, the objects behind the attestation fragments.
 * These are a model backed by the app component's repository manager, the module's contract model
 * and view, and a presenter made from those plus the app's RxErrorHandler. The Builder takes the
 * module and the app component, and the constructor wires lazy providers in dependency order.
 * Nothing is created until an inject call asks for the presenter. Both inject methods read one
 * cached provider, so fragments injected through the same component share one presenter.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.EnterpriseCertificationListModule;
import com.quatatra.etamine.di.module.EnterpriseCertificationListModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.EnterpriseCertificationListModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.model.EnterpriseCertificationListModel;
import com.quatatra.etamine.mvp.model.EnterpriseCertificationListModel_Factory;
import com.quatatra.etamine.mvp.presenter.EnterpriseCertificationListPresenter;
import com.quatatra.etamine.mvp.presenter.EnterpriseCertificationListPresenter_Factory;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRecordFragment;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRelevanceFragment;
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
public final class DaggerEnterpriseCertificationListComponent implements EnterpriseCertificationListComponent {
  // Assigned once in initialize. The model, contract and presenter providers are DoubleCheck
  // wrappers, so each yields a single instance for this component's life.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<EnterpriseCertificationListModel> enterpriseCertificationListModelProvider;
  private Provider<EnterpriseCertificationListContract.Model> provideUserModelProvider;
  private Provider<EnterpriseCertificationListContract.View> provideUserViewProvider;
  private Provider<EnterpriseCertificationListPresenter> enterpriseCertificationListPresenterProvider;

  private DaggerEnterpriseCertificationListComponent(EnterpriseCertificationListModule enterpriseCertificationListModuleParam, AppComponent appComponentParam) {
    initialize(enterpriseCertificationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call captures the current value of the field it is given, so every provider must
  // be assigned before the line that wraps it. Moving the presenter line up would hand its factory
  // nulls.
  private void initialize(final EnterpriseCertificationListModule enterpriseCertificationListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck builds the object on the first get and returns that same object on every later
    // get.
    this.enterpriseCertificationListModelProvider = DoubleCheck.provider(EnterpriseCertificationListModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(EnterpriseCertificationListModule_ProvideUserModelFactory.create(enterpriseCertificationListModuleParam, enterpriseCertificationListModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(EnterpriseCertificationListModule_ProvideUserViewFactory.create(enterpriseCertificationListModuleParam));
    // Built last from the contract model, the view and the error handler. Its first get pulls the
    // whole chain down to the repository manager.
    this.enterpriseCertificationListPresenterProvider = DoubleCheck.provider(EnterpriseCertificationListPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  // This get is what first builds the chain; the presenter then goes into the fragment's
  // mPresenter member.
  @Override
  public void inject(AttestationRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, enterpriseCertificationListPresenterProvider.get());
  }

  // Uses the same cached provider as the record fragment, so both fragments receive one presenter
  // instance from this component.
  @Override
  public void inject(AttestationRelevanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, enterpriseCertificationListPresenterProvider.get());
  }

  // Adapts the app component's repositoryManager to a Provider with no cache of its own, so each
  // get asks the app component again.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if the app component returns null.
     */
    @Override
    public IRepositoryManager get() {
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
    private EnterpriseCertificationListModule enterpriseCertificationListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException rather than later at build.
     */
    public Builder enterpriseCertificationListModule(EnterpriseCertificationListModule enterpriseCertificationListModule) {
      this.enterpriseCertificationListModule = Preconditions.checkNotNull(enterpriseCertificationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with fresh caches, so two builds give separate presenters.
     */
    public EnterpriseCertificationListComponent build() {
      // Throws IllegalStateException for an input whose setter was never called; the module is
      // checked first.
      Preconditions.checkBuilderRequirement(enterpriseCertificationListModule, EnterpriseCertificationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterpriseCertificationListComponent(enterpriseCertificationListModule, appComponent);
    }
  }
}
