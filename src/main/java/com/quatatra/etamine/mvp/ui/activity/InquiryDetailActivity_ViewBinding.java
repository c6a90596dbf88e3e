/*
 * Connects InquiryDetailActivity's nineteen plain view fields and eight clickable views to its
 * layout, and sends every click to the activity's onViewClicked(View). The constructor resolves
 * each id in the source tree and throws IllegalStateException on a missing id or a wrong class.
 * The clickable views are also stored in this object. unbind() nulls all twenty-seven activity
 * fields, then uses the stored views to drop their listeners, and it can run only once.
 */
package com.quatatra.etamine.mvp.ui.activity;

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
import com.quatatra.frame.widget.ObservableScrollView;

/**
 * Binds the fields of InquiryDetailActivity and routes clicks on its buttons to onViewClicked.
 */
public class InquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null means the binding is spent.
   */
  private InquiryDetailActivity target;

  /**
   * One field per clickable view, which unbind() needs after the activity's own references to
   * those views are gone.
   */
  private View viewTvBtnCommit;
  private View viewLlConfirmaddress;
  private View viewTvEmptyaddress;
  private View viewTvInquiryNoCopy;
  private View viewIvBack;
  private View viewTvBtnUpdate;
  private View viewTvBtnDelete;
  private View viewIvFloatBack;

  public InquiryDetailActivity_ViewBinding(InquiryDetailActivity target) {
    // Searches the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // mTitleBar and mBottomBar are bound as plain View, so any view class under those ids passes
    // the type check.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mTitleBar'", View.class);
    target.mTitleBarIconIv = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_icon, "field 'mTitleBarIconIv'", ImageView.class);
    target.mInquiryStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mInquiryStatusTv'", TextView.class);
    target.mInquiryNoTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_no, "field 'mInquiryNoTv'", TextView.class);
    target.mInquiryDateTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_date, "field 'mInquiryDateTv'", TextView.class);
    target.mExpiryDateTv = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'mExpiryDateTv'", TextView.class);
    target.mInquiryContactTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_contact, "field 'mInquiryContactTv'", TextView.class);
    target.mInquiryPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_phone, "field 'mInquiryPhoneTv'", TextView.class);
    target.mBuyerMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_buyerMessage, "field 'mBuyerMessageTv'", TextView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mBottomBar'", View.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view at this id must be an ObservableScrollView or a subclass of it; any other class
    // fails the check and throws.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    target.mFloatTitleCl = Utils.findRequiredViewAsType(source, R.id.cl_float_title, "field 'mFloatTitleCl'", ConstraintLayout.class);
    target.mFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_float_title, "field 'mFloatTitleTv'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    // Each clickable view is found once, cast into the activity field, kept for unbind(), then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.tv_btn_commit, "field 'mCommitTv'", TextView.class);
    viewTvBtnCommit = view;
    // All eight listeners hand the tapped view to the same method, so onViewClicked must tell them
    // apart by id. The debouncing base ignores a further click from any debounced view until the
    // re-enable posted on the first one has run.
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
    // tv_emptyAddress is clickable here, so both the address row and this text view reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_emptyAddress, "field 'tvEmptyAddress' and method 'onViewClicked'");
    target.tvEmptyAddress = Utils.castView(view, R.id.tv_emptyAddress, "field 'tvEmptyAddress'", TextView.class);
    viewTvEmptyaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_no_copy, "field 'mInquiryNoCopyTv' and method 'onViewClicked'");
    target.mInquiryNoCopyTv = Utils.castView(view, R.id.tv_inquiry_no_copy, "field 'mInquiryNoCopyTv'", TextView.class);
    viewTvInquiryNoCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at iv_back must be an ImageView, or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackTv' and method 'onViewClicked'");
    target.mBackTv = Utils.castView(view, R.id.iv_back, "field 'mBackTv'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_update, "field 'mUpdateTv' and method 'onViewClicked'");
    target.mUpdateTv = Utils.castView(view, R.id.tv_btn_update, "field 'mUpdateTv'", TextView.class);
    viewTvBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_delete, "field 'mDeleteTv' and method 'onViewClicked'");
    target.mDeleteTv = Utils.castView(view, R.id.tv_btn_delete, "field 'mDeleteTv'", TextView.class);
    viewTvBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and iv_float_back are separate views, each with its own listener, and each reaches
    // onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.iv_float_back, "field 'mFloatBackIv' and method 'onViewClicked'");
    target.mFloatBackIv = Utils.castView(view, R.id.iv_float_back, "field 'mFloatBackIv'", ImageView.class);
    viewIvFloatBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryDetailActivity target = this.target;
    // Checked before anything is nulled, so a second call throws here and never reaches the stored
    // views below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Plain and clickable fields alike are cleared in one pass before any listener is removed. The
    // stored view fields keep the clickable views reachable in the meantime.
    target.mBackTv = null;
    target.mTitleTv = null;
    target.mTitleBar = null;
    target.mTitleBarIconIv = null;
    target.mInquiryStatusTv = null;
    target.mInquiryNoTv = null;
    target.mInquiryDateTv = null;
    target.mExpiryDateTv = null;
    target.mInquiryContactTv = null;
    target.mInquiryPhoneTv = null;
    target.mBuyerMessageTv = null;
    target.mBottomBar = null;
    target.mUpdateTv = null;
    target.mDeleteTv = null;
    target.mCommitTv = null;
    target.recyclerView = null;
    target.mScrollview = null;
    target.mFloatTitleCl = null;
    target.mFloatBackIv = null;
    target.mFloatTitleTv = null;
    target.llAddress = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvEmptyAddress = null;
    target.mInquiryNoCopyTv = null;
    target.llConfirmAddress = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer refers to it.
    viewTvBtnCommit.setOnClickListener(null);
    viewTvBtnCommit = null;

    viewLlConfirmaddress.setOnClickListener(null);
    viewLlConfirmaddress = null;

    viewTvEmptyaddress.setOnClickListener(null);
    viewTvEmptyaddress = null;

    viewTvInquiryNoCopy.setOnClickListener(null);
    viewTvInquiryNoCopy = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    viewTvBtnUpdate.setOnClickListener(null);
    viewTvBtnUpdate = null;

    viewTvBtnDelete.setOnClickListener(null);
    viewTvBtnDelete = null;

    viewIvFloatBack.setOnClickListener(null);
    viewIvFloatBack = null;
  }
}
