/*
 * Holds typed references to the views of the rc_item_conversation layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already hold. bind looks up each
 * required child by id and either builds the binding with every reference set or throws. All
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public final class RcItemConversationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to RelativeLayout,
   * so a root of another type ends in a ClassCastException instead of a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProviderContainerView rcContent;

  @NonNull
  public final FrameLayout rcItem1;

  @NonNull
  public final FrameLayout rcItem2;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by id, so
   * this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout rcItemConversation;

  @NonNull
  public final AsyncImageView rcLeft;

  @NonNull
  public final AsyncImageView rcRight;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  @NonNull
  public final ImageView rcUnreadMessageIconRight;

  @NonNull
  public final TextView rcUnreadMessageRight;

  @NonNull
  public final FrameLayout rcUnreadViewLeft;

  @NonNull
  public final FrameLayout rcUnreadViewRight;

  private RcItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProviderContainerView rcContent, @NonNull FrameLayout rcItem1,
      @NonNull FrameLayout rcItem2, @NonNull RelativeLayout rcItemConversation,
      @NonNull AsyncImageView rcLeft, @NonNull AsyncImageView rcRight,
      @NonNull TextView rcUnreadMessage, @NonNull ImageView rcUnreadMessageIcon,
      @NonNull ImageView rcUnreadMessageIconRight, @NonNull TextView rcUnreadMessageRight,
      @NonNull FrameLayout rcUnreadViewLeft, @NonNull FrameLayout rcUnreadViewRight) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcItem1 = rcItem1;
    this.rcItem2 = rcItem2;
    this.rcItemConversation = rcItemConversation;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.rcUnreadMessageIconRight = rcUnreadMessageIconRight;
    this.rcUnreadMessageRight = rcUnreadMessageRight;
    this.rcUnreadViewLeft = rcUnreadViewLeft;
    this.rcUnreadViewRight = rcUnreadViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root belongs to no view group until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent, when given, still supplies the root's layout params, and the add happens just below.
    View root = inflater.inflate(R.layout.rc_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemConversationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; control reaches
    // the return inside it only when every lookup found a view.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // order is reported; findViewById searches the root and all its descendants, and with a
      // duplicated id it returns whichever match it reaches first.
      id = R.id.rc_content;
      ProviderContainerView rcContent = rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_item1;
      FrameLayout rcItem1 = rootView.findViewById(id);
      if (rcItem1 == null) {
        break missingId;
      }

      id = R.id.rc_item2;
      FrameLayout rcItem2 = rootView.findViewById(id);
      if (rcItem2 == null) {
        break missingId;
      }

      // The root itself plays this view, so it needs no lookup or null check.
      RelativeLayout rcItemConversation = (RelativeLayout) rootView;

      id = R.id.rc_left;
      AsyncImageView rcLeft = rootView.findViewById(id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_right;
      AsyncImageView rcRight = rootView.findViewById(id);
      if (rcRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = rootView.findViewById(id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = rootView.findViewById(id);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon_right;
      ImageView rcUnreadMessageIconRight = rootView.findViewById(id);
      if (rcUnreadMessageIconRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_right;
      TextView rcUnreadMessageRight = rootView.findViewById(id);
      if (rcUnreadMessageRight == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_left;
      FrameLayout rcUnreadViewLeft = rootView.findViewById(id);
      if (rcUnreadViewLeft == null) {
        break missingId;
      }

      id = R.id.rc_unread_view_right;
      FrameLayout rcUnreadViewRight = rootView.findViewById(id);
      if (rcUnreadViewRight == null) {
        break missingId;
      }

      return new RcItemConversationBinding((RelativeLayout) rootView, rcContent, rcItem1, rcItem2,
          rcItemConversation, rcLeft, rcRight, rcUnreadMessage, rcUnreadMessageIcon,
          rcUnreadMessageIconRight, rcUnreadMessageRight, rcUnreadViewLeft, rcUnreadViewRight);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
