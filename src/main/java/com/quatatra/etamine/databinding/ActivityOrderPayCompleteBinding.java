/*
 * Binds the toolbar and the two text views of the activity_order_pay_complete layout to final
 * fields. Both inflate overloads end in bind, which finds each child under the root in a fixed
 * order and constructs the binding only when all are present. A missing child is reported by its
 * resource name through a NullPointerException.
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
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityOrderPayCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRepay;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ActivityOrderPayCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvComplete, @NonNull TextView tvRepay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvRepay = tvRepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout's own root. It is
    // then added to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_pay_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order is toolbar, then tv_complete, then tv_repay; the first absent id in this order
      // is the one reported.
      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_repay;
      TextView tvRepay = rootView.findViewById(id);
      if (tvRepay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityOrderPayCompleteBinding((LinearLayout) rootView, toolbar, tvComplete,
          tvRepay);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
