/*
 * Binds the toolbar of a CompareGoodsDetailActivity to its field and clears that field again on
 * unbind; it is the only view this class binds.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class CompareGoodsDetailActivity_ViewBinding implements Unbinder {
  private CompareGoodsDetailActivity target;

  public CompareGoodsDetailActivity_ViewBinding(CompareGoodsDetailActivity target) {
    // Without an explicit source view, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompareGoodsDetailActivity_ViewBinding(CompareGoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.toolbar is absent or is not a QBToolBarView, and its
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
  }

  @Override
  public void unbind() {
    CompareGoodsDetailActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
