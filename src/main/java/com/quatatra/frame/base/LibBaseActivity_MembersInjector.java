/*
 * Dagger members injector for LibBaseActivity: each injectMembers call takes a presenter from the
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.quatatra.frame.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibBaseActivity_MembersInjector<P extends BasePresenter>
        implements MembersInjector<LibBaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public LibBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<LibBaseActivity<P>> create(
            Provider<P> mPresenterProvider) {
        return new LibBaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(LibBaseActivity<P> instance) {
        // Provider.get() runs once per injection, so whether the presenter is shared depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
