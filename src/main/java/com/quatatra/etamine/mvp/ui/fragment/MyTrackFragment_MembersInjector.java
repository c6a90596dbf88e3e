/*
 * Injects the fragment's presenter. It holds a presenter provider and, on each injectMembers call,
 * passes the provider's get() result to the base-fragment injector, which assigns mPresenter.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.MyTrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTrackFragment_MembersInjector implements MembersInjector<MyTrackFragment> {
    private final Provider<MyTrackPresenter> mPresenterProvider;

    public MyTrackFragment_MembersInjector(Provider<MyTrackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyTrackFragment> create(Provider<MyTrackPresenter> mPresenterProvider) {
        return new MyTrackFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyTrackFragment instance) {
        // The presenter is requested from the provider at injection time, not when this injector
        // is created.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
