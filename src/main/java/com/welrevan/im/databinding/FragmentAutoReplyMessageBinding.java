/*
 * Binds the fragment_auto_reply_message layout: a LinearLayout root containing a RecyclerView and
 * a text-message TextView. getRoot and llCustomMessage return the same object. inflate creates the
 * tree, and bind checks the two child IDs, throwing with the first missing one's name.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class FragmentAutoReplyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout llCustomMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTextMessage;

  private FragmentAutoReplyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomMessage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTextMessage) {
    this.rootView = rootView;
    this.llCustomMessage = llCustomMessage;
    this.recyclerView = recyclerView;
    this.tvTextMessage = tvTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_reply_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoReplyMessageBinding bind(@NonNull View rootView) {
    // The root view itself is the custom message container.
    LinearLayout llCustomMessage = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both child IDs exist.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text_message;
      TextView tvTextMessage = rootView.findViewById(id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // No ID check guards llCustomMessage; it is non-null simply because rootView is.
      return new FragmentAutoReplyMessageBinding((LinearLayout) rootView, llCustomMessage,
          recyclerView, tvTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
