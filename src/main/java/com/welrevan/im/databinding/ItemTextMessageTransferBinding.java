/*
 * Wraps the item_text_message_transfer layout, whose only bound view is its LinearLayout root.
 * bind looks up no children, so it succeeds for any LinearLayout passed in.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemTextMessageTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTextMessageTransferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_text_message_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageTransferBinding bind(@NonNull View view) {
    // Turns a null view into a NullPointerException with the message rootView, before the cast is
    // reached.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextMessageTransferBinding((LinearLayout) view);
  }
}
