/*
 * Declares an activity-scoped Dagger component that injects GoodsListActivity using
 * GoodsListModule plus the bindings AppComponent exposes.
 */
package com.quatatra.etamine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.di.module.GoodsListModule;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsListModule.class, dependencies = AppComponent.class)
public interface GoodsListComponent {
    void inject(GoodsListActivity activity);
}
