/*
 * Supplies the GoodsListContract bindings: it returns the View given to the constructor, and it
 * exposes the concrete GoodsListModel as the Model interface, with both bindings in activity
 * scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.model.GoodsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsListModule {
    private GoodsListContract.View view;

    /**
     * 构建GoodsListModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public GoodsListModule(GoodsListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsListContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsListContract.Model provideUserModel(GoodsListModel model) {
        // The same object is returned, and only its static type changes to
        // GoodsListContract.Model.
        return model;
    }
}
