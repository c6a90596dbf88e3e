/*
 * Binds HomePermissionDialogFragment's tvContent and confirm-button fields from a source view and
 * wires a debounced confirm click to onViewClicked; unbind nulls the fields, removes the listener
 * and throws if called twice.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class HomePermissionDialogFragment_ViewBinding implements Unbinder {
  private HomePermissionDialogFragment target;

  private View tvConfirmForceView;

  public HomePermissionDialogFragment_ViewBinding(HomePermissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_force, "field 'tvCheckUpdateForce' and method 'onViewClicked'");
    target.tvCheckUpdateForce = Utils.castView(view, R.id.tv_confirm_force, "field 'tvCheckUpdateForce'", TextView.class);
    tvConfirmForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePermissionDialogFragment target = this.target;
    // Nulling target after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCheckUpdateForce = null;

    tvConfirmForceView.setOnClickListener(null);
    tvConfirmForceView = null;
  }
}
