/*
 * Binds the inquiry detail screen's layout to typed view references. The inflate methods build the
 * activity_inquiry_detail view tree and hand its root to bind, which looks up each required child
 * by ID and passes them all to the private constructor. The resulting object holds the root plus
 * one final reference per looked-up view, so callers reach views through fields instead of
 * repeated lookups. Lookup stops at the first absent view and throws a NullPointerException naming
 * that ID, so no instance exists with a missing view.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableScrollView;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * this concrete type.
 */
public final class ActivityInquiryDetailBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; the NonNull marks hold
   * because bind throws before construction if any of these views is not found.
   */
  @NonNull
  public final ConstraintLayout clFloatTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFloatBack;

  @NonNull
  public final ImageView ivTitleBarIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final LinearLayout llInquiryDetail;

  @NonNull
  public final LinearLayout llInquiryDetailError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvBuyerMessage;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFloatTitle;

  @NonNull
  public final TextView tvInquiryContact;

  @NonNull
  public final TextView tvInquiryDate;

  @NonNull
  public final TextView tvInquiryNo;

  @NonNull
  public final TextView tvInquiryNoCopy;

  @NonNull
  public final TextView tvInquiryPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the parameter order must match the argument order in bind's single call.
   */
  private ActivityInquiryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull ImageView ivFloatBack,
      @NonNull ImageView ivTitleBarIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llConfirmAddress,
      @NonNull LinearLayout llInquiryDetail, @NonNull LinearLayout llInquiryDetailError,
      @NonNull RecyclerView recyclerView, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvAddress, @NonNull TextView tvBtnCommit, @NonNull TextView tvBtnDelete,
      @NonNull TextView tvBtnUpdate, @NonNull TextView tvBuyerMessage, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvFloatTitle, @NonNull TextView tvInquiryContact,
      @NonNull TextView tvInquiryDate, @NonNull TextView tvInquiryNo,
      @NonNull TextView tvInquiryNoCopy, @NonNull TextView tvInquiryPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFloatTitle = clFloatTitle;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivFloatBack = ivFloatBack;
    this.ivTitleBarIcon = ivTitleBarIcon;
    this.llAddress = llAddress;
    this.llBottomBar = llBottomBar;
    this.llConfirmAddress = llConfirmAddress;
    this.llInquiryDetail = llInquiryDetail;
    this.llInquiryDetailError = llInquiryDetailError;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.tvAddress = tvAddress;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvBuyerMessage = tvBuyerMessage;
    this.tvEmpty = tvEmpty;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFloatTitle = tvFloatTitle;
    this.tvInquiryContact = tvInquiryContact;
    this.tvInquiryDate = tvInquiryDate;
    this.tvInquiryNo = tvInquiryNo;
    this.tvInquiryNoCopy = tvInquiryNoCopy;
    this.tvInquiryPhone = tvInquiryPhone;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater builds no layout parameters for
    // the root from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent may be null.
   */
  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater even when attaching makes it return the inflated layout root
    // rather than parent, which bind needs; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root stays the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed; for
      // example, if every view up to tv_status is found but tv_status is not, id equals
      // R.id.tv_status when the block exits.
      id = R.id.cl_float_title;
      // findViewById searches rootView itself and all its descendants, so a view with this ID
      // anywhere in the tree satisfies the check.
      ConstraintLayout clFloatTitle = rootView.findViewById(id);
      if (clFloatTitle == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first absent view, so when several IDs
      // are missing only the earliest in this sequence is reported.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_float_back;
      ImageView ivFloatBack = rootView.findViewById(id);
      if (ivFloatBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_icon;
      ImageView ivTitleBarIcon = rootView.findViewById(id);
      if (ivTitleBarIcon == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_confirmAddress;
      LinearLayout llConfirmAddress = rootView.findViewById(id);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_detail;
      LinearLayout llInquiryDetail = rootView.findViewById(id);
      if (llInquiryDetail == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_detail_error;
      LinearLayout llInquiryDetailError = rootView.findViewById(id);
      if (llInquiryDetailError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // findViewById's generic result is cast to ObservableScrollView on assignment, so a view
      // with this ID of another type throws ClassCastException here.
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete;
      TextView tvBtnDelete = rootView.findViewById(id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_update;
      TextView tvBtnUpdate = rootView.findViewById(id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_buyerMessage;
      TextView tvBuyerMessage = rootView.findViewById(id);
      if (tvBuyerMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_emptyAddress;
      TextView tvEmptyAddress = rootView.findViewById(id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      TextView tvFloatTitle = rootView.findViewById(id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_contact;
      TextView tvInquiryContact = rootView.findViewById(id);
      if (tvInquiryContact == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_date;
      TextView tvInquiryDate = rootView.findViewById(id);
      if (tvInquiryDate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_no;
      TextView tvInquiryNo = rootView.findViewById(id);
      if (tvInquiryNo == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_no_copy;
      TextView tvInquiryNoCopy = rootView.findViewById(id);
      if (tvInquiryNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_phone;
      TextView tvInquiryPhone = rootView.findViewById(id);
      if (tvInquiryPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, which is what lets getRoot promise that type.
      return new ActivityInquiryDetailBinding((ConstraintLayout) rootView, clFloatTitle, clTitle,
          ivBack, ivEmpty, ivFloatBack, ivTitleBarIcon, llAddress, llBottomBar, llConfirmAddress,
          llInquiryDetail, llInquiryDetailError, recyclerView, scrollview, tvAddress, tvBtnCommit,
          tvBtnDelete, tvBtnUpdate, tvBuyerMessage, tvEmpty, tvEmptyAddress, tvExpiryDate,
          tvFloatTitle, tvInquiryContact, tvInquiryDate, tvInquiryNo, tvInquiryNoCopy,
          tvInquiryPhone, tvPhone, tvRealName, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return; in the tv_status example the
    // message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
