/*
 * Binds the market screen's View and Model under FragmentScope. The view is fixed at construction,
 * and MarketActivityModel is exposed as the Model interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.market.model.MarketActivityModel;

import dagger.Provides;

@dagger.Module
public class MarketActivityModule {
    private MarketActivityContract.View view;

    /**
     * 构建MarketActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public MarketActivityModule(MarketActivityContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MarketActivityContract.View provideUserView() {
        return this.view;
    }


    /**
     * Returns the component-supplied model unchanged, so one scoped instance serves every Model
     * request within a component.
     */
    @FragmentScope
    @Provides
    MarketActivityContract.Model provideUserModel(MarketActivityModel model) {
        return model;
    }
}
