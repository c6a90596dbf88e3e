/*
 * Gives typed access to the activity_message_head_view layout: an avatar image, a search row, four
 * notification text views and a ConstraintLayout found as view_notification, all under a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves the seven ids in order
 * and either constructs the holder or throws naming the first id it could not find.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ActivityMessageHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotificationUnreadMessage;

  @NonNull
  public final ConstraintLayout viewNotification;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityMessageHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llSearch,
      @NonNull TextView tvNotificationContent, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvNotificationUnreadMessage,
      @NonNull ConstraintLayout viewNotification) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llSearch = llSearch;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationUnreadMessage = tvNotificationUnreadMessage;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView then attaches, so
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_message_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks run in sequence, and id always holds the id of the current check, so a break
    // reports exactly that one. Example: a layout lacking tv_notification_time passes iv_avatar,
    // ll_search and tv_notification_content, then breaks on the fourth check and the message names
    // tv_notification_time.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_unread_message;
      TextView tvNotificationUnreadMessage = rootView.findViewById(id);
      if (tvNotificationUnreadMessage == null) {
        break missingId;
      }

      id = R.id.view_notification;
      ConstraintLayout viewNotification = rootView.findViewById(id);
      if (viewNotification == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMessageHeadViewBinding((LinearLayout) rootView, ivAvatar, llSearch,
          tvNotificationContent, tvNotificationTime, tvNotificationTitle,
          tvNotificationUnreadMessage, viewNotification);
    }
    // getResourceName converts the saved integer id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
