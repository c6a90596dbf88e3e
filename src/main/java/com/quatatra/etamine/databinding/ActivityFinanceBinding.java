/*
 * Binds the activity_finance layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * absent, throwing with that id's resource name; otherwise it passes every view to the private
 * constructor. Callers read the public fields to reach the screen's images, layouts, list, refresh
 * container and text views, and call getRoot for the view to display. Each bind call searches the
 * given tree afresh; nothing is cached between calls.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.VpSwipeRefreshLayout;

/**
 * Instances come only from bind, so every field of a live object is non-null and points into the
 * same tree that getRoot returns.
 */
public final class ActivityFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUseDont;

  @NonNull
  public final LinearLayout llUseIng;

  @NonNull
  public final LinearLayout llUseIngBtm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAdvanceCredit;

  @NonNull
  public final TextView tvAmountAlso;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoActivation;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityFinanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivCover, @NonNull ImageView ivLevel,
      @NonNull ImageView ivUse, @NonNull LinearLayout llContent, @NonNull LinearLayout llUseDont,
      @NonNull LinearLayout llUseIng, @NonNull LinearLayout llUseIngBtm,
      @NonNull RecyclerView recyclerView, @NonNull VpSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvAdvanceCredit,
      @NonNull TextView tvAmountAlso, @NonNull TextView tvAudit,
      @NonNull TextView tvAvailableCredit, @NonNull TextView tvDate, @NonNull TextView tvDetails,
      @NonNull TextView tvGoActivation, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivLevel = ivLevel;
    this.ivUse = ivUse;
    this.llContent = llContent;
    this.llUseDont = llUseDont;
    this.llUseIng = llUseIng;
    this.llUseIngBtm = llUseIngBtm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlParent = rlParent;
    this.tvAdvanceCredit = tvAdvanceCredit;
    this.tvAmountAlso = tvAmountAlso;
    this.tvAudit = tvAudit;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvGoActivation = tvGoActivation;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without attaching it. The call therefore returns the layout's own root rather than parent,
    // and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = rootView.findViewById(id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_use_dont;
      LinearLayout llUseDont = rootView.findViewById(id);
      if (llUseDont == null) {
        break missingId;
      }

      id = R.id.ll_use_ing;
      LinearLayout llUseIng = rootView.findViewById(id);
      if (llUseIng == null) {
        break missingId;
      }

      id = R.id.ll_use_ing_btm;
      LinearLayout llUseIngBtm = rootView.findViewById(id);
      if (llUseIngBtm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      VpSwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is taken with a cast rather than a lookup. This runs before the text-view checks,
      // so a root that is not a RelativeLayout fails here even when a later view is also missing.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_advance_credit;
      TextView tvAdvanceCredit = rootView.findViewById(id);
      if (tvAdvanceCredit == null) {
        break missingId;
      }

      id = R.id.tv_amount_also;
      TextView tvAmountAlso = rootView.findViewById(id);
      if (tvAmountAlso == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = rootView.findViewById(id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_go_activation;
      TextView tvGoActivation = rootView.findViewById(id);
      if (tvGoActivation == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ActivityFinanceBinding((RelativeLayout) rootView, ivBack, ivBg, ivCover, ivLevel,
          ivUse, llContent, llUseDont, llUseIng, llUseIngBtm, recyclerView, refreshLayout,
          rlParent, tvAdvanceCredit, tvAmountAlso, tvAudit, tvAvailableCredit, tvDate, tvDetails,
          tvGoActivation, tvTotalAmount);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
