/*
 * Injects the presenter into LibBaseFragment: it holds a presenter Provider and, on each
 * injectMembers call, takes one presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quatatra.frame.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibBaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<LibBaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public LibBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<LibBaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new LibBaseFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(LibBaseFragment<P> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
