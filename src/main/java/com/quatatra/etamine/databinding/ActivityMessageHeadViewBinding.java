/*
 * Gives typed references to the views of the activity_message_head_view layout: three row
 * containers and nine TextViews for the content, time and unread values of those rows. inflate
 * builds the view tree and passes its root to bind. bind resolves twelve IDs in a fixed order and
 * builds the binding only when all of them are present. The root must be a LinearLayout; unlike
 * the other bindings, the root is not exposed under a second field name.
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

public final class ActivityMessageHeadViewBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is reached only through that method, since no public field
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageHot;

  @NonNull
  public final LinearLayout llMessageNotification;

  @NonNull
  public final LinearLayout llMessageService;

  @NonNull
  public final TextView tvHotContent;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageHotTime;

  @NonNull
  public final TextView tvMessageHotUnread;

  @NonNull
  public final TextView tvMessageNotificationTime;

  @NonNull
  public final TextView tvMessageNotificationUnread;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageUnread;

  @NonNull
  public final TextView tvNotificationContent;

  /**
   * Private so that instances come only from bind, and therefore always hold non-null views.
   */
  private ActivityMessageHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageHot, @NonNull LinearLayout llMessageNotification,
      @NonNull LinearLayout llMessageService, @NonNull TextView tvHotContent,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageHotTime,
      @NonNull TextView tvMessageHotUnread, @NonNull TextView tvMessageNotificationTime,
      @NonNull TextView tvMessageNotificationUnread, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageUnread, @NonNull TextView tvNotificationContent) {
    this.rootView = rootView;
    this.llMessageHot = llMessageHot;
    this.llMessageNotification = llMessageNotification;
    this.llMessageService = llMessageService;
    this.tvHotContent = tvHotContent;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageHotTime = tvMessageHotTime;
    this.tvMessageHotUnread = tvMessageHotUnread;
    this.tvMessageNotificationTime = tvMessageNotificationTime;
    this.tvMessageNotificationUnread = tvMessageNotificationUnread;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageUnread = tvMessageUnread;
    this.tvNotificationContent = tvNotificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the head view's own root; if
    // attachToParent is true, the root is added separately, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_message_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHeadViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup that fails breaks out of this block, leaving id set to the first ID not found;
    // the later lookups are skipped.
    missingId: {
      id = R.id.ll_message_hot;
      // Each view is cast to its field's type, so a view of another class under this ID raises
      // ClassCastException instead of the missing-view error.
      LinearLayout llMessageHot = (LinearLayout) rootView.findViewById(id);
      if (llMessageHot == null) {
        break missingId;
      }

      id = R.id.ll_message_notification;
      LinearLayout llMessageNotification = (LinearLayout) rootView.findViewById(id);
      if (llMessageNotification == null) {
        break missingId;
      }

      id = R.id.ll_message_service;
      LinearLayout llMessageService = (LinearLayout) rootView.findViewById(id);
      if (llMessageService == null) {
        break missingId;
      }

      // The TextView lookups follow the field order, not the screen order of the rows, so the
      // error message names the first ID in this list that is missing.
      id = R.id.tv_hot_content;
      TextView tvHotContent = (TextView) rootView.findViewById(id);
      if (tvHotContent == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = (TextView) rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_hot_time;
      TextView tvMessageHotTime = (TextView) rootView.findViewById(id);
      if (tvMessageHotTime == null) {
        break missingId;
      }

      id = R.id.tv_message_hot_unread;
      TextView tvMessageHotUnread = (TextView) rootView.findViewById(id);
      if (tvMessageHotUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_notification_time;
      TextView tvMessageNotificationTime = (TextView) rootView.findViewById(id);
      if (tvMessageNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_message_notification_unread;
      TextView tvMessageNotificationUnread = (TextView) rootView.findViewById(id);
      if (tvMessageNotificationUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = (TextView) rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_unread;
      TextView tvMessageUnread = (TextView) rootView.findViewById(id);
      if (tvMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = (TextView) rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to LinearLayout here, and
      // that cast fails if the layout's top element is a different class.
      return new ActivityMessageHeadViewBinding((LinearLayout) rootView, llMessageHot,
          llMessageNotification, llMessageService, tvHotContent, tvMessageContent, tvMessageHotTime,
          tvMessageHotUnread, tvMessageNotificationTime, tvMessageNotificationUnread, tvMessageTime,
          tvMessageUnread, tvNotificationContent);
    }
    // getResourceName gives the ID's package:type/entry name for the message; it can itself throw
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
