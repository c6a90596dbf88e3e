package com.quatatra.etamine.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.popwindow.CompareGoodsPop;
import com.quatatra.frame.base.LibBaseFragment;
import com.quatatra.frame.util.EventBusUtil;

/**
 * Base of the app's MVP fragments: registers fragments with @Subscribe methods on the EventBus;
 * lazyLoad runs each time the fragment becomes visible to the user (resumed and not hidden, or
 * selected in a pager); plus the shared goods helpers.
 */
public abstract class CustomBaseFragment<P extends BasePresenter> extends LibBaseFragment<P> {
    protected CompareGoodsPop mCompareGoodsPop;

    protected abstract void lazyLoad();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CustomBaseHelper.hasSubscriber(getClass())) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    protected void showShoppingCar(ProductDetailBean bean, int type) {
        CustomBaseHelper.showShoppingCar(getActivity(), bean, type);
    }

    protected void addCompare(int position, ProductDetailBean bean, BaseQuickAdapter adapter, boolean notifyAll) {
        addCompare(position, bean, adapter, notifyAll, null);
    }

    protected void addCompare(int position, ProductDetailBean bean, BaseQuickAdapter adapter, boolean notifyAll, View view) {
        CustomBaseHelper.addCompare(position, bean, adapter, notifyAll, view);
        setSelectCountNumberStore();
    }

    /** Marks the goods in the compare list and redraws the list (after a reload or a change elsewhere). */
    protected void setSelectedCompareProduct(BaseQuickAdapter adapter) {
        if (adapter != null) {
            CustomBaseHelper.markCompared(adapter);
            adapter.notifyDataSetChanged();
        }
        setSelectCountNumberStore();
    }

    protected void showComparePop() {
        if (getActivity() != null) {
            mCompareGoodsPop = CustomBaseHelper.showComparePop(getActivity(), mCompareGoodsPop);
        }
    }

    protected void setShoppingCarNumberStore(int count) {
        CustomBaseHelper.setShoppingCarNumber(getView(), count);
    }

    protected void setSelectCountNumberStore() {
        CustomBaseHelper.setSelectCountNumber(getView());
    }
}
