/*
 * Connects AlreadyRegisterDialogFragment's fields and click handler to views inside a source view.
 * The constructor looks up tv_content, tv_cancel, dialog_common_view and tv_confirm, and sends
 * clicks on tv_cancel and tv_confirm to onViewClicked through debouncing listeners. unbind nulls
 * the fields and removes both listeners, and may run only once.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class AlreadyRegisterDialogFragment_ViewBinding implements Unbinder {
  private AlreadyRegisterDialogFragment target;

  /**
   * The tv_cancel view, kept so that unbind can remove its click listener.
   */
  private View view2131298265;

  /**
   * The tv_confirm view, held only for unbinding because the fragment has no field for it.
   */
  private View view2131298291;

  public AlreadyRegisterDialogFragment_ViewBinding(final AlreadyRegisterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, and the quoted
    // text names the member in the error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.dialog_common_view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlreadyRegisterDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.mView = null;

    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
  }
}
