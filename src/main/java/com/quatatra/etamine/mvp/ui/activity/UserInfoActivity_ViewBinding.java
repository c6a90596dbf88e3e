/*
 * Binds the user profile screen's views and its click handling. The constructor resolves each view
 * by id inside source and stores it in the activity's fields. Nine rows also get a debounced click
 * listener that passes the clicked view to the activity's onViewClick, so the activity tells rows
 * apart by view id. unbind undoes both steps: it clears every field and removes those listeners.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept separately from the target's fields, one per clickable row, so unbind can still reach
   * each view to detach its listener after those fields are nulled.
   */
  private View avatarStvView;

  private View nickNameStvView;

  private View nameStvView;

  private View genderStvView;

  private View birthDayStvView;

  private View addressStvView;

  private View signatureStvView;

  private View interestStvView;

  private View identityStvView;

  /**
   * Uses the window's decor view as the root for every id lookup, so the layout must already be
   * set on the window before this runs.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // The view local carries each clickable row through the same steps. It is found without a type
    // check, then cast with a message naming the field, then remembered, and finally given its
    // listener. The lookup message names both the field and onViewClick, so a missing id reports
    // everything that depends on it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    view = Utils.findRequiredView(source, R.id.stv_avatar, "field 'mAvatarStv' and method 'onViewClick'");
    target.mAvatarStv = Utils.castView(view, R.id.stv_avatar, "field 'mAvatarStv'", SuperTextView.class);
    avatarStvView = view;
    // The debounced listener ignores a tap that arrives while an earlier one is still pending, so
    // a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_nickanme, "field 'mNickNameStv' and method 'onViewClick'");
    target.mNickNameStv = Utils.castView(view, R.id.stv_nickanme, "field 'mNickNameStv'", SuperTextView.class);
    nickNameStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_name, "field 'mNameStv' and method 'onViewClick'");
    target.mNameStv = Utils.castView(view, R.id.stv_name, "field 'mNameStv'", SuperTextView.class);
    nameStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_gender, "field 'mGenderStv' and method 'onViewClick'");
    target.mGenderStv = Utils.castView(view, R.id.stv_gender, "field 'mGenderStv'", SuperTextView.class);
    genderStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_birthday, "field 'mBirthDayStv' and method 'onViewClick'");
    target.mBirthDayStv = Utils.castView(view, R.id.stv_birthday, "field 'mBirthDayStv'", SuperTextView.class);
    birthDayStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The phone row gets no listener and no saved reference, so this binding gives it no click
    // handling and unbind only clears its field.
    target.mPhoneStv = Utils.findRequiredViewAsType(source, R.id.stv_phone, "field 'mPhoneStv'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_address, "field 'mAddressStv' and method 'onViewClick'");
    target.mAddressStv = Utils.castView(view, R.id.stv_address, "field 'mAddressStv'", SuperTextView.class);
    addressStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_signature, "field 'mSignatureStv' and method 'onViewClick'");
    target.mSignatureStv = Utils.castView(view, R.id.stv_signature, "field 'mSignatureStv'", SuperTextView.class);
    signatureStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_interest, "field 'mInterestStv' and method 'onViewClick'");
    target.mInterestStv = Utils.castView(view, R.id.stv_interest, "field 'mInterestStv'", SuperTextView.class);
    interestStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_identity, "field 'mIdentityStv' and method 'onViewClick'");
    target.mIdentityStv = Utils.castView(view, R.id.stv_identity, "field 'mIdentityStv'", SuperTextView.class);
    identityStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The last six views are plain lookups. If one id is missing or has the wrong class, the
    // constructor throws here, and the fields assigned before that point stay set.
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_fullName, "field 'tvFullName'", TextView.class);
    target.tvEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseAddress, "field 'tvEnterpriseAddress'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_creditCode, "field 'tvCreditCode'", TextView.class);
    target.recyclerViewFullName = Utils.findRequiredViewAsType(source, R.id.recyclerView_fullName, "field 'recyclerViewFullName'", RecyclerView.class);
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerView_address, "field 'recyclerViewAddress'", RecyclerView.class);
    target.mLLMineOrg = Utils.findRequiredViewAsType(source, R.id.ll_mine_org, "field 'mLLMineOrg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so a second call fails this check and throws.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAvatarStv = null;
    target.mNickNameStv = null;
    target.mNameStv = null;
    target.mGenderStv = null;
    target.mBirthDayStv = null;
    target.mPhoneStv = null;
    target.mAddressStv = null;
    target.mSignatureStv = null;
    target.mInterestStv = null;
    target.mIdentityStv = null;
    target.tvFullName = null;
    target.tvEnterpriseAddress = null;
    target.tvCreditCode = null;
    target.recyclerViewFullName = null;
    target.recyclerViewAddress = null;
    target.mLLMineOrg = null;

    // Listeners are removed through the saved views because the target fields are already null at
    // this point. Removing them drops the anonymous listeners, which capture the activity.
    avatarStvView.setOnClickListener(null);
    avatarStvView = null;
    nickNameStvView.setOnClickListener(null);
    nickNameStvView = null;
    nameStvView.setOnClickListener(null);
    nameStvView = null;
    genderStvView.setOnClickListener(null);
    genderStvView = null;
    birthDayStvView.setOnClickListener(null);
    birthDayStvView = null;
    addressStvView.setOnClickListener(null);
    addressStvView = null;
    signatureStvView.setOnClickListener(null);
    signatureStvView = null;
    interestStvView.setOnClickListener(null);
    interestStvView = null;
    identityStvView.setOnClickListener(null);
    identityStvView = null;
  }
}
