/*
 * Dagger module for a circles list fragment. It provides the constructor's view and binds
 * CirclesListModel to CirclesListContract.Model, with both bindings in the fragment scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.model.CirclesListModel;

import dagger.Provides;

@dagger.Module
public class CirclesListModule {
    private CirclesListContract.View view;

    /**
     * 构建CirclesListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CirclesListModule(CirclesListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CirclesListContract.View provideUserView() {
        // Returns the constructor argument unchanged. If it was null, the view factory throws when
        // asked.
        return this.view;
    }


    @FragmentScope
    @Provides
    CirclesListContract.Model provideUserModel(CirclesListModel model) {
        // Widens the injected CirclesListModel to the contract interface. No new object is made
        // here.
        return model;
    }

}
