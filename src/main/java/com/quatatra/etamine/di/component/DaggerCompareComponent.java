/*
 * Supplies the goods comparison detail screen with its presenter: a CompareModule and an
 * AppComponent feed a provider chain that ends in a CompareGoodsPresenter, which inject sets on a
 * CompareGoodsDetailActivity. Builder.build checks the inputs and the private constructor hands
 * them to initialize. initialize then links the repository manager, model, view, error handler and
 * presenter providers in that order. Objects are made lazily on the first inject, and the
 * DoubleCheck-wrapped ones stay cached per component.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.quatatra.etamine.di.module.CompareModule;
import com.quatatra.etamine.di.module.CompareModule_ProvideUserModelFactory;
import com.quatatra.etamine.di.module.CompareModule_ProvideUserViewFactory;
import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.CompareGoodsModel;
import com.quatatra.etamine.mvp.model.CompareGoodsModel_Factory;
import com.quatatra.etamine.mvp.presenter.CompareGoodsPresenter;
import com.quatatra.etamine.mvp.presenter.CompareGoodsPresenter_Factory;
import com.quatatra.etamine.mvp.ui.activity.CompareGoodsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"
})
public final class DaggerCompareComponent implements CompareComponent {
    // What the presenter receives as its Model: the module's output, computed once from a single
    // memoized CompareGoodsModel.
    private Provider<CompareGoodsContract.Model> provideUserModelProvider;

    private Provider<CompareGoodsModel> compareGoodsModelProvider;

    private Provider<CompareGoodsContract.View> provideUserViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CompareGoodsPresenter> compareGoodsPresenterProvider;

    // Reached only through Builder.build, after both inputs have been checked.
    private DaggerCompareComponent(
            CompareModule compareModuleParam,
            AppComponent appComponentParam) {
        initialize(compareModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // The presenter statement comes last because its factory captures the three provider fields as
    // they stand; placed earlier, it would capture nulls.
    @SuppressWarnings("MethodLength")
    private void initialize(
            final CompareModule compareModuleParam,
            final AppComponent appComponentParam) {
        // Read from the inside out: AppComponent, then the repository manager provider, then the
        // CompareGoodsModel factory, the memoized model, the module's model method, and a second
        // memoizing wrapper.
        this.provideUserModelProvider =
                DoubleCheck.provider(
                        CompareModule_ProvideUserModelFactory.create(
                                compareModuleParam,
                                compareGoodsModelProvider =
                                        DoubleCheck.provider(
                                                CompareGoodsModel_Factory.create(
                                                        repositoryManagerProvider =
                                                                new RepositoryManagerProvider(
                                                                        appComponentParam)))));

        this.provideUserViewProvider =
                DoubleCheck.provider(CompareModule_ProvideUserViewFactory.create(compareModuleParam));

        // Uncached; every get goes back to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

        // With DoubleCheck, repeated inject calls on this component, for example injecting the
        // activity twice, receive the same presenter.
        this.compareGoodsPresenterProvider =
                DoubleCheck.provider(
                        CompareGoodsPresenter_Factory.create(
                                provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(CompareGoodsDetailActivity compareGoodsDetailActivity) {
        injectCompareGoodsDetailActivity(compareGoodsDetailActivity);
    }

    private CompareGoodsDetailActivity injectCompareGoodsDetailActivity(
            CompareGoodsDetailActivity instance) {
        // The presenter lands in the field the base activity declares, set through its member
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, compareGoodsPresenterProvider.get());
        return instance;
    }

    // The module and the AppComponent are both required. Setters fail fast on null with a
    // NullPointerException, and a repeated setter call overwrites the earlier value.
    public static final class Builder {
        private CompareModule compareModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder compareModule(CompareModule compareModuleParam) {
            if (compareModuleParam == null) {
                throw new NullPointerException("compareModule");
            }

            this.compareModule = compareModuleParam;
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            if (appComponentParam == null) {
                throw new NullPointerException("appComponent");
            }

            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * A missing module is reported before a missing AppComponent; the message is the class's
         * canonical name followed by " must be set".
         */
        public CompareComponent build() {
            if (compareModule == null) {
                throw new IllegalStateException(CompareModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCompareComponent(compareModule, appComponent);
        }
    }

    // Turns appComponent.repositoryManager() into a Provider and rejects a null result with a
    // NullPointerException; there is no caching at this level.
    private static class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Turns appComponent.rxErrorHandler() into a Provider with the same null rejection and no
    // caching.
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
