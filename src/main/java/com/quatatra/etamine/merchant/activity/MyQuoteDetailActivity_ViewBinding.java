/*
 * Connects the views of MyQuoteDetailActivity's layout to the activity's fields and routes clicks
 * on seven of those views to its onViewClicked handler, following the Butter Knife Unbinder
 * contract. The constructor looks up each view by resource id under a root view, casts it to the
 * field's type and assigns it to the target. For each clickable view it also keeps the raw View in
 * a private field of this class, so the listener can be removed later. unbind reverses the work:
 * it nulls every bound field on the activity, detaches each listener and drops the saved views. A
 * binding is built once and may be unbound only once, because a second unbind throws.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.view.MerchantInputEnableView;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.ObservableScrollView;

/**
 * Holds the activity and the clickable views between construction and unbind. Every non-clickable
 * view lives only in the activity's own fields.
 */
public class MyQuoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. After that, null is the marker that the
   * bindings are already cleared.
   */
  private MyQuoteDetailActivity target;

  /**
   * This field and the six that follow keep the views that received a click listener. Without
   * them, unbind would have no handle for detaching the listeners.
   */
  private View ivBackView;

  private View tvDetailDueTimeView;

  private View tvInquiryNoCopyView;

  private View tvBtnReplayView;

  private View llConfirmAddressWarehouseView;

  private View tvBtnConfirmView;

  private View ivFloatBackView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched across the whole
   * activity window. The activity's content view must already be set, or the required lookups
   * throw.
   */
  public MyQuoteDetailActivity_ViewBinding(MyQuoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted strings passed to each lookup are used only in the exception message when a view is
   * missing or has the wrong type. Lookups run in order, so the first failure stops binding at
   * that point.
   */
  public MyQuoteDetailActivity_ViewBinding(final MyQuoteDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so each one must be stored in its own private field before
    // the next lookup overwrites this local.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views take three steps: a plain lookup, a checked cast into the typed field, then
    // a listener. The untyped View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackTv' and method 'onViewClicked'");
    target.mBackTv = Utils.castView(view, R.id.iv_back, "field 'mBackTv'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // being handled. The flag is shared, so a click here can briefly block clicks on the other
    // bound views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method, so the activity must tell the views apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyAddress = Utils.findRequiredViewAsType(source, R.id.tv_emptyAddress, "field 'tvEmptyAddress'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_quote_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailUnitCode = Utils.findRequiredViewAsType(source, R.id.tv_quote_detail_unitCode, "field 'tvDetailUnitCode'", TextView.class);
    target.tvDetailNumCode = Utils.findRequiredViewAsType(source, R.id.tv_quote_detail_numCode, "field 'tvDetailNumCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quote_detail_dueTime, "field 'tvDetailDueTime' and method 'onViewClicked'");
    target.tvDetailDueTime = Utils.castView(view, R.id.tv_quote_detail_dueTime, "field 'tvDetailDueTime'", TextView.class);
    tvDetailDueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.llConfirmAddress = Utils.findRequiredViewAsType(source, R.id.ll_confirmAddress, "field 'llConfirmAddress'", LinearLayout.class);
    target.mInquiryNoTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_no, "field 'mInquiryNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inquiry_no_copy, "field 'mInquiryNoCopyTv' and method 'onViewClicked'");
    target.mInquiryNoCopyTv = Utils.castView(view, R.id.tv_inquiry_no_copy, "field 'mInquiryNoCopyTv'", TextView.class);
    tvInquiryNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInquiryDateTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_date, "field 'mInquiryDateTv'", TextView.class);
    target.mExpiryDateTv = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'mExpiryDateTv'", TextView.class);
    target.mInquiryStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mInquiryStatusTv'", TextView.class);
    target.mReMark = Utils.findRequiredViewAsType(source, R.id.cl_my_quote_remark, "field 'mReMark'", ClearEditText.class);
    // Looked up without a type check, so this field accepts any View, and the layout may change
    // its class freely.
    target.mTitleBar = Utils.findRequiredView(source, R.id.cl_title, "field 'mTitleBar'");
    target.mTitleBarIconIv = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_icon, "field 'mTitleBarIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_replay, "field 'mReplay' and method 'onViewClicked'");
    target.mReplay = Utils.castView(view, R.id.tv_btn_replay, "field 'mReplay'", TextView.class);
    tvBtnReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomBar = Utils.findRequiredView(source, R.id.ll_bottom_bar, "field 'mBottomBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInquiryMode = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_mode, "field 'tvInquiryMode'", TextView.class);
    target.tvInquiryCurrency = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_currency, "field 'tvInquiryCurrency'", TextView.class);
    target.tvInquiryClient = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_client, "field 'tvInquiryClient'", TextView.class);
    // The cast here requires mv_quote_rate to be a MerchantInputEnableView or a subclass. Any
    // other class in the layout makes the constructor throw.
    target.merchantInputEnableView = Utils.findRequiredViewAsType(source, R.id.mv_quote_rate, "field 'merchantInputEnableView'", MerchantInputEnableView.class);
    target.llQuoteDetailInput = Utils.findRequiredViewAsType(source, R.id.ll_quote_detail_input, "field 'llQuoteDetailInput'", LinearLayout.class);
    target.llQuoteDetailText = Utils.findRequiredViewAsType(source, R.id.ll_quote_detail_text, "field 'llQuoteDetailText'", LinearLayout.class);
    target.tvEmptyAddressWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_emptyAddress_warehouse, "field 'tvEmptyAddressWarehouse'", TextView.class);
    target.tvRealNameWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_realName_warehouse, "field 'tvRealNameWarehouse'", TextView.class);
    target.tvPhoneWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_phone_warehouse, "field 'tvPhoneWarehouse'", TextView.class);
    target.tvAddressWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_address_warehouse, "field 'tvAddressWarehouse'", TextView.class);
    target.llAddressWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_Address_warehouse, "field 'llAddressWarehouse'", LinearLayout.class);
    // A whole LinearLayout is the click target here, not a text or image view. Taps anywhere
    // inside it reach onViewClicked with this layout as p0.
    view = Utils.findRequiredView(source, R.id.ll_confirmAddress_warehouse, "field 'llConfirmAddressWarehouse' and method 'onViewClicked'");
    target.llConfirmAddressWarehouse = Utils.castView(view, R.id.ll_confirmAddress_warehouse, "field 'llConfirmAddressWarehouse'", LinearLayout.class);
    llConfirmAddressWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvReplyComment = Utils.findRequiredViewAsType(source, R.id.rv_reply_comment, "field 'rvReplyComment'", RecyclerView.class);
    target.llQuoteDetailComment = Utils.findRequiredViewAsType(source, R.id.ll_quote_detail_comment, "field 'llQuoteDetailComment'", LinearLayout.class);
    target.llQuoteDetailTax = Utils.findRequiredViewAsType(source, R.id.ll_quote_detail_tax, "field 'llQuoteDetailTax'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'onViewClicked'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailTax = Utils.findRequiredViewAsType(source, R.id.tv_detail_tax, "field 'tvDetailTax'", TextView.class);
    target.ivDetailRight = Utils.findRequiredViewAsType(source, R.id.iv_quote_detail_right, "field 'ivDetailRight'", ImageView.class);
    target.tvDetailIsTax = Utils.findRequiredViewAsType(source, R.id.tv_detail_isTax, "field 'tvDetailIsTax'", TextView.class);
    target.tvQuotePriceType = Utils.findRequiredViewAsType(source, R.id.tv_quote_detail_price_type, "field 'tvQuotePriceType'", TextView.class);
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
    target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'tvDetailNum'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    target.tvDetailEndTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_EndTime, "field 'tvDetailEndTime'", TextView.class);
    // The ids here and on the next two lines use a quote_item prefix, while the fields use Detail
    // names. Renaming either side must keep this pairing.
    target.tvDetailQuoteTime = Utils.findRequiredViewAsType(source, R.id.tv_quote_item_dueTime, "field 'tvDetailQuoteTime'", TextView.class);
    target.tvDetailQuoteNum = Utils.findRequiredViewAsType(source, R.id.tv_quote_item_num, "field 'tvDetailQuoteNum'", TextView.class);
    target.tvDetailQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_item_expectedPrice, "field 'tvDetailQuotePrice'", TextView.class);
    target.mDetailPrice = Utils.findRequiredViewAsType(source, R.id.cet_detail_price, "field 'mDetailPrice'", ClearEditText.class);
    target.mDetailNum = Utils.findRequiredViewAsType(source, R.id.cet_detail_num, "field 'mDetailNum'", ClearEditText.class);
    target.mFloatTitleCl = Utils.findRequiredViewAsType(source, R.id.cl_float_title, "field 'mFloatTitleCl'", ConstraintLayout.class);
    target.mFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_float_title, "field 'mFloatTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_float_back, "field 'mFloatBackIv' and method 'onViewClicked'");
    target.mFloatBackIv = Utils.castView(view, R.id.iv_float_back, "field 'mFloatBackIv'", ImageView.class);
    ivFloatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If an earlier one throws, every field after it stays unset and no listener
    // after it is attached.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so this.target can be nulled first, while the fields are still
    // cleared through the local.
    MyQuoteDetailActivity target = this.target;
    // A second unbind, or one after a failed clear, ends here, because this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that still reads any bound field gets null. That code
    // must not run after unbind.
    target.recyclerView = null;
    target.mBackTv = null;
    target.tvEmptyAddress = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDetailType = null;
    target.tvDetailUnitCode = null;
    target.tvDetailNumCode = null;
    target.tvDetailDueTime = null;
    target.llAddress = null;
    target.llConfirmAddress = null;
    target.mInquiryNoTv = null;
    target.mInquiryNoCopyTv = null;
    target.mInquiryDateTv = null;
    target.mExpiryDateTv = null;
    target.mInquiryStatusTv = null;
    target.mReMark = null;
    target.mTitleBar = null;
    target.mTitleBarIconIv = null;
    target.mReplay = null;
    target.mBottomBar = null;
    target.tvTitle = null;
    target.tvInquiryMode = null;
    target.tvInquiryCurrency = null;
    target.tvInquiryClient = null;
    target.merchantInputEnableView = null;
    target.llQuoteDetailInput = null;
    target.llQuoteDetailText = null;
    target.tvEmptyAddressWarehouse = null;
    target.tvRealNameWarehouse = null;
    target.tvPhoneWarehouse = null;
    target.tvAddressWarehouse = null;
    target.llAddressWarehouse = null;
    target.llConfirmAddressWarehouse = null;
    target.rvReplyComment = null;
    target.llQuoteDetailComment = null;
    target.llQuoteDetailTax = null;
    target.tvBtnConfirm = null;
    target.tvDetailTax = null;
    target.ivDetailRight = null;
    target.tvDetailIsTax = null;
    target.tvQuotePriceType = null;
    target.tvDetailPrice = null;
    target.tvDetailNum = null;
    target.tvDetailRemark = null;
    target.tvDetailEndTime = null;
    target.tvDetailQuoteTime = null;
    target.tvDetailQuoteNum = null;
    target.tvDetailQuotePrice = null;
    target.mDetailPrice = null;
    target.mDetailNum = null;
    target.mFloatTitleCl = null;
    target.mFloatTitleTv = null;
    target.mFloatBackIv = null;
    target.mScrollview = null;

    // Each anonymous listener captures the activity. Removing it means the view no longer keeps
    // the activity reachable through the listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDetailDueTimeView.setOnClickListener(null);
    tvDetailDueTimeView = null;
    tvInquiryNoCopyView.setOnClickListener(null);
    tvInquiryNoCopyView = null;
    tvBtnReplayView.setOnClickListener(null);
    tvBtnReplayView = null;
    llConfirmAddressWarehouseView.setOnClickListener(null);
    llConfirmAddressWarehouseView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    ivFloatBackView.setOnClickListener(null);
    // After this line the binding holds no view and no activity reference, so it cannot be rebound
    // and must be rebuilt with a new constructor call.
    ivFloatBackView = null;
  }
}
