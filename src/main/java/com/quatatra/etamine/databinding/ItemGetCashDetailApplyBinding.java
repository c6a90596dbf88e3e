/*
 * Binds the item_get_cash_detail_apply layout to a LinearLayout root and five TextViews. inflate
 * creates the view tree from the layout resource and hands it to bind, and bind can also be called
 * on a view that is already inflated. bind resolves the five children one by one, in the order of
 * the constructor's parameters. It returns the binding only if each child is found; otherwise it
 * throws before any object is built.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemGetCashDetailApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once in the constructor, so the binding keeps pointing at the
   * same views for as long as it is held.
   */
  @NonNull
  public final TextView tvAllotPrice;

  @NonNull
  public final TextView tvDeliveredValue;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecification;

  private ItemGetCashDetailApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllotPrice, @NonNull TextView tvDeliveredValue,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.tvAllotPrice = tvAllotPrice;
    this.tvDeliveredValue = tvDeliveredValue;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCashDetailApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCashDetailApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that afterwards, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_get_cash_detail_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCashDetailApplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups search the root's subtree in the order tv_allotPrice, tv_deliveredValue,
      // tv_productCode, tv_productName, tv_specification; if, say, only tv_productCode and
      // tv_specification are absent, the exception names tv_productCode.
      id = R.id.tv_allotPrice;
      TextView tvAllotPrice = rootView.findViewById(id);
      if (tvAllotPrice == null) {
        break missingId;
      }
      id = R.id.tv_deliveredValue;
      TextView tvDeliveredValue = rootView.findViewById(id);
      if (tvDeliveredValue == null) {
        break missingId;
      }
      id = R.id.tv_productCode;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }
      id = R.id.tv_productName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }
      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }
      return new ItemGetCashDetailApplyBinding((LinearLayout) rootView, tvAllotPrice,
          tvDeliveredValue, tvProductCode, tvProductName, tvSpecification);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
