/*
 * Binds the item_refer_home_marquee layout, whose LinearLayout root holds one required TextView at
 * tv_refer_title. Both inflate overloads end in bind, which finds that view by id and returns a
 * binding, or throws a NullPointerException naming the id when it is absent.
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

public final class ItemReferHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReferTitle;

  private ItemReferHomeMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReferTitle) {
    this.rootView = rootView;
    this.tvReferTitle = tvReferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; the parent only supplies layout
    // params, and adding to it happens next when attachToParent is true.
    View root = inflater.inflate(R.layout.item_refer_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferHomeMarqueeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_refer_title;
      TextView tvReferTitle = rootView.findViewById(id);
      if (tvReferTitle == null) {
        break missingId;
      }

      // Reached only after tv_refer_title was found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemReferHomeMarqueeBinding((LinearLayout) rootView, tvReferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
