/*
 * Dagger module binding the goods-comparison contract. The View comes from the constructor
 * argument, and the Model is the CompareGoodsModel the graph builds. An activity-scoped component
 * holds one of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.CompareGoodsModel;

import dagger.Provides;

/**
 * @ClassName: CompareModule
 */
@dagger.Module
public class CompareModule {
    private CompareGoodsContract.View view;

    /**
     * 构建CompareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompareModule(CompareGoodsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompareGoodsContract.View provideUserView() {
        // Returns the same stored reference on every call; a null here is caught only by the
        // factory's check.
        return this.view;
    }

    @ActivityScope
    @Provides
    CompareGoodsContract.Model provideUserModel(CompareGoodsModel model) {
        return model;
    }
}
