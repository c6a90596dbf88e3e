/*
 * Wraps the item_faq_message layout. inflate builds the view tree and hands it to bind, which
 * checks the tree before the binding is built. Callers then reach the views through getRoot and
 * the public fields. The root itself serves as llCustomMessage, so recyclerView is the only child
 * that is searched for.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemFaqMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomMessage;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFaqMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomMessage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llCustomMessage = llCustomMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does the attaching afterwards, so the
    // parent's layout params still apply; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when recyclerView exists.
      LinearLayout llCustomMessage = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // The first two arguments are the same view, so getRoot() and llCustomMessage always refer
      // to one object.
      return new ItemFaqMessageBinding((LinearLayout) rootView, llCustomMessage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
