/*
 * Gives the settings screen typed access to sixteen child views of R.layout.activity_setting plus
 * its LinearLayout root. inflate builds the tree and defers to bind. bind searches the tree for
 * each ID in a fixed order, stops at the first absent one, and otherwise passes every reference to
 * the private constructor, so an instance never holds a null view. The three SwitchButton fields
 * and the QBToolBarView field use classes outside the Android framework but are resolved the same
 * way as the plain views.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view passed to bind, so getRoot returns exactly what the caller
   * supplied or what inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVersionRedPoint;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHelpVoice;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llSetPassWord;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView meExitApp;

  /**
   * One of three SwitchButton fields; each is found by its own ID, so the three refer to separate
   * views even though they share a type.
   */
  @NonNull
  public final SwitchButton recommendSwitch;

  @NonNull
  public final SwitchButton recommendSwitchStart;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Found by the ID toolbar; if that ID belongs to a view of another type, the assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVersionRedPoint, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llCleanCache, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llHelpVoice, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyAddress, @NonNull LinearLayout llSetPassWord,
      @NonNull LinearLayout llUpdate, @NonNull TextView meExitApp,
      @NonNull SwitchButton recommendSwitch, @NonNull SwitchButton recommendSwitchStart,
      @NonNull SwitchButton switchButton, @NonNull QBToolBarView toolbar, @NonNull TextView tvCache,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivVersionRedPoint = ivVersionRedPoint;
    this.llAbout = llAbout;
    this.llCleanCache = llCleanCache;
    this.llFeedBack = llFeedBack;
    this.llHelpVoice = llHelpVoice;
    this.llLogout = llLogout;
    this.llMyAddress = llMyAddress;
    this.llSetPassWord = llSetPassWord;
    this.llUpdate = llUpdate;
    this.meExitApp = meExitApp;
    this.recommendSwitch = recommendSwitch;
    this.recommendSwitchStart = recommendSwitchStart;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers with no parent: no parent supplies layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, so the binding's root is the
   * inflated view itself and not the parent, which LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump: every null check breaks out of it, skipping the
    // constructor call, and control falls through to the exception code with id still holding the
    // failing lookup's resource.
    missingId: {
      id = R.id.iv_version_red_point;
      ImageView ivVersionRedPoint = rootView.findViewById(id);
      if (ivVersionRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_cleanCache;
      LinearLayout llCleanCache = rootView.findViewById(id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.ll_feedBack;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_help_voice;
      LinearLayout llHelpVoice = rootView.findViewById(id);
      if (llHelpVoice == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = rootView.findViewById(id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_set_passWord;
      LinearLayout llSetPassWord = rootView.findViewById(id);
      if (llSetPassWord == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.me_exitApp;
      TextView meExitApp = rootView.findViewById(id);
      if (meExitApp == null) {
        break missingId;
      }

      id = R.id.recommend_switch;
      SwitchButton recommendSwitch = rootView.findViewById(id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.recommend_switch_start;
      SwitchButton recommendSwitchStart = rootView.findViewById(id);
      if (recommendSwitchStart == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast still needs a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivVersionRedPoint, llAbout,
          llCleanCache, llFeedBack, llHelpVoice, llLogout, llMyAddress, llSetPassWord, llUpdate,
          meExitApp, recommendSwitch, recommendSwitchStart, switchButton, toolbar, tvCache,
          tvVersion);
    }
    // For example, if ll_update is absent while the eight lookups before it succeed, id equals
    // R.id.ll_update and the message ends with the resource name id/ll_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
