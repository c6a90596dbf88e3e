/*
 * Dagger module for the BuriedPoint feature. It supplies the view passed into its constructor and
 * binds BuriedPointModel to BuriedPointContract.Model, each within the activity scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.model.BuriedPointModel;

import dagger.Provides;

@dagger.Module
public class BuriedPointModule {
    private BuriedPointContract.View view;

    /**
     * 构建BuriedPointModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuriedPointModule(BuriedPointContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuriedPointContract.View provideUserView() {
        // Returns the constructor argument as is. A null value causes the view factory's null
        // check to throw.
        return this.view;
    }


    @ActivityScope
    @Provides
    BuriedPointContract.Model provideUserModel(BuriedPointModel model) {
        // Widens the injected BuriedPointModel to the contract type. No new object is made here.
        return model;
    }

}
