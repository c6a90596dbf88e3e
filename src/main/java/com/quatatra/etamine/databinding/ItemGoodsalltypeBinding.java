/*
 * Wraps the item_goodsalltype layout, exposing a LinearLayout root with the ImageView
 * ivGoodsAllType and the TextView tvGoodsAllType. The views come either from inflate, which passes
 * them to bind, or from bind called on an existing tree. Either way, both children are verified
 * before the binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemGoodsalltypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsAllType;

  @NonNull
  public final TextView tvGoodsAllType;

  private ItemGoodsalltypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsAllType, @NonNull TextView tvGoodsAllType) {
    this.rootView = rootView;
    this.ivGoodsAllType = ivGoodsAllType;
    this.tvGoodsAllType = tvGoodsAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, so adding it to a parent or removing it moves the
    // whole item.
    return rootView;
  }

  @NonNull
  public static ItemGoodsalltypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsalltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goodsalltype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsalltypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The image view is searched first, so when both children are missing the exception reports
      // iv_goods_all_type.
      id = R.id.iv_goods_all_type;
      ImageView ivGoodsAllType = rootView.findViewById(id);
      if (ivGoodsAllType == null) {
        break missingId;
      }
      id = R.id.tv_goods_all_type;
      TextView tvGoodsAllType = rootView.findViewById(id);
      if (tvGoodsAllType == null) {
        break missingId;
      }
      // The cast to LinearLayout happens only here, after both lookups have succeeded.
      return new ItemGoodsalltypeBinding((LinearLayout) rootView, ivGoodsAllType, tvGoodsAllType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
