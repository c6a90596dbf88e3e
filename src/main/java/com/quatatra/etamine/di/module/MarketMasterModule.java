/*
 * Dagger module that binds MarketMasterContract.View to the instance passed in and
 * MarketMasterContract.Model to an injected MarketMasterModel, both marked ActivityScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.market.model.MarketMasterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketMasterModule {
    private MarketMasterContract.View view;

    /**
     * 构建MarketMasterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketMasterModule(MarketMasterContract.View view) {
        // Stored only here; there is no setter, so the view is fixed for the module's lifetime.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketMasterContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MarketMasterContract.Model provideUserModel(MarketMasterModel model) {
        return model;
    }
}
