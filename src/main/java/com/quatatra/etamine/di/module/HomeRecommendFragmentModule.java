/*
 * Binds the home recommend screen's View and Model for fragment-scoped injection. The view is
 * handed in when the module is built, and the concrete model is bound to its contract interface.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.home.model.HomeRecommendFragmentModel;

import dagger.Provides;

@dagger.Module
public class HomeRecommendFragmentModule {
    private HomeRecommendFragmentContract.View view;

    /**
     * 构建HomeRecommendFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 方法的参数
     */
    public HomeRecommendFragmentModule(HomeRecommendFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeRecommendFragmentContract.View provideUserView() {
        return this.view;
    }


    /**
     * The component supplies the concrete model from its own binding. Returning it unchanged makes
     * it the answer wherever the Model interface is requested.
     */
    @FragmentScope
    @Provides
    HomeRecommendFragmentContract.Model provideUserModel(HomeRecommendFragmentModel model) {
        return model;
    }
}
