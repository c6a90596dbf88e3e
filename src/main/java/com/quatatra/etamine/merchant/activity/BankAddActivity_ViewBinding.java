/*
 * Wires click handling for a BankAddActivity: the two-argument constructor finds two required
 * views under the given root and routes their clicks, through debouncing listeners, to the
 * activity's onViewClicked, and unbind detaches both listeners and drops the references. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  private View llChooseBankView;

  private View llChooseBankAddressView;

  @UiThread
  public BankAddActivity_ViewBinding(BankAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_choose_bank, "method 'onViewClicked'");
    llChooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_bank_address, "method 'onViewClicked'");
    llChooseBankAddressView = view;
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
    BankAddActivity target = this.target;
    // Each binding may be unbound once; a second call finds target already null and throws before
    // it reaches the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llChooseBankView.setOnClickListener(null);
    llChooseBankView = null;
    llChooseBankAddressView.setOnClickListener(null);
    llChooseBankAddressView = null;
  }
}
