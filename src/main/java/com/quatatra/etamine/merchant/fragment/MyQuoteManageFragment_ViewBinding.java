/*
 * Binds the fragment's RecyclerView with ButterKnife. The constructor looks up R.id.recyclerview
 * in the source view and fails if the view is missing or has another type. unbind clears the field
 * once.
 */
package com.quatatra.etamine.merchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MyQuoteManageFragment_ViewBinding implements Unbinder {
  private MyQuoteManageFragment target;

  public MyQuoteManageFragment_ViewBinding(MyQuoteManageFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyQuoteManageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
