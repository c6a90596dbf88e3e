/*
 * View binding for YarnWebViewActivity. The constructor finds each view by resource id and writes
 * it into the activity's fields. It gives nine views a debouncing click listener that forwards to
 * the activity's single onClick. Those nine views are also kept here so unbind can remove their
 * listeners. unbind may run only once after binding; it nulls the activity's view fields, detaches
 * the listeners and drops its own references.
 */
package com.quatatra.etamine.yarn.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class YarnWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private YarnWebViewActivity target;

    /**
     * Views that were given click listeners, kept only so unbind can detach them.
     */
    private View backView;
    private View shareView;
    private View goodsBackView;
    private View goodsPublishView;
    private View goodsCompareView;
    private View goodsShareView;
    private View goodsMoreView;
    private View refreshView;
    private View goodsShoppingCarView;

    public YarnWebViewActivity_ViewBinding(YarnWebViewActivity target) {
        // Binding against the decor view searches the whole window, so the content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public YarnWebViewActivity_ViewBinding(YarnWebViewActivity target, View source) {
        this.target = target;

        // Throws if the id is not found or the view is not of the given class; the description
        // string goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvShoppingCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_number, "field 'tvShoppingCarNumber'", TextView.class);
        // Reused for each clickable view: looked up, cast into the field, remembered for unbind,
        // then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'mBackIv' and method 'onClick'");
        target.mBackIv = Utils.castView(view, R.id.ivBack, "field 'mBackIv'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick, so the view passed in is the only thing
                // that tells the buttons apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'mShareIv' and method 'onClick'");
        target.mShareIv = Utils.castView(view, R.id.ivShare, "field 'mShareIv'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pbPro, "field 'mProgressBar'", ProgressBar.class);
        target.marketdetailLayout = Utils.findRequiredViewAsType(source, R.id.marketdetail_layout, "field 'marketdetailLayout'", LinearLayout.class);
        // Bound as a plain View without a type check, unlike the typed lookups around it.
        target.mGoodsDetailBarView = Utils.findRequiredView(source, R.id.cl_goods_detail_bar, "field 'mGoodsDetailBarView'");
        view = Utils.findRequiredView(source, R.id.iv_goods_back, "field 'mGoodsBackIv' and method 'onClick'");
        target.mGoodsBackIv = Utils.castView(view, R.id.iv_goods_back, "field 'mGoodsBackIv'", ImageView.class);
        goodsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_publish, "field 'mGoodsPublishIv' and method 'onClick'");
        target.mGoodsPublishIv = Utils.castView(view, R.id.iv_goods_publish, "field 'mGoodsPublishIv'", ImageView.class);
        goodsPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_compare, "field 'mGoodsCompareIv' and method 'onClick'");
        target.mGoodsCompareIv = Utils.castView(view, R.id.iv_goods_compare, "field 'mGoodsCompareIv'", ImageView.class);
        goodsCompareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_share, "field 'mGoodsShareIv' and method 'onClick'");
        target.mGoodsShareIv = Utils.castView(view, R.id.iv_goods_share, "field 'mGoodsShareIv'", ImageView.class);
        goodsShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_more, "field 'mGoodsMore' and method 'onClick'");
        target.mGoodsMore = Utils.castView(view, R.id.iv_goods_more, "field 'mGoodsMore'", ImageView.class);
        goodsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Also untyped; any view type with this id is accepted.
        target.mEmptyLl = Utils.findRequiredView(source, R.id.ll_empty, "field 'mEmptyLl'");
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mRefreshTv' and method 'onClick'");
        target.mRefreshTv = Utils.castView(view, R.id.tv_refresh, "field 'mRefreshTv'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWebViewContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_webview_container, "field 'mWebViewContainerFl'", FrameLayout.class);
        // Only a listener is bound here; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_goods_shoppingCar, "method 'onClick'");
        goodsShoppingCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YarnWebViewActivity target = this.target;
        // A second unbind fails here instead of acting on references it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the check above.
        this.target = null;

        // Drops the activity's references to the bound views.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvShoppingCarNumber = null;
        target.mBackIv = null;
        target.mShareIv = null;
        target.mProgressBar = null;
        target.marketdetailLayout = null;
        target.mGoodsDetailBarView = null;
        target.mGoodsBackIv = null;
        target.mGoodsPublishIv = null;
        target.mGoodsCompareIv = null;
        target.mGoodsShareIv = null;
        target.mGoodsMore = null;
        target.mEmptyLl = null;
        target.mRefreshTv = null;
        target.mWebViewContainerFl = null;

        // Removing each listener breaks the path from the view back to the activity, because the
        // anonymous listeners capture target.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        goodsBackView.setOnClickListener(null);
        goodsBackView = null;
        goodsPublishView.setOnClickListener(null);
        goodsPublishView = null;
        goodsCompareView.setOnClickListener(null);
        goodsCompareView = null;
        goodsShareView.setOnClickListener(null);
        goodsShareView = null;
        goodsMoreView.setOnClickListener(null);
        goodsMoreView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        // The shopping-car view has no activity field, so detaching it here is the only release it
        // gets.
        goodsShoppingCarView.setOnClickListener(null);
        goodsShoppingCarView = null;
    }
}
