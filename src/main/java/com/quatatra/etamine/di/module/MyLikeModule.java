/*
 * Dagger module that keeps the MyLikeContract.View passed to its constructor and supplies it,
 * along with an injected MyLikeModel as MyLikeContract.Model, under FragmentScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.model.MyLikeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyLikeModule {
    private MyLikeContract.View view;

    /**
     * 构建MyLikeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyLikeModule(MyLikeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyLikeContract.View provideUserView() {
        // A null view passes through here unchecked.
        return this.view;
    }


    @FragmentScope
    @Provides
    MyLikeContract.Model provideUserModel(MyLikeModel model) {
        return model;
    }
}
