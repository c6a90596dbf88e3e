/*
 * ButterKnife binding for MarketIndexFragment. The constructor looks up each view in source by id,
 * assigns it to the fragment's field and routes clicks on the price change and turnover headers to
 * onViewClicked. unbind undoes all of this, and it can run only once.
 */
package com.quatatra.etamine.market.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketIndexFragment_ViewBinding implements Unbinder {
  private MarketIndexFragment target;

  private View llPriceChangeView;
  private View llTurnoverView;

  public MarketIndexFragment_ViewBinding(final MarketIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mPriceChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'mPriceChangeTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_market, "field 'webView'", WebView.class);
    target.mTurnoverTv = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'mTurnoverTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_price_change, "method 'onViewClicked'");
    llPriceChangeView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_turnover, "method 'onViewClicked'");
    llTurnoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarketIndexFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mPriceChangeTv = null;
    target.webView = null;
    target.mTurnoverTv = null;

    // Removing the listeners drops their references to the fragment, along with the held header
    // views.
    llPriceChangeView.setOnClickListener(null);
    llPriceChangeView = null;
    llTurnoverView.setOnClickListener(null);
    llTurnoverView = null;
  }
}
