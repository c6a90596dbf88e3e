/*
 * Wraps the product-quote list item, whose root is a SwipeLayout. Inside it are a bottom wrapper,
 * a product image and title, a selection image, three price rows with their price texts, a
 * properties RecyclerView, and status, stock and update-date texts. bind resolves these fourteen
 * children by id in alphabetical order of field name, but takes swipeLayout straight from the root
 * instead of looking it up. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundImageView;

public final class ItemProductQuoteBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  /**
   * Its type is RateRoundImageView, so the view with id item1_img must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBigPrice;

  @NonNull
  public final LinearLayout llCutPrice;

  @NonNull
  public final LinearLayout llSalePrice;

  @NonNull
  public final RecyclerView rvProperties;

  /**
   * Not found by id: bind fills it with the root itself, so it is never a separate child view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvBigPrice;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Arguments are positional, and several share a type: three LinearLayouts and seven TextViews.
   * Swapping two of the same type still compiles but wires the wrong view to a field.
   */
  private ItemProductQuoteBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull RateRoundImageView item1Img,
      @NonNull TextView item1Title, @NonNull ImageView ivSelect, @NonNull LinearLayout llBigPrice,
      @NonNull LinearLayout llCutPrice, @NonNull LinearLayout llSalePrice,
      @NonNull RecyclerView rvProperties, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvBigPrice, @NonNull TextView tvCutPrice, @NonNull TextView tvSalePrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStock, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.item1Img = item1Img;
    this.item1Title = item1Title;
    this.ivSelect = ivSelect;
    this.llBigPrice = llBigPrice;
    this.llCutPrice = llCutPrice;
    this.llSalePrice = llSalePrice;
    this.rvProperties = rvProperties;
    this.swipeLayout = swipeLayout;
    this.tvBigPrice = tvBigPrice;
    this.tvCutPrice = tvCutPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvStatus = tvStatus;
    this.tvStock = tvStock;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the SwipeLayout root itself. If it were
    // attached here, inflate would return the parent, and the root cast in bind would fail.
    View root = inflater.inflate(R.layout.item_product_quote, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = (LinearLayout) rootView.findViewById(id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.item1_img;
      RateRoundImageView item1Img = (RateRoundImageView) rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.item1_title;
      TextView item1Title = (TextView) rootView.findViewById(id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_big_price;
      LinearLayout llBigPrice = (LinearLayout) rootView.findViewById(id);
      if (llBigPrice == null) {
        break missingId;
      }

      id = R.id.ll_cut_price;
      LinearLayout llCutPrice = (LinearLayout) rootView.findViewById(id);
      if (llCutPrice == null) {
        break missingId;
      }

      id = R.id.ll_sale_price;
      LinearLayout llSalePrice = (LinearLayout) rootView.findViewById(id);
      if (llSalePrice == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = (RecyclerView) rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      // This cast runs before tv_big_price is checked, so a root that is not a SwipeLayout throws
      // ClassCastException even when later views are missing.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_big_price;
      TextView tvBigPrice = (TextView) rootView.findViewById(id);
      if (tvBigPrice == null) {
        break missingId;
      }

      id = R.id.tv_cut_price;
      TextView tvCutPrice = (TextView) rootView.findViewById(id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = (TextView) rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = (TextView) rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // This repeats the cast above, so rootView and swipeLayout end up as the same reference.
      return new ItemProductQuoteBinding((SwipeLayout) rootView, bottomWrapper, item1Img,
          item1Title, ivSelect, llBigPrice, llCutPrice, llSalePrice, rvProperties, swipeLayout,
          tvBigPrice, tvCutPrice, tvSalePrice, tvStatus, tvStock, tvUpdateDate);
    }
    // Example: if only tv_stock is absent, the twelve earlier lookups succeed, id holds
    // R.id.tv_stock at the break, and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
