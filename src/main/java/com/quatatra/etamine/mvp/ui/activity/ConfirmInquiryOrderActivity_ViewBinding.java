/*
 * Binds the views of a confirm-inquiry-order screen into a ConfirmInquiryOrderActivity and wires
 * three clickable views to its onViewClicked method, implementing ButterKnife's Unbinder. The
 * constructor looks up every view by id under a root view, assigns it to a field of the activity,
 * and attaches click listeners. unbind reverses this once by clearing those fields and removing
 * the listeners.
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

public class ConfirmInquiryOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is set to null by unbind, and that null marks the bindings as
   * already cleared.
   */
  private ConfirmInquiryOrderActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners later.
   */
  private View llConfirmAddressView;

  private View tvBtnCommitView;

  private View llBuyCompanyView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public ConfirmInquiryOrderActivity_ViewBinding(ConfirmInquiryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmInquiryOrderActivity_ViewBinding(final ConfirmInquiryOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edBuyerMessage = Utils.findRequiredViewAsType(source, R.id.ed_buyerMessage, "field 'edBuyerMessage'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_emptyAddress, "field 'tvEmptyAddress'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    // One lookup feeds both the field and the click listener, so the same view instance is cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_confirmAddress, "field 'llConfirmAddress' and method 'onViewClicked'");
    target.llConfirmAddress = Utils.castView(view, R.id.ll_confirmAddress, "field 'llConfirmAddress'", LinearLayout.class);
    llConfirmAddressView = view;
    // All three listeners call the same onViewClicked, which must tell the sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    tvBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.discountDis = Utils.findRequiredViewAsType(source, R.id.discount_dis, "field 'discountDis'", TextView.class);
    target.mBuyCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_company_name, "field 'mBuyCompanyNameTv'", TextView.class);
    // This view gets a listener but no activity field, so llBuyCompanyView is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_buy_company, "method 'onViewClicked'");
    llBuyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmInquiryOrderActivity target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.edBuyerMessage = null;
    target.tvTotal = null;
    target.tvOrigin = null;
    target.tvDiscount = null;
    target.tvEmptyAddress = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llConfirmAddress = null;
    target.tvBtnCommit = null;
    target.discountDis = null;
    target.mBuyCompanyNameTv = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    llConfirmAddressView.setOnClickListener(null);
    llConfirmAddressView = null;
    tvBtnCommitView.setOnClickListener(null);
    tvBtnCommitView = null;
    llBuyCompanyView.setOnClickListener(null);
    llBuyCompanyView = null;
  }
}
