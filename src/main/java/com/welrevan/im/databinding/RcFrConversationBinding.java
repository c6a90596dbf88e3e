/*
 * Binds the conversation screen's RelativeLayout, exposing the IMKit input extension, the message
 * list container and the reference view. inflate produces the root and passes it to bind, which
 * looks up rc_extension, rc_layout_msg_list and rc_reference in that order. Only if all three
 * exist does bind call the private constructor.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.reference.ReferenceView;

public final class RcFrConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RongExtension rcExtension;

  /**
   * Typed as a plain View, so bind checks only that something carries this id; callers must cast
   * it before using list-specific methods.
   */
  @NonNull
  public final View rcLayoutMsgList;

  @NonNull
  public final ReferenceView rcReference;

  private RcFrConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull RongExtension rcExtension, @NonNull View rcLayoutMsgList,
      @NonNull ReferenceView rcReference) {
    this.rootView = rootView;
    this.rcExtension = rcExtension;
    this.rcLayoutMsgList = rcLayoutMsgList;
    this.rcReference = rcReference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fr_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rc_extension;
      // findViewById is cast to RongExtension here, so a different view class under rc_extension
      // throws ClassCastException instead of reaching the null check.
      RongExtension rcExtension = rootView.findViewById(id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_layout_msg_list;
      View rcLayoutMsgList = rootView.findViewById(id);
      if (rcLayoutMsgList == null) {
        break missingId;
      }

      id = R.id.rc_reference;
      ReferenceView rcReference = rootView.findViewById(id);
      if (rcReference == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new RcFrConversationBinding((RelativeLayout) rootView, rcExtension, rcLayoutMsgList,
          rcReference);
    }
    // The message names whichever of the three ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
