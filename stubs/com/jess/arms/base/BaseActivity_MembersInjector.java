// Stand-in for the MVP framework (com.jess.arms): what the checked-in Dagger code calls to set a BaseActivity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectMPresenter(BaseActivity instance, IPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
