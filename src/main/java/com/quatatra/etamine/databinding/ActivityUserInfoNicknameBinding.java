/*
 * Gives final, typed access to the two views of the activity_user_info_nickname layout: a
 * ClearEditText and the toolbar. The inflate overloads build the layout and pass its root to bind.
 * bind either returns a binding holding both views or throws a NullPointerException naming the
 * first id it failed to find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * 用户中心 -> 昵称
 */
public final class ActivityUserInfoNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNickname;

  @NonNull
  public final QBToolBarView toolbar;

  private ActivityUserInfoNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etNickname, @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view itself. The explicit addView below
    // attaches it, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if et_nickname is absent, id still holds it when the block is left, and the
      // toolbar is never looked up.
      id = R.id.et_nickname;
      ClearEditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUserInfoNicknameBinding((LinearLayout) rootView, etNickname, toolbar);
    }
    // Turns the id of the failed lookup into its resource name, so the message reads like "Missing
    // required view with ID: " followed by package:id/et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
