/*
 * Wraps the filter_merchant_pop layout in a binding with eleven typed fields under a FrameLayout
 * root: four EditTexts, a LinearLayout, two RecyclerViews and four TextViews. Either inflate
 * overload passes the inflated view to bind, which resolves the ids in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. The constructor is private, so a
 * binding exists only after every lookup has succeeded, and none of its fields is null.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FilterMerchantPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four EditTexts come in min/max pairs for gram and inventory. They are declared max before
   * min, and bind checks them in that same order.
   */
  @NonNull
  public final EditText etGramMax;

  @NonNull
  public final EditText etGramMin;

  @NonNull
  public final EditText etInventoryMax;

  @NonNull
  public final EditText etInventoryMin;

  @NonNull
  public final LinearLayout llClientDismiss;

  @NonNull
  public final RecyclerView rvMerchantPopQuality;

  @NonNull
  public final RecyclerView rvMerchantPopStatus;

  @NonNull
  public final TextView tvComfirm;

  /**
   * The start and end dates are TextViews rather than EditTexts. The layout must declare them as
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this. The argument order matches field order, which is alphabetical by id.
   */
  private FilterMerchantPopBinding(@NonNull FrameLayout rootView, @NonNull EditText etGramMax,
      @NonNull EditText etGramMin, @NonNull EditText etInventoryMax, @NonNull EditText etInventoryMin,
      @NonNull LinearLayout llClientDismiss, @NonNull RecyclerView rvMerchantPopQuality,
      @NonNull RecyclerView rvMerchantPopStatus, @NonNull TextView tvComfirm,
      @NonNull TextView tvEndDate, @NonNull TextView tvReset, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etGramMax = etGramMax;
    this.etGramMin = etGramMin;
    this.etInventoryMax = etInventoryMax;
    this.etInventoryMin = etInventoryMin;
    this.llClientDismiss = llClientDismiss;
    this.rvMerchantPopQuality = rvMerchantPopQuality;
    this.rvMerchantPopStatus = rvMerchantPopStatus;
    this.tvComfirm = tvComfirm;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout, the class bind casts the root to. This root type differs from the
    // LinearLayout root of FilterDropPopBinding, which shares three of these ids.
    return rootView;
  }

  @NonNull
  public static FilterMerchantPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMerchantPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lends layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_merchant_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMerchantPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_gram_max;
      EditText etGramMax = rootView.findViewById(id);
      if (etGramMax == null) {
        break missingId;
      }

      id = R.id.et_gram_min;
      EditText etGramMin = rootView.findViewById(id);
      if (etGramMin == null) {
        break missingId;
      }

      id = R.id.et_inventory_max;
      EditText etInventoryMax = rootView.findViewById(id);
      if (etInventoryMax == null) {
        break missingId;
      }

      id = R.id.et_inventory_min;
      EditText etInventoryMin = rootView.findViewById(id);
      if (etInventoryMin == null) {
        break missingId;
      }

      // ll_client_dismiss, tv_comfirm and tv_reset also appear in FilterDropPopBinding. Lookups
      // here search only this rootView's tree, so each layout resolves its own views.
      id = R.id.ll_client_dismiss;
      LinearLayout llClientDismiss = rootView.findViewById(id);
      if (llClientDismiss == null) {
        break missingId;
      }

      id = R.id.rv_merchant_pop_quality;
      RecyclerView rvMerchantPopQuality = rootView.findViewById(id);
      if (rvMerchantPopQuality == null) {
        break missingId;
      }

      id = R.id.rv_merchant_pop_status;
      RecyclerView rvMerchantPopStatus = rootView.findViewById(id);
      if (rvMerchantPopStatus == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new FilterMerchantPopBinding((FrameLayout) rootView, etGramMax, etGramMin,
          etInventoryMax, etInventoryMin, llClientDismiss, rvMerchantPopQuality,
          rvMerchantPopStatus, tvComfirm, tvEndDate, tvReset, tvStartDate);
    }
    // Example: with the four EditTexts present and ll_client_dismiss absent, id holds
    // R.id.ll_client_dismiss and the two RecyclerViews and later views are never checked. The
    // message names ll_client_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
