/*
 * Supplies the HomeOrderFragmentContract bindings: it returns the View given to the constructor,
 * and it exposes the concrete HomeOrderFragmentModel as the Model interface, with both bindings
 * scoped to the fragment instead of the activity.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;
import com.quatatra.etamine.mvp.model.HomeOrderFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeOrderFragmentModule {
    private HomeOrderFragmentContract.View view;

    /**
     * 构建HomeOrderFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public HomeOrderFragmentModule(HomeOrderFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeOrderFragmentContract.View provideUserView() {
        return this.view;
    }

    /**
     * With fragment scope, one HomeOrderFragmentModel serves all injections within the same
     * fragment-scoped component.
     */
    @FragmentScope
    @Provides
    HomeOrderFragmentContract.Model provideUserModel(HomeOrderFragmentModel model) {
        return model;
    }
}
