/*
 * Dagger module for the market news fragment that supplies the view instance it was constructed
 * with and maps an injected MarketNewsFragmentModel onto MarketNewsFragmentContract.Model, both
 * under FragmentScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.market.model.MarketNewsFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketNewsFragmentModule {
    private MarketNewsFragmentContract.View view;

    /**
     * 构建MarketNewsFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketNewsFragmentModule(MarketNewsFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MarketNewsFragmentContract.View provideUserView() {
        // The same object given to the constructor; no copy is made.
        return this.view;
    }


    @FragmentScope
    @Provides
    MarketNewsFragmentContract.Model provideUserModel(MarketNewsFragmentModel model) {
        return model;
    }
}
