/*
 * Gives typed access to the fragment_messagecenter layout: a LinearLayout root containing two
 * FrameLayouts, two ImageViews, five LinearLayouts and four TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves all thirteen children by ID in field order and constructs
 * the binding only after every lookup succeeds. A missing child yields a NullPointerException
 * naming the first missing ID, so every public field of a returned binding is non-null.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class FragmentMessagecenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flMineTop;

  @NonNull
  public final ImageView ivMessageClean;

  @NonNull
  public final ImageView ivMessageSetting;

  @NonNull
  public final LinearLayout llHomeAssistant;

  @NonNull
  public final LinearLayout llHomeMessage;

  @NonNull
  public final LinearLayout llHomeService;

  @NonNull
  public final LinearLayout llMessageCenterNoticePermission;

  @NonNull
  public final LinearLayout llNoticePermissionClose;

  @NonNull
  public final TextView tvNoticePermissionOpen;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumMessage;

  @NonNull
  public final TextView tvNumServiceHelp;

  /**
   * The constructor takes the root and all thirteen children in field order. bind must keep that
   * order, since several adjacent parameters share a type and a swap would still compile.
   */
  private FragmentMessagecenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flMineTop,
      @NonNull ImageView ivMessageClean, @NonNull ImageView ivMessageSetting,
      @NonNull LinearLayout llHomeAssistant, @NonNull LinearLayout llHomeMessage,
      @NonNull LinearLayout llHomeService, @NonNull LinearLayout llMessageCenterNoticePermission,
      @NonNull LinearLayout llNoticePermissionClose, @NonNull TextView tvNoticePermissionOpen,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumMessage,
      @NonNull TextView tvNumServiceHelp) {
    this.rootView = rootView;
    this.container = container;
    this.flMineTop = flMineTop;
    this.ivMessageClean = ivMessageClean;
    this.ivMessageSetting = ivMessageSetting;
    this.llHomeAssistant = llHomeAssistant;
    this.llHomeMessage = llHomeMessage;
    this.llHomeService = llHomeService;
    this.llMessageCenterNoticePermission = llMessageCenterNoticePermission;
    this.llNoticePermissionClose = llNoticePermissionClose;
    this.tvNoticePermissionOpen = tvNoticePermissionOpen;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumMessage = tvNumMessage;
    this.tvNumServiceHelp = tvNumServiceHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagecenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes from the layout file, not from parent. parent only supplies layout params
    // here, and receives the view below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messagecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagecenterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups, so on a break it holds exactly the ID
    // whose view was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_mine_top;
      FrameLayout flMineTop = rootView.findViewById(id);
      if (flMineTop == null) {
        break missingId;
      }

      id = R.id.iv_message_clean;
      ImageView ivMessageClean = rootView.findViewById(id);
      if (ivMessageClean == null) {
        break missingId;
      }

      id = R.id.iv_message_setting;
      ImageView ivMessageSetting = rootView.findViewById(id);
      if (ivMessageSetting == null) {
        break missingId;
      }

      // Each of these containers is required, so bind succeeds when one is hidden through
      // visibility, since findViewById still finds it, but fails when it is removed from the
      // layout.
      id = R.id.ll_home_assistant;
      LinearLayout llHomeAssistant = rootView.findViewById(id);
      if (llHomeAssistant == null) {
        break missingId;
      }

      id = R.id.ll_home_message;
      LinearLayout llHomeMessage = rootView.findViewById(id);
      if (llHomeMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_service;
      LinearLayout llHomeService = rootView.findViewById(id);
      if (llHomeService == null) {
        break missingId;
      }

      // A layout without this container fails on the eighth lookup, after seven succeed, and the
      // message names ll_messageCenter_notice_permission.
      id = R.id.ll_messageCenter_notice_permission;
      LinearLayout llMessageCenterNoticePermission = rootView.findViewById(id);
      if (llMessageCenterNoticePermission == null) {
        break missingId;
      }

      id = R.id.ll_notice_permission_close;
      LinearLayout llNoticePermissionClose = rootView.findViewById(id);
      if (llNoticePermissionClose == null) {
        break missingId;
      }

      id = R.id.tv_notice_permission_open;
      TextView tvNoticePermissionOpen = rootView.findViewById(id);
      if (tvNoticePermissionOpen == null) {
        break missingId;
      }

      id = R.id.tv_num_customer;
      TextView tvNumCustomer = rootView.findViewById(id);
      if (tvNumCustomer == null) {
        break missingId;
      }

      id = R.id.tv_num_message;
      TextView tvNumMessage = rootView.findViewById(id);
      if (tvNumMessage == null) {
        break missingId;
      }

      id = R.id.tv_num_serviceHelp;
      TextView tvNumServiceHelp = rootView.findViewById(id);
      if (tvNumServiceHelp == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type is detected only after all
      // thirteen children are found.
      return new FragmentMessagecenterBinding((LinearLayout) rootView, container, flMineTop,
          ivMessageClean, ivMessageSetting, llHomeAssistant, llHomeMessage, llHomeService,
          llMessageCenterNoticePermission, llNoticePermissionClose, tvNoticePermissionOpen,
          tvNumCustomer, tvNumMessage, tvNumServiceHelp);
    }
    // Example: if tv_num_message is absent, the first eleven lookups pass, the twelfth breaks, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
