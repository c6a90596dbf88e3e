/*
 * Holds typed references to the views of the activity_user_info layout so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds seventeen child views by id in a fixed order and stops at the first one that is
 * absent. A complete set goes to the private constructor; a gap makes bind throw a
 * NullPointerException naming that id. Every field is final and set once, so a binding keeps
 * pointing at the view tree it was built from.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * 用户中心
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts whatever view it receives to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineOrg;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final RecyclerView recyclerViewFullName;

  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvAvatar;

  @NonNull
  public final SuperTextView stvBirthday;

  @NonNull
  public final SuperTextView stvGender;

  @NonNull
  public final SuperTextView stvIdentity;

  @NonNull
  public final SuperTextView stvInterest;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvNickanme;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvSignature;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvEnterpriseAddress;

  @NonNull
  public final TextView tvFullName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMineOrg,
      @NonNull RecyclerView recyclerViewAddress, @NonNull RecyclerView recyclerViewFullName,
      @NonNull SuperTextView stvAddress, @NonNull SuperTextView stvAvatar,
      @NonNull SuperTextView stvBirthday, @NonNull SuperTextView stvGender,
      @NonNull SuperTextView stvIdentity, @NonNull SuperTextView stvInterest,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvNickanme,
      @NonNull SuperTextView stvPhone, @NonNull SuperTextView stvSignature,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvCreditCode,
      @NonNull TextView tvEnterpriseAddress, @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.llMineOrg = llMineOrg;
    this.recyclerViewAddress = recyclerViewAddress;
    this.recyclerViewFullName = recyclerViewFullName;
    this.stvAddress = stvAddress;
    this.stvAvatar = stvAvatar;
    this.stvBirthday = stvBirthday;
    this.stvGender = stvGender;
    this.stvIdentity = stvIdentity;
    this.stvInterest = stvInterest;
    this.stvName = stvName;
    this.stvNickanme = stvNickanme;
    this.stvPhone = stvPhone;
    this.stvSignature = stvSignature;
    this.toolbar = toolbar;
    this.tvCreditCode = tvCreditCode;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view object that bind received, not a copy, so changes made through it show
    // on screen.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below still lets parent shape the root's layout
    // params while keeping the attach step separate. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Labelled block: a null result breaks out and skips the return. Only a run in which every
    // view is found reaches the return, and such a run never reaches the throw below.
    missingId: {
      // Lookups run in this order and halt at the first null. If stv_birthday and stv_phone were
      // both absent, only stv_birthday would be reported.
      id = R.id.ll_mine_org;
      LinearLayout llMineOrg = rootView.findViewById(id);
      if (llMineOrg == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView_fullName;
      RecyclerView recyclerViewFullName = rootView.findViewById(id);
      if (recyclerViewFullName == null) {
        break missingId;
      }

      id = R.id.stv_address;
      SuperTextView stvAddress = rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stv_avatar;
      SuperTextView stvAvatar = rootView.findViewById(id);
      if (stvAvatar == null) {
        break missingId;
      }

      id = R.id.stv_birthday;
      SuperTextView stvBirthday = rootView.findViewById(id);
      if (stvBirthday == null) {
        break missingId;
      }

      id = R.id.stv_gender;
      SuperTextView stvGender = rootView.findViewById(id);
      if (stvGender == null) {
        break missingId;
      }

      id = R.id.stv_identity;
      SuperTextView stvIdentity = rootView.findViewById(id);
      if (stvIdentity == null) {
        break missingId;
      }

      id = R.id.stv_interest;
      SuperTextView stvInterest = rootView.findViewById(id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stv_nickanme;
      SuperTextView stvNickanme = rootView.findViewById(id);
      if (stvNickanme == null) {
        break missingId;
      }

      id = R.id.stv_phone;
      SuperTextView stvPhone = rootView.findViewById(id);
      if (stvPhone == null) {
        break missingId;
      }

      id = R.id.stv_signature;
      SuperTextView stvSignature = rootView.findViewById(id);
      if (stvSignature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_creditCode;
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseAddress;
      TextView tvEnterpriseAddress = rootView.findViewById(id);
      if (tvEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_fullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, llMineOrg, recyclerViewAddress,
          recyclerViewFullName, stvAddress, stvAvatar, stvBirthday, stvGender, stvIdentity,
          stvInterest, stvName, stvNickanme, stvPhone, stvSignature, toolbar, tvCreditCode,
          tvEnterpriseAddress, tvFullName);
    }
    // getResourceName returns a full name of the form package:id/entry, for example ending in
    // id/stv_gender when that lookup failed. It throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
