/*
 * Binds the item_address layout, a ConstraintLayout root, to five TextViews and two plain Views.
 * Both inflate overloads inflate the layout and pass the root to bind, and callers with an
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and builds
 * the binding only when all seven are found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView edit;

  /**
   * lineH and lineV are declared as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView surname;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView edit, @NonNull View lineH, @NonNull View lineV, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView surname) {
    this.rootView = rootView;
    this.address = address;
    this.edit = edit;
    this.lineH = lineH;
    this.lineV = lineV;
    this.name = name;
    this.phone = phone;
    this.surname = surname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout params from
    // that parent. The root is added afterwards only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order is address, edit, line_h, line_v, name, phone, surname. If both name and surname
      // are absent, only name is reported, because the first break ends the search.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.surname;
      TextView surname = rootView.findViewById(id);
      if (surname == null) {
        break missingId;
      }

      // This cast succeeds only while the layout root stays a ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, address, edit, lineH, lineV, name,
          phone, surname);
    }
    // id still holds the id that failed. getResourceName turns it into the full package:type/entry
    // name, so a missing surname is reported with an entry ending in id/surname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
