/*
 * Gives typed access to the ten views of the fragment_login_account layout under its LinearLayout
 * root: a ClearEditText, a PasswordEditText, three ImageViews, four TextViews and a nested
 * LinearLayout. Callers obtain it through inflate, which builds the layout and forwards the root
 * to bind, or by calling bind on a tree that already exists. bind looks up the ten ids in field
 * order and constructs the holder only when all are present, so none of its fields is null. The
 * holder keeps references only; it reads no text and sets no listeners.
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
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivRbPwd;

  @NonNull
  public final LinearLayout llRememberPwd;

  /**
   * Typed as PasswordEditText, so in bind a view under pet_pwd of another class fails with
   * ClassCastException at the assignment rather than being reported as missing.
   */
  @NonNull
  public final PasswordEditText petPwd;

  @NonNull
  public final TextView tvAccountLine;

  @NonNull
  public final TextView tvFgPwd;

  @NonNull
  public final TextView tvPwdLine;

  @NonNull
  public final TextView tvRbPwd;

  private FragmentLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetAccount, @NonNull ImageView ivAccount, @NonNull ImageView ivPwd,
      @NonNull ImageView ivRbPwd, @NonNull LinearLayout llRememberPwd,
      @NonNull PasswordEditText petPwd, @NonNull TextView tvAccountLine,
      @NonNull TextView tvFgPwd, @NonNull TextView tvPwdLine, @NonNull TextView tvRbPwd) {
    this.rootView = rootView;
    this.cetAccount = cetAccount;
    this.ivAccount = ivAccount;
    this.ivPwd = ivPwd;
    this.ivRbPwd = ivRbPwd;
    this.llRememberPwd = llRememberPwd;
    this.petPwd = petPwd;
    this.tvAccountLine = tvAccountLine;
    this.tvFgPwd = tvFgPwd;
    this.tvPwdLine = tvPwdLine;
    this.tvRbPwd = tvRbPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no layout params and nothing is
    // attached, so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind needs to cast;
    // attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cet_account;
      ClearEditText cetAccount = rootView.findViewById(id);
      if (cetAccount == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_rb_pwd;
      ImageView ivRbPwd = rootView.findViewById(id);
      if (ivRbPwd == null) {
        break missingId;
      }

      id = R.id.ll_remember_pwd;
      LinearLayout llRememberPwd = rootView.findViewById(id);
      if (llRememberPwd == null) {
        break missingId;
      }

      id = R.id.pet_pwd;
      PasswordEditText petPwd = rootView.findViewById(id);
      if (petPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_line;
      TextView tvAccountLine = rootView.findViewById(id);
      if (tvAccountLine == null) {
        break missingId;
      }

      id = R.id.tv_fg_pwd;
      TextView tvFgPwd = rootView.findViewById(id);
      if (tvFgPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_line;
      TextView tvPwdLine = rootView.findViewById(id);
      if (tvPwdLine == null) {
        break missingId;
      }

      id = R.id.tv_rb_pwd;
      TextView tvRbPwd = rootView.findViewById(id);
      if (tvRbPwd == null) {
        break missingId;
      }

      // Only reached after all ten lookups pass; the cast needs a LinearLayout root or it throws
      // ClassCastException.
      return new FragmentLoginAccountBinding((LinearLayout) rootView, cetAccount, ivAccount, ivPwd,
          ivRbPwd, llRememberPwd, petPwd, tvAccountLine, tvFgPwd, tvPwdLine, tvRbPwd);
    }
    // For example, a tree lacking both iv_pwd and tv_fg_pwd reports iv_pwd, since it is checked
    // third and tv_fg_pwd eighth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
