/*
 * Binds the views of a ConfirmInquiryActivity to its fields and routes clicks on four of them to
 * onViewClicked, and unbind reverses both steps. Each required lookup throws when its id is
 * missing or the view has the wrong type, so the layout must contain every id listed here. The
 * four clickable views are also kept in private fields, because unbind needs them to remove
 * listeners after the activity's fields are nulled.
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

public class ConfirmInquiryActivity_ViewBinding implements Unbinder {
  private ConfirmInquiryActivity target;

  /**
   * These fields are held only so that unbind can detach the click listeners.
   */
  private View llBuyCompanyView;
  private View llConfirmAddressView;
  private View tvBtnCommitView;
  private View tvExpiryDateView;

  public ConfirmInquiryActivity_ViewBinding(ConfirmInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmInquiryActivity_ViewBinding(final ConfirmInquiryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once, cast into its field, remembered
    // here and then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_emptyAddress, "field 'tvEmptyAddress'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The error message names both the field and the method, since a missing view would break
    // both.
    view = Utils.findRequiredView(source, R.id.ll_buy_company, "field 'llBuyCompany' and method 'onViewClicked'");
    target.llBuyCompany = Utils.castView(view, R.id.ll_buy_company, "field 'llBuyCompany'", LinearLayout.class);
    llBuyCompanyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, which receives the clicked view
        // and can tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType, like this one, get no listener.
    target.mBuyCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_company_name, "field 'mBuyCompanyNameTv'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_confirmAddress, "field 'llConfirmAddress' and method 'onViewClicked'");
    target.llConfirmAddress = Utils.castView(view, R.id.ll_confirmAddress, "field 'llConfirmAddress'", LinearLayout.class);
    llConfirmAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    tvBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expiry-date TextView is bound as mExpiryDateTv, but its saved listener view is kept as
    // tvExpiryDateView.
    view = Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'mExpiryDateTv' and method 'onViewClicked'");
    target.mExpiryDateTv = Utils.castView(view, R.id.tv_expiry_date, "field 'mExpiryDateTv'", TextView.class);
    tvExpiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditTexts are only bound here, and reading their text is left to the activity.
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mContactEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mBuyerMessageEt = Utils.findRequiredViewAsType(source, R.id.et_buyerMessage, "field 'mBuyerMessageEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfirmInquiryActivity target = this.target;
    // Binding can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbind.
    target.toolbar = null;
    target.recyclerView = null;
    target.tvEmptyAddress = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llBuyCompany = null;
    target.mBuyCompanyNameTv = null;
    target.llAddress = null;
    target.llConfirmAddress = null;
    target.tvBtnCommit = null;
    target.mExpiryDateTv = null;
    target.mContactEt = null;
    target.mPhoneEt = null;
    target.mBuyerMessageEt = null;

    // Listeners are removed through the saved views, because the activity's own fields are already
    // null at this point.
    llBuyCompanyView.setOnClickListener(null);
    llBuyCompanyView = null;
    llConfirmAddressView.setOnClickListener(null);
    llConfirmAddressView = null;
    tvBtnCommitView.setOnClickListener(null);
    tvBtnCommitView = null;
    tvExpiryDateView.setOnClickListener(null);
    tvExpiryDateView = null;
  }
}
