/*
 * Binds the item_report_list layout, a LinearLayout root with one TextView exposed as
 * itemReportText. Both inflate overloads end in bind, which looks that view up by id and throws if
 * it is absent, so any returned binding holds a non-null itemReportText.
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

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReportText;

  private ItemReportListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemReportText) {
    this.rootView = rootView;
    this.itemReportText = itemReportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies LayoutParams; attaching is done by addView below, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.item_report_text;
      TextView itemReportText = rootView.findViewById(id);
      if (itemReportText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the text view
      // was found.
      return new ItemReportListBinding((LinearLayout) rootView, itemReportText);
    }
    // Reachable only through the break, so id is R.id.item_report_text and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
