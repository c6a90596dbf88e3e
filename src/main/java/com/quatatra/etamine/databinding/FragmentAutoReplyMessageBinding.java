/*
 * Binds the fragment_auto_reply_message layout into typed fields, with a LinearLayout root, a
 * RecyclerView and a TextView. Inflation goes through bind, which checks the two child ids and
 * throws naming the first one not found.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FragmentAutoReplyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root itself is exposed as llCustomMessage, so that field and rootView refer to the
      // same object; no lookup or null check is needed, but a root that is not a LinearLayout
      // throws ClassCastException before any break.
      LinearLayout llCustomMessage = (LinearLayout) rootView;

      // Only the two child views are searched, so a break can only leave id at recyclerView or
      // tv_text_message.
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

      return new FragmentAutoReplyMessageBinding((LinearLayout) rootView, llCustomMessage,
          recyclerView, tvTextMessage);
    }
    // For example, with recyclerView present but tv_text_message absent, the second check breaks
    // and the message names tv_text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
