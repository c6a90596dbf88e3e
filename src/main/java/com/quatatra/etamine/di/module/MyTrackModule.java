/*
 * Binds the MyTrack view passed to the constructor and the injected MyTrackModel to the MyTrack
 * contract types. Both are FragmentScope bindings, reused within one component of that scope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.MyTrackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyTrackModule {
    private MyTrackContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MyTrackModule(MyTrackContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyTrackContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MyTrackContract.Model provideUserModel(MyTrackModel model) {
        // Returns the same object it receives, typed as the contract.
        return model;
    }
}
