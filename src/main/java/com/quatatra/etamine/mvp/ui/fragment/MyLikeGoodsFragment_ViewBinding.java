/*
 * Connects MyLikeGoodsFragment's view fields to views in the layout passed as source, and
 * disconnects them on unbind. The constructor looks up each of the eight required views by ID and
 * casts it to its field's type, so a missing or mistyped view fails at bind time. unbind reverses
 * this and sets every field to null.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MyLikeGoodsFragment_ViewBinding implements Unbinder {
  private MyLikeGoodsFragment target;

  public MyLikeGoodsFragment_ViewBinding(MyLikeGoodsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mDefaultTv = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mDefaultTv'", TextView.class);
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mClassifyTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pricde, "field 'mPriceTv'", TextView.class);
    // mBottomBarView is declared as a plain View, so it is found without a type cast.
    target.mBottomBarView = Utils.findRequiredView(source, R.id.cl_bottom, "field 'mBottomBarView'");
    target.mSelectAllTv = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mSelectAllTv'", TextView.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.tv_btn_delete, "field 'mDeleteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLikeGoodsFragment target = this.target;
    // Clearing target first means unbind works once; a second call finds null and throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.mDefaultTv = null;
    target.mClassifyTv = null;
    target.mPriceTv = null;
    target.mBottomBarView = null;
    target.mSelectAllTv = null;
    target.mDeleteTv = null;
  }
}
