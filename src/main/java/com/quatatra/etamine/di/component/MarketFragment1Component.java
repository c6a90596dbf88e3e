/*
 * Dagger component built over MarketFragment1Module, BannerModule and AppComponent. It injects
 * three market fragments and one activity, all from the same graph. Because both scopes are
 * declared, scoped bindings in either module are cached per component instance. Targets injected
 * through one shared instance therefore receive the same scoped objects.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketFragment1Module;
import com.quatatra.etamine.market.MarketMasterDetailActivity;
import com.quatatra.etamine.market.fragment.MarketFragment1;
import com.quatatra.etamine.market.fragment.MarketHeadlineFragment;
import com.quatatra.etamine.market.fragment.MarketMasterFragment;

import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MarketFragment1Module.class, BannerModule.class})
public interface MarketFragment1Component {
    // Each overload fills only the @Inject members declared on its argument's type.
    void inject(MarketFragment1 fragment);
    void inject(MarketHeadlineFragment fragment);
    void inject(MarketMasterFragment fragment);

    // This is the one activity target here, injected from the same modules as the fragments,
    // including the banner bindings.
    void inject(MarketMasterDetailActivity activity);
}
