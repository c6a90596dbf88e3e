/*
 * Binds the name screen's toolbar and name field by id and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, so the layout must be set first. Both
 * lookups throw if an id is missing or the view has the wrong type, and a second unbind throws.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

public class UserInfoNameActivity_ViewBinding implements Unbinder {
  private UserInfoNameActivity target;

  @UiThread
  public UserInfoNameActivity_ViewBinding(UserInfoNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoNameActivity_ViewBinding(UserInfoNameActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mNameEt = null;
  }
}
