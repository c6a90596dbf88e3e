/*
 * Inflates or wraps the item_home_full_name layout and holds its root LinearLayout and three
 * TextViews. bind finds them in the order item_full_name, item_mobile, tv_login_permission and
 * stops at the first one that is absent.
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

public final class ItemHomeFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFullName;

  @NonNull
  public final TextView itemMobile;

  @NonNull
  public final TextView tvLoginPermission;

  private ItemHomeFullNameBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFullName,
      @NonNull TextView itemMobile, @NonNull TextView tvLoginPermission) {
    this.rootView = rootView;
    this.itemFullName = itemFullName;
    this.itemMobile = itemMobile;
    this.tvLoginPermission = tvLoginPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the same LinearLayout that bind received, so it is the view to add to a list
    // or container.
    return rootView;
  }

  @NonNull
  public static ItemHomeFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build layout parameters. Attaching happens
    // separately below, so this call returns the layout root.
    View root = inflater.inflate(R.layout.item_home_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFullNameBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it is still in scope on the failure path after
    // a break, holding the last searched id.
    int id;
    missingId: {
      id = R.id.item_full_name;
      TextView itemFullName = (TextView) rootView.findViewById(id);
      if (itemFullName == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      TextView itemMobile = (TextView) rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.tv_login_permission;
      TextView tvLoginPermission = (TextView) rootView.findViewById(id);
      if (tvLoginPermission == null) {
        break missingId;
      }

      return new ItemHomeFullNameBinding((LinearLayout) rootView, itemFullName, itemMobile,
          tvLoginPermission);
    }
    // Building the name needs the view's Resources. The exception is thrown from bind, so both
    // inflate overloads pass it on to their caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
