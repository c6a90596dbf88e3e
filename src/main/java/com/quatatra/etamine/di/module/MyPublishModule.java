/*
 * Binds the MyPublish view given to the constructor and the injected MyPublishModel to their
 * contract types. Both bindings carry FragmentScope, so a component of that scope reuses one
 * instance of each.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.model.MyPublishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPublishModule {
    private MyPublishContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MyPublishModule(MyPublishContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyPublishContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MyPublishContract.Model provideUserModel(MyPublishModel model) {
        // Only narrows the type; the object is whatever the graph supplies for MyPublishModel.
        return model;
    }
}
