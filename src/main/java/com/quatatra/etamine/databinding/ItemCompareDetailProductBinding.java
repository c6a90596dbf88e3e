/*
 * Exposes the seven child views of the item_compare_detail_product layout under a LinearLayout
 * root: two progress bars, a nested RecyclerView, three TextViews and a plain View. inflate builds
 * the tree and hands it to bind. bind looks up the ids in a fixed order and either constructs the
 * binding or throws NullPointerException naming the first id not found. The nested RecyclerView is
 * only referenced here; its adapter and layout manager must be set by the caller.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemCompareDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbGoodMatch;

  @NonNull
  public final ProgressBar pbGoodQuality;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuality;

  /**
   * Declared as plain View, so any view class carrying view_block_color satisfies the lookup;
   * callers can rely only on View methods.
   */
  @NonNull
  public final View viewBlockColor;

  /**
   * Private; every instance comes from bind with all seven references already checked for null.
   */
  private ItemCompareDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbGoodMatch, @NonNull ProgressBar pbGoodQuality,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvMatch, @NonNull TextView tvName,
      @NonNull TextView tvQuality, @NonNull View viewBlockColor) {
    this.rootView = rootView;
    this.pbGoodMatch = pbGoodMatch;
    this.pbGoodQuality = pbGoodQuality;
    this.rvProduct = rvProduct;
    this.tvMatch = tvMatch;
    this.tvName = tvName;
    this.tvQuality = tvQuality;
    this.viewBlockColor = viewBlockColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, letting callers add it to a container or a
    // RecyclerView holder.
    return rootView;
  }

  @NonNull
  public static ItemCompareDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target to the inflater, so attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_compare_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareDetailProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error. If pb_good_match and tv_name are both absent, only
      // pb_good_match is reported, because the block is left at the first null.
      id = R.id.pb_good_match;
      ProgressBar pbGoodMatch = rootView.findViewById(id);
      if (pbGoodMatch == null) {
        break missingId;
      }

      id = R.id.pb_good_quality;
      ProgressBar pbGoodQuality = rootView.findViewById(id);
      if (pbGoodQuality == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the other six views were found.
      id = R.id.view_block_color;
      View viewBlockColor = rootView.findViewById(id);
      if (viewBlockColor == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout, even though all
      // lookups succeeded.
      return new ItemCompareDetailProductBinding((LinearLayout) rootView, pbGoodMatch, pbGoodQuality,
          rvProduct, tvMatch, tvName, tvQuality, viewBlockColor);
    }
    // getResourceName supplies the textual id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
