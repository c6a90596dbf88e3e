/*
 * Binds the activity's toolbar and recyclerview fields to their views by id, failing at once if
 * either view is missing or of the wrong type. unbind sets both fields back to null.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class OrderWaitPayListActivity_ViewBinding implements Unbinder {
  private OrderWaitPayListActivity target;

  public OrderWaitPayListActivity_ViewBinding(OrderWaitPayListActivity target) {
    // The window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public OrderWaitPayListActivity_ViewBinding(OrderWaitPayListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWaitPayListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
  }
}
