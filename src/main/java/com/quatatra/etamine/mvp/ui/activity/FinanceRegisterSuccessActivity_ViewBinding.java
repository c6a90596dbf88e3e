/*
 * Binds FinanceRegisterSuccessActivity's toolbar and confirm button by id and sends confirm
 * clicks, with the clicked view, to onViewClicked. A missing or wrongly typed view makes the
 * constructor throw. unbind clears both fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class FinanceRegisterSuccessActivity_ViewBinding implements Unbinder {
  private FinanceRegisterSuccessActivity target;

  /**
   * Kept only so unbind can detach the confirm button's listener.
   */
  private View view2131298291;

  @UiThread
  public FinanceRegisterSuccessActivity_ViewBinding(FinanceRegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceRegisterSuccessActivity_ViewBinding(final FinanceRegisterSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131298291 = view;
    // Debounced, so clicks arriving before the main thread re-enables the listener are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRegisterSuccessActivity target = this.target;
    // A null target means unbind already ran; clearing the field first makes any repeat call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvConfirm = null;

    view2131298291.setOnClickListener(null);
    view2131298291 = null;
  }
}
