/*
 * Supplies a QueryLoanRecord presenter with the View passed to the constructor. It also binds
 * QueryLoanRecordModel to the contract's Model interface, so the presenter depends only on the
 * interface. Both providers carry ActivityScope.
 */
package com.quatatra.etamine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;
import com.quatatra.etamine.mvp.model.QueryLoanRecordModel;

import dagger.Provides;

/**
 * Dagger 协助 presenter
 * 告诉Dagger如何创建Presenter的参数，QueryLoanRecordContract.View的实现在构建Module时传入
 */
@dagger.Module
public class QueryLoanRecordModule {
    /**
     * Set once by the constructor and returned as is by provideUserView. A null here is caught
     * later by the view factory's null check.
     */
    private QueryLoanRecordContract.View view;

    /**
     * 构建QueryLoanRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public QueryLoanRecordModule(QueryLoanRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryLoanRecordContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QueryLoanRecordContract.Model provideUserModel(QueryLoanRecordModel model) {
        return model;
    }
}
