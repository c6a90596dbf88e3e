/*
 * Binds the dialog_dd_order layout to typed fields. inflate builds the layout and hands the root
 * to bind, which finds nine required child views and stores them together with the LinearLayout
 * root. An instance exists only when every one of those views was found, so its fields are never
 * null.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class DialogDdOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as the app's InfoTextView, so the layout must declare that class under tv_order_id or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalCountDesc;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDesc;

  /**
   * Seven parameters share the TextView type, so a reordered argument in bind would compile and
   * silently mix up fields such as tvTotalCount and tvTotalPrice.
   */
  private DialogDdOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDescription,
      @NonNull InfoTextView tvOrderId, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalCountDesc, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDesc) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvOrderId = tvOrderId;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCountDesc = tvTotalCountDesc;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDesc = tvTotalPriceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout parameters, and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.dialog_dd_order, parent, false);
    // A true flag needs a non-null parent, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDdOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view, in this
    // order, that was not found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count_desc;
      TextView tvTotalCountDesc = rootView.findViewById(id);
      if (tvTotalCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_desc;
      TextView tvTotalPriceDesc = rootView.findViewById(id);
      if (tvTotalPriceDesc == null) {
        break missingId;
      }

      // If the layout's root element is another type, the cast to LinearLayout throws
      // ClassCastException, even when every child view was found.
      return new DialogDdOrderBinding((LinearLayout) rootView, recyclerview, tvCancel, tvConfirm,
          tvDescription, tvOrderId, tvTotalCount, tvTotalCountDesc, tvTotalPrice, tvTotalPriceDesc);
    }
    // Converted to the resource entry name, so the message reads, for example,
    // …:id/tv_total_price_desc instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
