/*
 * Binds the item_search_history layout, whose FrameLayout root holds one ImageView and one
 * TextView. The inflate overloads inflate that layout and pass the root to bind. bind finds both
 * children by id, throws on the first one missing, and otherwise wraps all three views in an
 * instance whose fields never change.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings in this package, this root is a FrameLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView historyDelete;

  @NonNull
  public final TextView historyStr;

  private ItemSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView historyDelete, @NonNull TextView historyStr) {
    this.rootView = rootView;
    this.historyDelete = historyDelete;
    this.historyStr = historyStr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // history_delete is checked first, so if both views are missing the exception names only
    // history_delete.
    missingId: {
      id = R.id.history_delete;
      ImageView historyDelete = rootView.findViewById(id);
      if (historyDelete == null) {
        break missingId;
      }

      id = R.id.history_str;
      TextView historyStr = rootView.findViewById(id);
      if (historyStr == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemSearchHistoryBinding((FrameLayout) rootView, historyDelete, historyStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
