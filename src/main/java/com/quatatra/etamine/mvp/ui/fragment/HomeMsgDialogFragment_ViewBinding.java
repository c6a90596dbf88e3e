/*
 * Connects HomeMsgDialogFragment's annotated fields to views inside a source view. The constructor
 * looks up each required view by id, checks and casts it to its declared type, and stores it on
 * the target. It also attaches a debounced click listener to the confirm view that calls
 * target.onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class HomeMsgDialogFragment_ViewBinding implements Unbinder {
  private HomeMsgDialogFragment target;

  private View tvConfirmForceView;

  public HomeMsgDialogFragment_ViewBinding(HomeMsgDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the source, so
    // layout ids and field bindings must match.
    view = Utils.findRequiredView(source, R.id.tv_confirm_force, "field 'tvCheckUpdateForce' and method 'onViewClicked'");
    target.tvCheckUpdateForce = Utils.castView(view, R.id.tv_confirm_force, "field 'tvCheckUpdateForce'", TextView.class);
    tvConfirmForceView = view;
    // The debouncing listener drops rapid repeated clicks before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_fullName, "field 'tvFullName'", TextView.class);
    target.tvEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseAddress, "field 'tvEnterpriseAddress'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_creditCode, "field 'tvCreditCode'", TextView.class);
    target.recyclerViewFullName = Utils.findRequiredViewAsType(source, R.id.recyclerView_fullName, "field 'recyclerViewFullName'", RecyclerView.class);
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerView_address, "field 'recyclerViewAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMsgDialogFragment target = this.target;
    // A second unbind throws here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckUpdateForce = null;
    target.tvFullName = null;
    target.tvEnterpriseAddress = null;
    target.tvCreditCode = null;
    target.recyclerViewFullName = null;
    target.recyclerViewAddress = null;

    // Removing the listener drops the view's reference to this binding and through it to the
    // fragment.
    tvConfirmForceView.setOnClickListener(null);
    tvConfirmForceView = null;
  }
}
