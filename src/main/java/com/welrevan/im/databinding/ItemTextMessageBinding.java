/*
 * Holds the three child views of the item_text_message layout, a content container and two text
 * views, under a LinearLayout root. inflate builds the view tree and hands it to bind. bind looks
 * up each ID and stops at the first one that is absent; otherwise it builds the instance, so a
 * returned binding never holds a null field.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final TextView tvMessageReadStatus;

  @NonNull
  public final TextView tvTextMessage;

  private ItemTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageContent, @NonNull TextView tvMessageReadStatus,
      @NonNull TextView tvTextMessage) {
    this.rootView = rootView;
    this.llMessageContent = llMessageContent;
    this.tvMessageReadStatus = tvMessageReadStatus;
    this.tvTextMessage = tvTextMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than through the inflater, so the value passed to bind is the
    // item's own root, not the parent.
    View root = inflater.inflate(R.layout.item_text_message, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which ID the error names when more than one view is absent.
      id = R.id.ll_message_content;
      LinearLayout llMessageContent = (LinearLayout) rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_readStatus;
      TextView tvMessageReadStatus = (TextView) rootView.findViewById(id);
      if (tvMessageReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_message;
      TextView tvTextMessage = (TextView) rootView.findViewById(id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemTextMessageBinding((LinearLayout) rootView, llMessageContent,
          tvMessageReadStatus, tvTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the line above; if only tv_text_message is
    // missing, it names tv_text_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
