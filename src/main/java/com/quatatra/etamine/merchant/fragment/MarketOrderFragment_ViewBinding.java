/*
 * Binds MarketOrderFragment's recyclerview field to the R.id.recyclerview view under a given root
 * and clears it on unbind. findRequiredViewAsType fails when that view is missing or is not a
 * RecyclerView. unbind works once; a second call throws IllegalStateException.
 */
package com.quatatra.etamine.merchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketOrderFragment_ViewBinding implements Unbinder {
  private MarketOrderFragment target;

  public MarketOrderFragment_ViewBinding(MarketOrderFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
