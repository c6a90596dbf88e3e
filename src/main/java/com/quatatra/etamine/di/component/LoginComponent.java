/*
 * Dagger component that injects four login and registration activities from LoginModule and
 * AppComponent. Each overload fills the @Inject members of one activity type. ActivityScope
 * bindings are shared only among targets injected through the same component instance, so each
 * screen that builds its own instance gets its own copies.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    /**
     * The overload is chosen by the argument's static type, so a subclass passed as its parent
     * type would only get the parent's members injected.
     */
    void inject(LoginAccountActivity activity);

    void inject(RegisterCheckCodeActivity activity);

    void inject(RegisterSetPasswordActivity activity);

    void inject(LoginActivity activity);
}
