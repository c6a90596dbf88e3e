/*
 * Binds the item_enterpriselist layout, giving typed access to two image views and two text views.
 * inflate reads the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and either returns the holder or throws naming the first id it could not find.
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

public final class ItemEnterpriselistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor. The binding never re-queries the tree, so views replaced after
   * bind are not reflected here.
   */
  @NonNull
  public final ImageView ivEnterpriseListCheck;

  @NonNull
  public final ImageView ivMineEnterPrise;

  @NonNull
  public final TextView tvEnterpriseListEd;

  @NonNull
  public final TextView tvEnterpriseListName;

  private ItemEnterpriselistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterpriseListCheck, @NonNull ImageView ivMineEnterPrise,
      @NonNull TextView tvEnterpriseListEd, @NonNull TextView tvEnterpriseListName) {
    this.rootView = rootView;
    this.ivEnterpriseListCheck = ivEnterpriseListCheck;
    this.ivMineEnterPrise = ivMineEnterPrise;
    this.tvEnterpriseListEd = tvEnterpriseListEd;
    this.tvEnterpriseListName = tvEnterpriseListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriselistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterpriselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriselistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_enterprise_list_check;
      ImageView ivEnterpriseListCheck = rootView.findViewById(id);
      if (ivEnterpriseListCheck == null) {
        break missingId;
      }

      // Ids are matched exactly, including case, so the mixed-case iv_mine_enterPrise must appear
      // the same way in the layout.
      id = R.id.iv_mine_enterPrise;
      ImageView ivMineEnterPrise = rootView.findViewById(id);
      if (ivMineEnterPrise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_ed;
      TextView tvEnterpriseListEd = rootView.findViewById(id);
      if (tvEnterpriseListEd == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_name;
      TextView tvEnterpriseListName = rootView.findViewById(id);
      if (tvEnterpriseListName == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, and the root must be a LinearLayout for the
      // cast.
      return new ItemEnterpriselistBinding((LinearLayout) rootView, ivEnterpriseListCheck,
          ivMineEnterPrise, tvEnterpriseListEd, tvEnterpriseListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
