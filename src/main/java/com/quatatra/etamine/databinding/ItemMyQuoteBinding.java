/*
 * Gives typed access to the two TextViews of the item_my_quote layout, tvListShowKey and
 * tvListShowValue, under a LinearLayout root. Callers either inflate a fresh tree, which is then
 * passed to bind, or call bind on a view they already have; bind resolves both IDs and returns the
 * binding, or throws if either is absent.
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

public final class ItemMyQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListShowKey;

  @NonNull
  public final TextView tvListShowValue;

  private ItemMyQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListShowKey,
      @NonNull TextView tvListShowValue) {
    this.rootView = rootView;
    this.tvListShowKey = tvListShowKey;
    this.tvListShowValue = tvListShowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's XML layout_ attributes become real layout params
    // even though the view is not attached at this point.
    View root = inflater.inflate(R.layout.item_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuoteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id left at
    // the value that was not found.
    missingId: {
      id = R.id.tv_listShow_key;
      TextView tvListShowKey = rootView.findViewById(id);
      if (tvListShowKey == null) {
        break missingId;
      }

      id = R.id.tv_listShow_value;
      TextView tvListShowValue = rootView.findViewById(id);
      if (tvListShowValue == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ItemMyQuoteBinding((LinearLayout) rootView, tvListShowKey, tvListShowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
