/*
 * Inflates or wraps the item_home_address layout and exposes its root LinearLayout plus three
 * TextViews. The constructor is private, so instances come only from bind, called directly or
 * through either inflate overload. Each field is set once from a successful lookup.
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

public final class ItemHomeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBank;

  @NonNull
  public final TextView itemShipmentsAddress;

  @NonNull
  public final TextView itemShipmentsArea;

  private ItemHomeAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBank,
      @NonNull TextView itemShipmentsAddress, @NonNull TextView itemShipmentsArea) {
    this.rootView = rootView;
    this.itemBank = itemBank;
    this.itemShipmentsAddress = itemShipmentsAddress;
    this.itemShipmentsArea = itemShipmentsArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_address, parent, false);
    // When true, the view is added with the layout parameters built against parent, so parent must
    // not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its result is tested, so the failure path below always has the id
    // that was just searched. For example, with item_bank found but item_shipmentsAddress missing,
    // the message names item_shipmentsAddress.
    missingId: {
      id = R.id.item_bank;
      TextView itemBank = (TextView) rootView.findViewById(id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_shipmentsAddress;
      TextView itemShipmentsAddress = (TextView) rootView.findViewById(id);
      if (itemShipmentsAddress == null) {
        break missingId;
      }

      id = R.id.item_shipmentsArea;
      TextView itemShipmentsArea = (TextView) rootView.findViewById(id);
      if (itemShipmentsArea == null) {
        break missingId;
      }

      return new ItemHomeAddressBinding((LinearLayout) rootView, itemBank, itemShipmentsAddress,
          itemShipmentsArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
