/*
 * Wraps the shopping-cart product row layout. inflate turns the layout resource into a
 * LinearLayout tree and hands it to bind, which finds seven required child views by id and stores
 * them in public final fields; the last of them is wrapped in a nested ItemGoodslistBinding.
 * Callers either inflate a fresh row or bind an already inflated one, then read the fields instead
 * of calling findViewById themselves. The binding keeps no state beyond these view references, and
 * a missing id fails the whole bind with a NullPointerException naming that id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ShoppingCartProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Nested binding over the embedded product view, so that view's own children are reached through
   * this field rather than looked up again.
   */
  @NonNull
  public final ItemGoodslistBinding viewProduct;

  private ShoppingCartProductItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llCount,
      @NonNull TextView tvCountDesc, @NonNull TextView tvPrice, @NonNull TextView tvUnit,
      @NonNull ItemGoodslistBinding viewProduct) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivSelect = ivSelect;
    this.llCount = llCount;
    this.tvCountDesc = tvCountDesc;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shopping_cart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it on the missing
    // view; if both et_count and tv_price are absent, et_count is reported because it is checked
    // first.
    missingId: {
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView tvCountDesc = rootView.findViewById(id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_product;
      View viewProduct = rootView.findViewById(id);
      if (viewProduct == null) {
        break missingId;
      }
      ItemGoodslistBinding binding_viewProduct = ItemGoodslistBinding.bind(viewProduct);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ShoppingCartProductItemBinding((LinearLayout) rootView, etCount, ivSelect,
          llCount, tvCountDesc, tvPrice, tvUnit, binding_viewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
