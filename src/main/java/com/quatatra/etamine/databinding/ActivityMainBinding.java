/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to a holder of 13 public views.
 * The main area here has a frame, a radio group of three buttons, and a company list and header.
 * Either inflate overload inflates the layout and delegates to bind. bind finds each required
 * child by id, stops at the first absent one with a NullPointerException naming it, and otherwise
 * passes all of them to the private constructor. Unlike the other fields, rlParent is not searched
 * for: it is the root view itself, so the root is reachable both through getRoot and through that
 * field.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMainActivity;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivToDo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainOrder;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final RelativeLayout rlCompany;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlToDo;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvCompany;

  /**
   * bind passes the same reference for rootView and rlParent, so changes made through either field
   * affect the one root layout.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMainActivity, @NonNull ImageView ivDot, @NonNull ImageView ivToDo,
      @NonNull LinearLayout llTop, @NonNull RadioButton rbMainHome,
      @NonNull RadioButton rbMainMine, @NonNull RadioButton rbMainOrder,
      @NonNull RadioGroup rgMain, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlToDo,
      @NonNull RecyclerView rvCompany, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.flMainActivity = flMainActivity;
    this.ivDot = ivDot;
    this.ivToDo = ivToDo;
    this.llTop = llTop;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainOrder = rbMainOrder;
    this.rgMain = rgMain;
    this.rlCompany = rlCompany;
    this.rlParent = rlParent;
    this.rlToDo = rlToDo;
    this.rvCompany = rvCompany;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the root's layout_ attributes are not
    // resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root. An optional
    // attach then follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the last id tried. Example: if fl_mainActivity and iv_dot are found but
    // iv_to_do is not, id is R.id.iv_to_do and that name goes into the exception.
    missingId: {
      id = R.id.fl_mainActivity;
      FrameLayout flMainActivity = (FrameLayout) rootView.findViewById(id);
      if (flMainActivity == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_to_do;
      ImageView ivToDo = (ImageView) rootView.findViewById(id);
      if (ivToDo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = (RadioButton) rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = (RadioButton) rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_order;
      RadioButton rbMainOrder = (RadioButton) rootView.findViewById(id);
      if (rbMainOrder == null) {
        break missingId;
      }

      id = R.id.rg_main;
      // The RadioGroup and the three RadioButtons are bound separately. Whether the buttons sit
      // inside this group is decided by the layout, not checked here.
      RadioGroup rgMain = (RadioGroup) rootView.findViewById(id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = (RelativeLayout) rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      // The root doubles as rlParent, so there is no lookup or null check and id stays at
      // R.id.rl_company. A root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_to_do;
      RelativeLayout rlToDo = (RelativeLayout) rootView.findViewById(id);
      if (rlToDo == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = (RecyclerView) rootView.findViewById(id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // Reached once all twelve id lookups have passed. The root is cast to RelativeLayout again
      // for the private rootView field.
      return new ActivityMainBinding((RelativeLayout) rootView, flMainActivity, ivDot, ivToDo,
          llTop, rbMainHome, rbMainMine, rbMainOrder, rgMain, rlCompany, rlParent, rlToDo,
          rvCompany, tvCompany);
    }
    // Converts the failing id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
