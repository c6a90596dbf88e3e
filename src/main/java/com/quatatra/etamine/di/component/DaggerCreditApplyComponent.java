/*
 * Provides a credit-application component that needs only an AppComponent and holds no providers.
 * Its builder still accepts a CreditApplyModule for callers that pass one, but build checks only
 * the AppComponent.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.di.module.CreditApplyModule;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"
})
public final class DaggerCreditApplyComponent implements CreditApplyComponent {

    private DaggerCreditApplyComponent(AppComponent appComponentParam) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null with a NullPointerException but does not store the module, so build
         * succeeds whether or not this is called.
         */
        @Deprecated
        public Builder creditApplyModule(CreditApplyModule creditApplyModuleParam) {
            if (creditApplyModuleParam == null) {
                throw new NullPointerException("creditApplyModule");
            }

            return this;
        }

        /**
         * Required input; null throws a NullPointerException naming appComponent.
         */
        public Builder appComponent(AppComponent appComponentParam) {
            if (appComponentParam == null) {
                throw new NullPointerException("appComponent");
            }

            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * The only failure is a missing AppComponent, which throws IllegalStateException with its
         * canonical name plus " must be set"; every call returns a new component.
         */
        public CreditApplyComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreditApplyComponent(appComponent);
        }
    }

}
