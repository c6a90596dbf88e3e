/*
 * Dagger module that exposes the StoreContract.View given to its constructor and binds
 * StoreContract.Model to an injected FindGoodsModel, both under fragment scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.model.FindGoodsModel;

import dagger.Provides;

@dagger.Module
public class StoreModule {
    private StoreContract.View view;

    public StoreModule(StoreContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StoreContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StoreContract.Model provideUserModel(FindGoodsModel model) {
        return model;
    }
}
