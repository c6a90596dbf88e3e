/*
 * Binds the adapter_home_company layout, whose LinearLayout root holds a TextView with id tv_name;
 * inflate builds the layout and passes its root to bind, which returns the binding or throws if
 * tv_name is absent.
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

public final class AdapterHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind assigns the cast root view here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final TextView tvName;

  private AdapterHomeCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlTitleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlTitleBar = rlTitleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup is done for this field, so it can never be reported missing; only the cast can
      // fail, and it does if the root is not a LinearLayout.
      LinearLayout rlTitleBar = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterHomeCompanyBinding((LinearLayout) rootView, rlTitleBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
