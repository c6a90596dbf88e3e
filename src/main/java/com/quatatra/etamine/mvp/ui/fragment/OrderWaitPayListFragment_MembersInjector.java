/*
 * Dagger members injector for OrderWaitPayListFragment: it holds a presenter provider and, in
 * injectMembers, takes one presenter from it and sets it through the base fragment's injector.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.OrderManageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderWaitPayListFragment_MembersInjector implements MembersInjector<OrderWaitPayListFragment> {

    private final Provider<OrderManageFragmentPresenter> mPresenterProvider;


    public OrderWaitPayListFragment_MembersInjector(Provider<OrderManageFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<OrderWaitPayListFragment> create(Provider<OrderManageFragmentPresenter> mPresenterProvider) {
        return new OrderWaitPayListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderWaitPayListFragment instance) {
        // Each call takes a fresh get() from the provider, so whether presenters are shared
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
