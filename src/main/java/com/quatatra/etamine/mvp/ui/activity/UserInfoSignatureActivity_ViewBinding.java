/*
 * Connects the toolbar, signature field, counter text and clear icon of UserInfoSignatureActivity
 * to their views, and routes clicks on the clear icon to onViewClick. Each lookup is required, so
 * a missing id or a view of the wrong type throws while binding. unbind releases the fields and
 * the click listener, and it may be called only once.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class UserInfoSignatureActivity_ViewBinding implements Unbinder {
  private UserInfoSignatureActivity target;

  /**
   * The clear icon is kept here so that unbind can still detach its listener after target's fields
   * have been nulled.
   */
  private View clearIvView;

  public UserInfoSignatureActivity_ViewBinding(UserInfoSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoSignatureActivity_ViewBinding(final UserInfoSignatureActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mSignatureEt = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'mSignatureEt'", EditText.class);
    target.mCountNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountNumberTv'", TextView.class);
    // The icon is looked up once as a plain View because it serves two purposes: it is cast for
    // the mClearIv field and also given the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearIv' and method 'onViewClick'");
    target.mClearIv = Utils.castView(view, R.id.iv_clear, "field 'mClearIv'", ImageView.class);
    clearIvView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // burst of taps on the clear icon reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoSignatureActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSignatureEt = null;
    target.mCountNumberTv = null;
    target.mClearIv = null;

    // Removing the listener stops the anonymous class, which captured target, from keeping the
    // activity reachable after unbind.
    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
