/*
 * Connects UserInfoNickNameActivity's toolbar and nickname fields to views found in a view tree,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root. Each lookup is required, so a missing id or a view of the wrong type throws at bind
 * time.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

public class UserInfoNickNameActivity_ViewBinding implements Unbinder {
  private UserInfoNickNameActivity target;

  public UserInfoNickNameActivity_ViewBinding(UserInfoNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoNickNameActivity_ViewBinding(UserInfoNickNameActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickNameEt'", ClearEditText.class);

  }

  @Override
  public void unbind() {
    UserInfoNickNameActivity target = this.target;
    // unbind may run only once: target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mNickNameEt = null;
  }
}
