/*
 * Dagger module for a category list fragment. It provides the view supplied to the constructor and
 * binds CategoryListModel to CategoryListFragmentContract.Model. Both bindings are fragment-scoped
 * rather than activity-scoped.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.CategoryListModel;

import dagger.Provides;

@dagger.Module
public class CategoryListModule {
    private CategoryListFragmentContract.View view;

    /**
     * 构建CategoryListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CategoryListModule(CategoryListFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CategoryListFragmentContract.View provideUserView() {
        // Returns the stored constructor argument. If it was null, the view factory throws on
        // request.
        return this.view;
    }


    @FragmentScope
    @Provides
    CategoryListFragmentContract.Model provideUserModel(CategoryListModel model) {
        // Exposes the injected CategoryListModel under the fragment contract's Model type without
        // creating anything.
        return model;
    }

}
