/*
 * Dagger component that injects four user-info activities from UserInfoModule,
 * AddressActivityModule and AppComponent. The four are the main screen and its name, nickname and
 * signature editors. ActivityScope bindings are cached per component instance, so screens share
 * scoped objects only when injected through the same instance. Each overload fills just its own
 * type's @Inject members.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.UserInfoModule;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNickNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoSignatureActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {UserInfoModule.class, AddressActivityModule.class})
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);

    void inject(UserInfoNickNameActivity activity);

    void inject(UserInfoNameActivity activity);

    void inject(UserInfoSignatureActivity activity);
}
