/*
 * Holds typed references into the item_notificationmessagelist layout: an ImageView, two nested
 * LinearLayouts, five TextViews and one plain View, all under a LinearLayout root. Both inflate
 * overloads produce the view tree and delegate to bind, so construction goes through a single
 * validation path. bind checks the nine IDs in a fixed sequence and returns a binding only if
 * every lookup is non-null; the first null makes it throw a NullPointerException carrying that
 * ID's resource name. Once built the binding holds no mutable state.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemNotificationmessagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llBgNotification;

  @NonNull
  public final LinearLayout llNotificationItem;

  @NonNull
  public final TextView tvMessageUnRead;

  @NonNull
  public final TextView tvNotificationMessageContent;

  @NonNull
  public final TextView tvNotificationMessageContent1;

  @NonNull
  public final TextView tvNotificationMessageTime;

  @NonNull
  public final TextView tvNotificationMessageTitle;

  /**
   * Typed only as View, so a widget of any class with this ID passes the lookup.
   */
  @NonNull
  public final View viewNotification;

  private ItemNotificationmessagelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llBgNotification,
      @NonNull LinearLayout llNotificationItem, @NonNull TextView tvMessageUnRead,
      @NonNull TextView tvNotificationMessageContent,
      @NonNull TextView tvNotificationMessageContent1,
      @NonNull TextView tvNotificationMessageTime, @NonNull TextView tvNotificationMessageTitle,
      @NonNull View viewNotification) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llBgNotification = llBgNotification;
    this.llNotificationItem = llNotificationItem;
    this.tvMessageUnRead = tvMessageUnRead;
    this.tvNotificationMessageContent = tvNotificationMessageContent;
    this.tvNotificationMessageContent1 = tvNotificationMessageContent1;
    this.tvNotificationMessageTime = tvNotificationMessageTime;
    this.tvNotificationMessageTitle = tvNotificationMessageTitle;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationmessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout params, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationmessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // leaving it unattached, so the returned root is the item view itself.
    View root = inflater.inflate(R.layout.item_notificationmessagelist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationmessagelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_bg_notification;
      // findViewById also searches nested layouts, so these two LinearLayouts can sit at any depth
      // under the root, and a root carrying the same ID would match itself.
      LinearLayout llBgNotification = rootView.findViewById(id);
      if (llBgNotification == null) {
        break missingId;
      }

      id = R.id.ll_notification_item;
      LinearLayout llNotificationItem = rootView.findViewById(id);
      if (llNotificationItem == null) {
        break missingId;
      }

      id = R.id.tv_message_unRead;
      TextView tvMessageUnRead = rootView.findViewById(id);
      if (tvMessageUnRead == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_content;
      TextView tvNotificationMessageContent = rootView.findViewById(id);
      if (tvNotificationMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_content1;
      TextView tvNotificationMessageContent1 = rootView.findViewById(id);
      if (tvNotificationMessageContent1 == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_time;
      TextView tvNotificationMessageTime = rootView.findViewById(id);
      if (tvNotificationMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_title;
      TextView tvNotificationMessageTitle = rootView.findViewById(id);
      if (tvNotificationMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = rootView.findViewById(id);
      if (viewNotification == null) {
        break missingId;
      }

      return new ItemNotificationmessagelistBinding((LinearLayout) rootView, ivNotification,
          llBgNotification, llNotificationItem, tvMessageUnRead, tvNotificationMessageContent,
          tvNotificationMessageContent1, tvNotificationMessageTime, tvNotificationMessageTitle,
          viewNotification);
    }
    // For example, if the layout lacked tv_notification_message_time, id would still hold that ID
    // here and the message would end with id/tv_notification_message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
