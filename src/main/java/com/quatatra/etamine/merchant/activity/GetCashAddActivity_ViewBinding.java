/*
 * Connects a GetCashAddActivity's layout to its click handler. Three required views, the add-bank
 * text, the empty-state add-bank text and the bank chooser row, each get a debouncing listener
 * that passes the clicked view to the activity's onViewClicked, which branches on the view id.
 * unbind removes all three listeners and clears every reference.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class GetCashAddActivity_ViewBinding implements Unbinder {
  private GetCashAddActivity target;

  private View tvAddBankView;

  private View tvGetCashAddBankView;

  private View llChooseBankView;

  @UiThread
  public GetCashAddActivity_ViewBinding(GetCashAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCashAddActivity_ViewBinding(final GetCashAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the root, so the layout must contain all
    // three views for the binding to be created.
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "method 'onViewClicked'");
    tvAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_cash_add_bank, "method 'onViewClicked'");
    tvGetCashAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_bank, "method 'onViewClicked'");
    llChooseBankView = view;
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
    GetCashAddActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
    tvGetCashAddBankView.setOnClickListener(null);
    tvGetCashAddBankView = null;
    llChooseBankView.setOnClickListener(null);
    llChooseBankView = null;
  }
}
