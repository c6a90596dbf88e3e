/*
 * Supplies the fragment's presenter through Dagger. Each injectMembers call takes one instance
 * from the provider and passes it to the base fragment injector, which sets mPresenter on the
 * fragment.
 */
package com.quatatra.etamine.market.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMasterFragment_MembersInjector implements MembersInjector<MarketMasterFragment> {
	private final Provider<MarketFragment1Presenter> mPresenterProvider;

	public MarketMasterFragment_MembersInjector(Provider<MarketFragment1Presenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MarketMasterFragment> create(Provider<MarketFragment1Presenter> mPresenterProvider) {
		return new MarketMasterFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MarketMasterFragment instance) {
		// A provider may return a new instance on each get, depending on how it is scoped.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
