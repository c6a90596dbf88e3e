/*
 * Gives typed handles to the fifteen views of the fragment_sj_mine_center layout, whose root is a
 * ConstraintLayout: five FrameLayouts, four ImageViews, a RoundedImageView from the
 * roundedimageview library, one LinearLayout and four TextViews. Both inflate overloads inflate
 * the layout and pass it to bind, which finds every child in a fixed order and constructs the
 * binding only after all succeed. When a view is absent, bind throws a NullPointerException naming
 * the first missing ID, so the lookup order decides which one is reported.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class FragmentSjMineCenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five FrameLayout fields are bound to fl_icon_wait_pay, fl_mine_top, fl_pay_finish,
   * fl_pay_invalid and fl_pay_paying, looked up in that order.
   */
  @NonNull
  public final FrameLayout flIconWaitPay;

  @NonNull
  public final FrameLayout flMineTop;

  @NonNull
  public final FrameLayout flPayFinish;

  @NonNull
  public final FrameLayout flPayInvalid;

  @NonNull
  public final FrameLayout flPayPaying;

  @NonNull
  public final ImageView ivChooseBuyer;

  @NonNull
  public final ImageView ivChooseRightView;

  /**
   * Bound to R.id.iv_mine_statusTag; the ID's mixed case is part of its name and must match the
   * layout exactly.
   */
  @NonNull
  public final ImageView ivMineStatusTag;

  @NonNull
  public final LinearLayout llMyMarket;

  /**
   * Typed as RoundedImageView, so the view at R.id.me_icon must be that class; a plain ImageView
   * there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView meIcon;

  @NonNull
  public final TextView meName;

  @NonNull
  public final ImageView meSystemSetting;

  @NonNull
  public final TextView tvMineGoEnterprise;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvNumWaitPay;

  /**
   * Private; bind is the only caller and passes only views that its lookups found.
   */
  private FragmentSjMineCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIconWaitPay, @NonNull FrameLayout flMineTop,
      @NonNull FrameLayout flPayFinish, @NonNull FrameLayout flPayInvalid,
      @NonNull FrameLayout flPayPaying, @NonNull ImageView ivChooseBuyer,
      @NonNull ImageView ivChooseRightView, @NonNull ImageView ivMineStatusTag,
      @NonNull LinearLayout llMyMarket, @NonNull RoundedImageView meIcon, @NonNull TextView meName,
      @NonNull ImageView meSystemSetting, @NonNull TextView tvMineGoEnterprise,
      @NonNull TextView tvMinePhone, @NonNull TextView tvNumWaitPay) {
    this.rootView = rootView;
    this.flIconWaitPay = flIconWaitPay;
    this.flMineTop = flMineTop;
    this.flPayFinish = flPayFinish;
    this.flPayInvalid = flPayInvalid;
    this.flPayPaying = flPayPaying;
    this.ivChooseBuyer = ivChooseBuyer;
    this.ivChooseRightView = ivChooseRightView;
    this.ivMineStatusTag = ivMineStatusTag;
    this.llMyMarket = llMyMarket;
    this.meIcon = meIcon;
    this.meName = meName;
    this.meSystemSetting = meSystemSetting;
    this.tvMineGoEnterprise = tvMineGoEnterprise;
    this.tvMinePhone = tvMinePhone;
    this.tvNumWaitPay = tvNumWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches the root when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sj_mine_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjMineCenterBinding bind(@NonNull View rootView) {
    // Overwritten before each of the fifteen lookups; after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.fl_icon_wait_pay;
      FrameLayout flIconWaitPay = rootView.findViewById(id);
      if (flIconWaitPay == null) {
        break missingId;
      }

      id = R.id.fl_mine_top;
      FrameLayout flMineTop = rootView.findViewById(id);
      if (flMineTop == null) {
        break missingId;
      }

      id = R.id.fl_pay_finish;
      FrameLayout flPayFinish = rootView.findViewById(id);
      if (flPayFinish == null) {
        break missingId;
      }

      id = R.id.fl_pay_invalid;
      FrameLayout flPayInvalid = rootView.findViewById(id);
      if (flPayInvalid == null) {
        break missingId;
      }

      id = R.id.fl_pay_paying;
      FrameLayout flPayPaying = rootView.findViewById(id);
      if (flPayPaying == null) {
        break missingId;
      }

      id = R.id.iv_choose_buyer;
      ImageView ivChooseBuyer = rootView.findViewById(id);
      if (ivChooseBuyer == null) {
        break missingId;
      }

      id = R.id.iv_choose_right_view;
      ImageView ivChooseRightView = rootView.findViewById(id);
      if (ivChooseRightView == null) {
        break missingId;
      }

      // Example: if iv_mine_statusTag is absent, the seven lookups above succeed, this one returns
      // null, and id stays R.id.iv_mine_statusTag for the throw below.
      id = R.id.iv_mine_statusTag;
      ImageView ivMineStatusTag = rootView.findViewById(id);
      if (ivMineStatusTag == null) {
        break missingId;
      }

      id = R.id.ll_my_market;
      LinearLayout llMyMarket = rootView.findViewById(id);
      if (llMyMarket == null) {
        break missingId;
      }

      id = R.id.me_icon;
      RoundedImageView meIcon = rootView.findViewById(id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = rootView.findViewById(id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.me_systemSetting;
      ImageView meSystemSetting = rootView.findViewById(id);
      if (meSystemSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_goEnterprise;
      TextView tvMineGoEnterprise = rootView.findViewById(id);
      if (tvMineGoEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = rootView.findViewById(id);
      if (tvMinePhone == null) {
        break missingId;
      }

      id = R.id.tv_num_wait_pay;
      TextView tvNumWaitPay = rootView.findViewById(id);
      if (tvNumWaitPay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root cast throws
      // ClassCastException for any root that is not a ConstraintLayout.
      return new FragmentSjMineCenterBinding((ConstraintLayout) rootView, flIconWaitPay, flMineTop,
          flPayFinish, flPayInvalid, flPayPaying, ivChooseBuyer, ivChooseRightView, ivMineStatusTag,
          llMyMarket, meIcon, meName, meSystemSetting, tvMineGoEnterprise, tvMinePhone,
          tvNumWaitPay);
    }
    // getResourceName gives the full name in package:id/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
