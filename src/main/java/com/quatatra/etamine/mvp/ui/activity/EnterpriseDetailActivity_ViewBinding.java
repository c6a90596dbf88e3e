/*
 * Connects the views of an EnterpriseDetailActivity layout to the activity's fields, wires four of
 * them to click handlers, and undoes all of it in unbind. The constructor finds each view by id
 * inside the source view and throws, naming the field, if a view is missing or of the wrong type.
 * Each clickable view is also kept in a field of this object so that unbind can detach its
 * listener. The back image calls the no-argument onViewClicked, while the three card images pass
 * the clicked view so the activity can tell them apart by id. unbind may run only once; after it
 * the target's bound fields are null.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value means the bindings were already released, and a
   * second unbind then throws.
   */
  private EnterpriseDetailActivity target;

  /**
   * Kept only so unbind can remove the back image's listener; the activity's own field is cleared
   * separately.
   */
  private View view2131296907;

  private View view2131296931;

  private View view2131296930;

  private View view2131296929;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseDetailActivity_ViewBinding(final EnterpriseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text used in the exception if no view with this id exists in
    // source.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296907 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the previous one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back uses the parameterless overload and does not pass the clicked view.
        target.onViewClicked();
      }
    });
    target.ivEnterPrise = Utils.findRequiredViewAsType(source, R.id.iv_enterPrise, "field 'ivEnterPrise'", ImageView.class);
    target.tvEnterPriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterPriseTitle, "field 'tvEnterPriseTitle'", TextView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    // The ed-prefixed fields are bound as TextView, so the activity can use only TextView methods
    // on them.
    target.edCreditCode = Utils.findRequiredViewAsType(source, R.id.ed_creditCode, "field 'edCreditCode'", TextView.class);
    target.edEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ed_enterpriseName, "field 'edEnterpriseName'", TextView.class);
    target.tvRegisterArea = Utils.findRequiredViewAsType(source, R.id.tv_register_area, "field 'tvRegisterArea'", TextView.class);
    target.edRegisterStreet = Utils.findRequiredViewAsType(source, R.id.ed_register_street, "field 'edRegisterStreet'", TextView.class);
    target.edRegisterMobile = Utils.findRequiredViewAsType(source, R.id.ed_register_mobile, "field 'edRegisterMobile'", TextView.class);
    target.edLegalName = Utils.findRequiredViewAsType(source, R.id.ed_legalName, "field 'edLegalName'", TextView.class);
    target.edLegalPhone = Utils.findRequiredViewAsType(source, R.id.ed_legalPhone, "field 'edLegalPhone'", TextView.class);
    target.edLegalId = Utils.findRequiredViewAsType(source, R.id.ed_legalId, "field 'edLegalId'", TextView.class);
    // The three card images below share the onViewClicked(View) handler, which must branch on the
    // id of p0 to know which card was tapped.
    view = Utils.findRequiredView(source, R.id.iv_carId_positive, "field 'ivCarIdPositive' and method 'onViewClicked'");
    target.ivCarIdPositive = Utils.castView(view, R.id.iv_carId_positive, "field 'ivCarIdPositive'", ImageView.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carId_negative, "field 'ivCarIdNegative' and method 'onViewClicked'");
    target.ivCarIdNegative = Utils.castView(view, R.id.iv_carId_negative, "field 'ivCarIdNegative'", ImageView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carId_business, "field 'ivCarIdBusiness' and method 'onViewClicked'");
    target.ivCarIdBusiness = Utils.castView(view, R.id.iv_carId_business, "field 'ivCarIdBusiness'", ImageView.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnterPriseDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_enterPriseDetailTop, "field 'rlEnterPriseDetailTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so any later call finds null and throws
    // instead of touching released views.
    EnterpriseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field on the activity so it no longer references the views after unbind.
    target.ivBack = null;
    target.ivEnterPrise = null;
    target.tvEnterPriseTitle = null;
    target.llEnterprise = null;
    target.edCreditCode = null;
    target.edEnterpriseName = null;
    target.tvRegisterArea = null;
    target.edRegisterStreet = null;
    target.edRegisterMobile = null;
    target.edLegalName = null;
    target.edLegalPhone = null;
    target.edLegalId = null;
    target.ivCarIdPositive = null;
    target.ivCarIdNegative = null;
    target.ivCarIdBusiness = null;
    target.rlEnterPriseDetailTop = null;

    // Removing the listeners releases the anonymous classes, which capture target, from the four
    // views.
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
