/*
 * Binds the activity_order_list_home layout, whose only required child is the ll_order_list_home
 * container. inflate creates the root and hands it to bind, which looks up that child and throws
 * at once if it is absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityOrderListHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderListHome;

  private ActivityOrderListHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderListHome) {
    this.rootView = rootView;
    this.llOrderListHome = llOrderListHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand, and only when attachToParent is true; a true flag with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_order_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListHomeBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the id constant is reused directly to
    // build the error message.
    LinearLayout llOrderListHome = rootView.findViewById(R.id.ll_order_list_home);
    if (llOrderListHome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_order_list_home);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, and it runs only after the child lookup has
    // succeeded.
    return new ActivityOrderListHomeBinding((LinearLayout) rootView, llOrderListHome);
  }
}
