/*
 * Builds the object graph that gives MessageCenterFragment its MessagePresenter. The builder
 * collects a MessageModule and the AppComponent, and build() checks them before the constructor
 * wires every provider once in initialize. Nothing is created until inject asks for the presenter.
 * That first request pulls the contract model, which pulls MessageModel, which asks the app
 * component for the repository manager; the contract view and the error handler are resolved
 * alongside. Every link except the two app-component adapters is cached, so one component instance
 * hands out a single presenter however often inject runs.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.MessageModule;
import com.quatatra.etamine.di.module.MessageModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.MessageModule_ProvideUserViewFactory;
import com.quatatra.etamine.home.fragment.MessageCenterFragment;
import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.MessageModel;
import com.quatatra.etamine.mvp.model.MessageModel_Factory;
import com.quatatra.etamine.mvp.presenter.MessagePresenter;
import com.quatatra.etamine.mvp.presenter.MessagePresenter_Factory;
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
public final class DaggerMessageComponent implements MessageComponent {
  // Not wrapped in DoubleCheck, so each get() calls appComponent.repositoryManager() again rather
  // than keeping the result here.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  // Cached MessageModel; the contract-model binding below takes its value from this provider.
  private Provider<MessageModel> messageModelProvider;
  private Provider<MessageContract.Model> provideUserModelProvider;
  private Provider<MessageContract.View> provideUserViewProvider;
  private Provider<MessagePresenter> messagePresenterProvider;

  // Private, so instances come only from Builder.build() after its required-argument checks have
  // passed.
  private DaggerMessageComponent(MessageModule messageModuleParam, AddressActivityModule addressActivityModuleParam, AppComponent appComponentParam) {
    initialize(messageModuleParam, addressActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of these assignments matters: each provider wraps fields assigned on earlier lines,
  // so moving a line above its dependency would hand a factory a still-null field.
  // DoubleCheck.provider builds its value on the first get() and returns that same object
  // afterwards, under a lock, so concurrent first calls still share one instance.
  private void initialize(final MessageModule messageModuleParam, final AddressActivityModule addressActivityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(MessageModule_ProvideUserModelFactory.create(messageModuleParam, messageModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(MessageModule_ProvideUserViewFactory.create(messageModuleParam));
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MessageCenterFragment instance) {
    // The first get() runs the whole chain from initialize; later calls return the cached
    // presenter, so fragments injected from the same component share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
  }

  // Adapts the app component's repositoryManager() accessor into a Provider so the model factory
  // can request it lazily, only when the chain is first resolved.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, checkNotNull throws a NullPointerException with this
      // message instead of letting null reach the model.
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
      // Same null guard as the repository manager: a null error handler fails here rather than
      // inside the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The setters can be called in any order and more than once; the last value passed wins.
  public static final class Builder {
    private MessageModule messageModule;

    private AddressActivityModule addressActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageModule(MessageModule messageModule) {
      // A null argument fails at once with a NullPointerException, at the call that passed it
      // rather than later in build().
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder addressActivityModule(AddressActivityModule addressActivityModule) {
      this.addressActivityModule = Preconditions.checkNotNull(addressActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if this module or
      // the app component was never set.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(messageModule, addressActivityModule, appComponent);
    }
  }
}
