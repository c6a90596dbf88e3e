/*
 * Gives typed access to the three required children of the dialog_enterprise layout, whose root
 * must be a LinearLayout. inflate creates the views and passes the root to bind, and bind either
 * returns a fully populated instance or throws an exception that names the first absent id.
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

import com.quatatra.etamine.R;

public final class DialogEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnterPriseAdd;

  private DialogEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterpriseClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEnterPriseAdd) {
    this.rootView = rootView;
    this.ivEnterpriseClose = ivEnterpriseClose;
    this.recyclerView = recyclerView;
    this.tvEnterPriseAdd = tvEnterPriseAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed to the inflater as an attach target; it only shapes the root's
    // layout parameters. addView attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: close icon, list, then the add text. A layout that lacks both the
    // list and the add text is reported only as missing recyclerView.
    missingId: {
      id = R.id.iv_enterprise_close;
      ImageView ivEnterpriseClose = rootView.findViewById(id);
      if (ivEnterpriseClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_enterPriseAdd;
      TextView tvEnterPriseAdd = rootView.findViewById(id);
      if (tvEnterPriseAdd == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogEnterpriseBinding((LinearLayout) rootView, ivEnterpriseClose, recyclerView,
          tvEnterPriseAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
