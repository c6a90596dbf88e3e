/*
 * Dagger module that exposes the fragment's view, captured at construction, and an injected
 * MarketFragment1Model as the two MarketFragment1Contract bindings under FragmentScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.market.model.MarketFragment1Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketFragment1Module {
    private MarketFragment1Contract.View view;

    /**
     * 构建MarketFragment1Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MarketFragment1Module(MarketFragment1Contract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MarketFragment1Contract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MarketFragment1Contract.Model provideUserModel(MarketFragment1Model model) {
        return model;
    }
}
