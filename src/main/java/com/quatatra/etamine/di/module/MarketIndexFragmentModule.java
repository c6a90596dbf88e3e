/*
 * Dagger module for the market index fragment: it keeps the view passed to its constructor and
 * exposes it, together with an injected MarketIndexFragmentModel, as the two
 * MarketIndexFragmentContract bindings, both under FragmentScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.model.MarketIndexFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketIndexFragmentModule {
    private MarketIndexFragmentContract.View view;

    /**
     * 构建MarketIndexFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketIndexFragmentModule(MarketIndexFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MarketIndexFragmentContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MarketIndexFragmentContract.Model provideUserModel(MarketIndexFragmentModel model) {
        // Upcasts the injected model to its contract; no wrapping or copying.
        return model;
    }
}
