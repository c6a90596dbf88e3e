/*
 * Dagger member injector for CategoryListFragment. It keeps one provider per injected presenter.
 * Each injectMembers call takes a presenter from each provider, writes the category presenter
 * through the base fragment's injector, and writes the banner presenter straight into the
 * fragment's field.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.CategoryListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
    private final Provider<CategoryListFragmentPresenter> mPresenterProvider;
    private final Provider<BannerPresenter> mBannerPresenterProvider;

    public CategoryListFragment_MembersInjector(Provider<CategoryListFragmentPresenter> mPresenterProvider, Provider<BannerPresenter> mBannerPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mBannerPresenterProvider = mBannerPresenterProvider;
    }

    public static MembersInjector<CategoryListFragment> create(Provider<CategoryListFragmentPresenter> mPresenterProvider, Provider<BannerPresenter> mBannerPresenterProvider) {
        return new CategoryListFragment_MembersInjector(mPresenterProvider, mBannerPresenterProvider);
    }

    @Override
    public void injectMembers(CategoryListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMBannerPresenter(instance, mBannerPresenterProvider.get());
    }

    public static void injectMBannerPresenter(CategoryListFragment instance, BannerPresenter mBannerPresenter) {
        // Direct assignment works only because mBannerPresenter is package-private and declared in
        // this same package.
        instance.mBannerPresenter = mBannerPresenter;
    }
}
