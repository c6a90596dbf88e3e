/*
 * Connects a CheckUpdateDialogFragment to its layout. The constructor looks up each view by id,
 * stores the typed views in the fragment's fields, and sends clicks on the cancel, forced-confirm
 * and confirm views to the fragment's one onViewClicked handler, which tells them apart by the
 * view passed in. unbind may run only once; it clears the fragment's view fields and all three
 * listeners.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class CheckUpdateDialogFragment_ViewBinding implements Unbinder {
  private CheckUpdateDialogFragment target;

  /**
   * These references exist only so unbind can detach the click listeners. The confirm view has no
   * field on the fragment, so this is the only place it is held.
   */
  private View tvCancelView;
  private View tvConfirmForceView;
  private View tvConfirmView;

  public CheckUpdateDialogFragment_ViewBinding(final CheckUpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The description string is what the error reports if the id is missing. The same view is then
    // cast to a TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so one tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckUpdate = Utils.findRequiredViewAsType(source, R.id.ll_check_update, "field 'llCheckUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_force, "field 'tvCheckUpdateForce' and method 'onViewClicked'");
    target.tvCheckUpdateForce = Utils.castView(view, R.id.tv_confirm_force, "field 'tvCheckUpdateForce'", TextView.class);
    tvConfirmForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckUpdateDialogFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.llCheckUpdate = null;
    target.tvCheckUpdateForce = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmForceView.setOnClickListener(null);
    tvConfirmForceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
