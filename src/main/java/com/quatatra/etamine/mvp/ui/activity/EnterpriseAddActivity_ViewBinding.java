/*
 * Attaches EnterpriseAddActivity's fields to its layout. There are eleven plain fields (a toolbar,
 * seven ClearEditText inputs and three LinearLayouts) and five clickable views, all of which
 * forward to onViewClicked(View). Lookups walk the given source tree and throw
 * IllegalStateException when an id is missing or belongs to another class. The clickable views are
 * also stored here, because unbind() clears the activity's fields first and then still needs each
 * view to detach its listener. After unbind() the instance is spent, and a second call throws.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * Binds the activity's views and the five views that call onViewClicked, and undoes both in
 * unbind().
 */
public class EnterpriseAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check there depends on it.
   */
  private EnterpriseAddActivity target;
  /**
   * Holds the clickable views separately from the activity's fields, so unbind() can remove their
   * listeners after those fields are nulled.
   */
  private View view_tv_register_area;
  private View view_iv_carId_positive;
  private View view_iv_carId_negative;
  private View view_iv_carId_business;
  private View view_tv_btn_commit;

  @UiThread
  public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAddActivity_ViewBinding(final EnterpriseAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.edEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ed_enterpriseName, "field 'edEnterpriseName'", ClearEditText.class);
    target.edRegisterStreet = Utils.findRequiredViewAsType(source, R.id.ed_register_street, "field 'edRegisterStreet'", ClearEditText.class);
    target.edCreditCode = Utils.findRequiredViewAsType(source, R.id.ed_creditCode, "field 'edCreditCode'", ClearEditText.class);
    target.edRegisterMobile = Utils.findRequiredViewAsType(source, R.id.ed_register_mobile, "field 'edRegisterMobile'", ClearEditText.class);
    target.edLegalName = Utils.findRequiredViewAsType(source, R.id.ed_legalName, "field 'edLegalName'", ClearEditText.class);
    target.edLegalId = Utils.findRequiredViewAsType(source, R.id.ed_legalId, "field 'edLegalId'", ClearEditText.class);
    target.edLegalPhone = Utils.findRequiredViewAsType(source, R.id.ed_legalPhone, "field 'edLegalPhone'", ClearEditText.class);
    target.llAddPositive = Utils.findRequiredViewAsType(source, R.id.ll_add_positive, "field 'llAddPositive'", LinearLayout.class);
    target.llAddNegative = Utils.findRequiredViewAsType(source, R.id.ll_add_negative, "field 'llAddNegative'", LinearLayout.class);
    target.llAddBusiness = Utils.findRequiredViewAsType(source, R.id.ll_add_business, "field 'llAddBusiness'", LinearLayout.class);
    // findRequiredView followed by castView puts the same view object both into the activity field
    // and into this binding's own field. Because the description names the method, a missing id
    // reports that the click handler could not be wired.
    view = Utils.findRequiredView(source, R.id.tv_register_area, "field 'TvRegisterArea' and method 'onViewClicked'");
    target.TvRegisterArea = Utils.castView(view, R.id.tv_register_area, "field 'TvRegisterArea'", TextView.class);
    view_tv_register_area = view;
    // Every listener passes the clicked view on, so onViewClicked has to branch on its id. The
    // debouncing base class drops a click from any debounced view that arrives before the
    // re-enable posted after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three picture views share the handler with the area and commit views, and only the view
    // id says which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_carId_positive, "field 'ivCarIdPositive' and method 'onViewClicked'");
    target.ivCarIdPositive = Utils.castView(view, R.id.iv_carId_positive, "field 'ivCarIdPositive'", ImageView.class);
    view_iv_carId_positive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carId_negative, "field 'ivCarIdNegative' and method 'onViewClicked'");
    target.ivCarIdNegative = Utils.castView(view, R.id.iv_carId_negative, "field 'ivCarIdNegative'", ImageView.class);
    view_iv_carId_negative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carId_business, "field 'ivCarIdBusiness' and method 'onViewClicked'");
    target.ivCarIdBusiness = Utils.castView(view, R.id.iv_carId_business, "field 'ivCarIdBusiness'", ImageView.class);
    view_iv_carId_business = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    view_tv_btn_commit = view;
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
    EnterpriseAddActivity target = this.target;
    // target is cleared before the fields, so a second call throws here rather than reaching the
    // view fields below, which by then are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edEnterpriseName = null;
    target.edRegisterStreet = null;
    target.edCreditCode = null;
    target.edRegisterMobile = null;
    target.edLegalName = null;
    target.edLegalId = null;
    target.edLegalPhone = null;
    target.llAddPositive = null;
    target.llAddNegative = null;
    target.llAddBusiness = null;
    target.TvRegisterArea = null;
    target.ivCarIdPositive = null;
    target.ivCarIdNegative = null;
    target.ivCarIdBusiness = null;
    target.tvBtnCommit = null;

    // Detaching each listener drops the anonymous class, which holds the activity through the
    // captured target.
    view_tv_register_area.setOnClickListener(null);
    view_tv_register_area = null;
    view_iv_carId_positive.setOnClickListener(null);
    view_iv_carId_positive = null;
    view_iv_carId_negative.setOnClickListener(null);
    view_iv_carId_negative = null;
    view_iv_carId_business.setOnClickListener(null);
    view_iv_carId_business = null;
    view_tv_btn_commit.setOnClickListener(null);
    view_tv_btn_commit = null;
  }
}
