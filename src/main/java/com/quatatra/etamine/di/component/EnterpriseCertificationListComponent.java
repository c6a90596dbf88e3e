/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and
 * EnterpriseCertificationListModule.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.EnterpriseCertificationListModule;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRecordFragment;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRelevanceFragment;

import dagger.Component;

@FragmentScope
@Component(modules = EnterpriseCertificationListModule.class, dependencies = AppComponent.class)
public interface EnterpriseCertificationListComponent {
    /**
     * Both fragment types are injected from one binding set, so they receive objects of the same
     * types.
     */
    void inject(AttestationRecordFragment fragment);

    void inject(AttestationRelevanceFragment fragment);

}
