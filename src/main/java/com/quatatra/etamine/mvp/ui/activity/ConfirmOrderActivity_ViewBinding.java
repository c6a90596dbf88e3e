/*
 * Connects ConfirmOrderActivity's annotated fields to the views of its layout and wires three
 * clickable views to the activity's onViewClicked(View). unbind() reverses all of it. The
 * constructor looks up each id in the source tree and checks its class, so every id must exist in
 * the layout with a matching type, or construction throws IllegalStateException. The clickable
 * views are also kept in this object, because unbind() clears the activity's fields first and
 * still needs those views to detach their listeners.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * Binds the fields of ConfirmOrderActivity and routes clicks on its buttons to onViewClicked.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as spent, which
   * is what the guard in unbind() tests.
   */
  private ConfirmOrderActivity target;

  /**
   * These three keep the clickable views reachable after unbind() has nulled the matching activity
   * fields, so their listeners can still be removed.
   */
  private View viewTvBtnCommit;
  private View viewLlConfirmaddress;
  private View viewLlAddress;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view;
    // otherwise every lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. The quoted text only feeds that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_emptyAddress, "field 'tvEmptyAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_priceNum, "field 'tvPriceNum'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.edBuyNum = Utils.findRequiredViewAsType(source, R.id.ed_buyNum, "field 'edBuyNum'", EditText.class);
    target.tvBuyNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyNumPrice, "field 'tvBuyNumPrice'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.edBuyerMessage = Utils.findRequiredViewAsType(source, R.id.ed_buyerMessage, "field 'edBuyerMessage'", EditText.class);
    target.discountDis = Utils.findRequiredViewAsType(source, R.id.discount_dis, "field 'discountDis'", TextView.class);
    target.mBuyCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_company_name, "field 'mBuyCompanyNameTv'", TextView.class);
    View view;
    // A clickable view is found once, cast into the activity field, kept here for unbind(), then
    // given a listener. The description names both the field and the method, so a missing id
    // reports what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    viewTvBtnCommit = view;
    // The debouncing listener ignores a further click on any debounced view until the re-enable it
    // posted on the first click has run, which stops a quick double tap from committing twice. All
    // three listeners pass the view itself, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirmAddress, "field 'llConfirmAddress' and method 'onViewClicked'");
    target.llConfirmAddress = Utils.castView(view, R.id.ll_confirmAddress, "field 'llConfirmAddress'", LinearLayout.class);
    viewLlConfirmaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of
    // dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvEmptyAddress = null;
    target.llAddress = null;
    target.tvPrice = null;
    target.tvPriceNum = null;
    target.tvDiscount = null;
    target.tvTotal = null;
    target.tvBtnCommit = null;
    target.edBuyNum = null;
    target.tvBuyNumPrice = null;
    target.tvOrigin = null;
    target.edBuyerMessage = null;
    target.discountDis = null;
    target.mBuyCompanyNameTv = null;
    target.llConfirmAddress = null;

    // Removing the listener drops the anonymous class, which captured the activity.
    viewTvBtnCommit.setOnClickListener(null);
    viewTvBtnCommit = null;

    viewLlConfirmaddress.setOnClickListener(null);
    viewLlConfirmaddress = null;

    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
  }
}
