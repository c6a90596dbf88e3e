/*
 * Dagger module that gives an address screen's presenter its view and model. The view is the
 * object passed to the constructor, and the Model is the AddressActivityModel bound to its
 * contract type. Both bindings are activity-scoped.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.address.AddressActivityContract;
import com.quatatra.etamine.address.AddressActivityModel;

import dagger.Provides;

@dagger.Module
public class AddressActivityModule {
    private AddressActivityContract.View view;

    /**
     * 构建AddressActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddressActivityModule(AddressActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressActivityContract.View provideUserView() {
        // Returns the constructor argument unchanged. If that argument was null, the checking
        // factory throws when the view is requested.
        return this.view;
    }


    @ActivityScope
    @Provides
    AddressActivityContract.Model provideUserModel(AddressActivityModel model) {
        // Only widens the injected AddressActivityModel to the contract interface, so consumers
        // depend on the interface rather than on the class.
        return model;
    }

}
