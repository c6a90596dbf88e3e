/*
 * Binds four ProductQuoteCommitActivity fields by resource id: toolbar, list, commit button and
 * count label, and clears them in unbind. Unlike the add screen it binds no refresh layout. A
 * missing or mistyped view throws when the binding is constructed.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class ProductQuoteCommitActivity_ViewBinding implements Unbinder {
  private ProductQuoteCommitActivity target;

  public ProductQuoteCommitActivity_ViewBinding(ProductQuoteCommitActivity target) {
    // Uses the window's decor view as root, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProductQuoteCommitActivity_ViewBinding(ProductQuoteCommitActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mCommitTv'", TextView.class);
    target.mSelectCountTv = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mSelectCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductQuoteCommitActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
    target.mCommitTv = null;
    target.mSelectCountTv = null;
  }
}
