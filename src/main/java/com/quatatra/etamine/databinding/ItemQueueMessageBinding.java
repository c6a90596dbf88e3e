/*
 * Binds the item_queue_message layout, a LinearLayout root with one required TextView at
 * tv_style_ntf. inflate builds the tree and hands its root to bind, which looks up that single
 * view and either returns a binding holding it or throws naming the missing id.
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

public final class ItemQueueMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStyleNtf;

  private ItemQueueMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStyleNtf) {
    this.rootView = rootView;
    this.tvStyleNtf = tvStyleNtf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_queue_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With one lookup, the only way to reach the throw is a missing tv_style_ntf, so the message
    // always names that id.
    missingId: {
      id = R.id.tv_style_ntf;
      TextView tvStyleNtf = rootView.findViewById(id);
      if (tvStyleNtf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type fails with a
      // ClassCastException.
      return new ItemQueueMessageBinding((LinearLayout) rootView, tvStyleNtf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
