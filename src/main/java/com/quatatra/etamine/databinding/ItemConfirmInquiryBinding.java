/*
 * Gives typed access to the item_confirm_inquiry layout: a quantity field, two text views and the
 * nested product item. Both inflate overloads end in bind, which looks each child up by id and
 * either builds the holder or throws naming the first absent id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemConfirmInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuyNum;

  @NonNull
  public final TextView tvBuyNumPrice;

  @NonNull
  public final TextView tvExpectDate;

  /**
   * Holds the included product view's own binding, so its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final ItemGoodslistBinding viewProduct;

  private ItemConfirmInquiryBinding(@NonNull LinearLayout rootView, @NonNull EditText etBuyNum,
      @NonNull TextView tvBuyNumPrice, @NonNull TextView tvExpectDate,
      @NonNull ItemGoodslistBinding viewProduct) {
    this.rootView = rootView;
    this.etBuyNum = etBuyNum;
    this.tvBuyNumPrice = tvBuyNumPrice;
    this.tvExpectDate = tvExpectDate;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters. Attaching during inflation
    // would return the parent instead of this root, and bind would then search the wrong tree.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_confirm_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_buyNum;
      EditText etBuyNum = rootView.findViewById(id);
      if (etBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buyNumPrice;
      TextView tvBuyNumPrice = rootView.findViewById(id);
      if (tvBuyNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_expect_date;
      TextView tvExpectDate = rootView.findViewById(id);
      if (tvExpectDate == null) {
        break missingId;
      }

      id = R.id.view_product;
      View viewProduct = rootView.findViewById(id);
      if (viewProduct == null) {
        break missingId;
      }
      // Runs only after the product view was found. An exception from this nested bind leaves the
      // method as it is, without the missing-id message below.
      ItemGoodslistBinding binding_viewProduct = ItemGoodslistBinding.bind(viewProduct);

      return new ItemConfirmInquiryBinding((LinearLayout) rootView, etBuyNum, tvBuyNumPrice,
          tvExpectDate, binding_viewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
