/*
 * Binds the satisfaction screen's toolbar, remark field, counter and clear icon to the activity's
 * fields, and routes clear-icon clicks to onViewClick. When only the activity is given, lookups
 * start from its window's decor view. unbind nulls the fields and detaches the listener, and a
 * second call throws.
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

public class CommitSatisfactionActivity_ViewBinding implements Unbinder {
  private CommitSatisfactionActivity target;

  private View mClearIvView;

  public CommitSatisfactionActivity_ViewBinding(CommitSatisfactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitSatisfactionActivity_ViewBinding(final CommitSatisfactionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mSignatureEt = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'mSignatureEt'", EditText.class);
    target.mCountNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountNumberTv'", TextView.class);
    // A required lookup: a missing id throws, and the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearIv' and method 'onViewClick'");
    target.mClearIv = Utils.castView(view, R.id.iv_clear, "field 'mClearIv'", ImageView.class);
    mClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitSatisfactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSignatureEt = null;
    target.mCountNumberTv = null;
    target.mClearIv = null;

    mClearIvView.setOnClickListener(null);
    mClearIvView = null;
  }
}
