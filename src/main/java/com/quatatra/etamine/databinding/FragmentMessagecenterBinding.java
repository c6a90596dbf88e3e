/*
 * Wraps the fragment_messagecenter layout, rooted at a LinearLayout, in an object holding 13
 * final, typed references to required views. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind. bind resolves each id in declaration order,
 * throws at the first missing one, and passes the references to the private constructor in the
 * same order. One view is an SVGAImageView from the com.opensource.svgaplayer library, so the
 * layout must place that exact class, or a subclass, under its id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatra.etamine.R;

public final class FragmentMessagecenterBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flMineTop;

  /**
   * The view under iv_help_voice must be an SVGAImageView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SVGAImageView ivHelpVoice;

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

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Five LinearLayouts and five TextViews sit among these parameters, so bind's argument order
   * alone keeps each field matched to its id; swapping two of the same type would compile.
   */
  private FragmentMessagecenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flMineTop,
      @NonNull SVGAImageView ivHelpVoice, @NonNull LinearLayout llHomeAssistant,
      @NonNull LinearLayout llHomeMessage, @NonNull LinearLayout llHomeService,
      @NonNull LinearLayout llMessageCenterNoticePermission,
      @NonNull LinearLayout llNoticePermissionClose, @NonNull TextView tvNoticePermissionOpen,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumMessage,
      @NonNull TextView tvNumServiceHelp, @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flMineTop = flMineTop;
    this.ivHelpVoice = ivHelpVoice;
    this.llHomeAssistant = llHomeAssistant;
    this.llHomeMessage = llHomeMessage;
    this.llHomeService = llHomeService;
    this.llMessageCenterNoticePermission = llMessageCenterNoticePermission;
    this.llNoticePermissionClose = llNoticePermissionClose;
    this.tvNoticePermissionOpen = tvNoticePermissionOpen;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumMessage = tvNumMessage;
    this.tvNumServiceHelp = tvNumServiceHelp;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagecenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs, not
    // parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messagecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagecenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides which miss is reported. For example, if both ll_home_service and
      // tv_voice_title are absent, ll_home_service is found missing first and the error names it.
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

      id = R.id.iv_help_voice;
      SVGAImageView ivHelpVoice = rootView.findViewById(id);
      if (ivHelpVoice == null) {
        break missingId;
      }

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

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 13 lookups succeed, so a wrong root class shows
      // up as ClassCastException only when every required view exists.
      return new FragmentMessagecenterBinding((LinearLayout) rootView, container, flMineTop,
          ivHelpVoice, llHomeAssistant, llHomeMessage, llHomeService,
          llMessageCenterNoticePermission, llNoticePermissionClose, tvNoticePermissionOpen,
          tvNumCustomer, tvNumMessage, tvNumServiceHelp, tvVoiceTitle);
    }
    // Reached only through a break. id is the lookup that returned null, and getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
