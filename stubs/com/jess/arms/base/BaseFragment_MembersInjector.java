// Stand-in for the MVP framework (com.jess.arms): what the checked-in Dagger code calls to set a BaseFragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectMPresenter(BaseFragment instance, IPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
