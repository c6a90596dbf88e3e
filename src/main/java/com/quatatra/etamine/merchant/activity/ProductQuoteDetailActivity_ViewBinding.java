/*
 * Connects the toolbar, the list and the commit text view to their ids and stores them in the
 * activity's fields. A required view that is missing or has the wrong type makes binding fail.
 * unbind nulls the three fields and drops the activity, so a second unbind call throws
 * IllegalStateException.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class ProductQuoteDetailActivity_ViewBinding implements Unbinder {
  private ProductQuoteDetailActivity target;

  @UiThread
  public ProductQuoteDetailActivity_ViewBinding(ProductQuoteDetailActivity target) {
    // With no root view given, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQuoteDetailActivity_ViewBinding(ProductQuoteDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mCommitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQuoteDetailActivity target = this.target;
    // The null target shows unbind has already run once; the throw stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
    target.mCommitTv = null;
  }
}
