/*
 * Binds the fragment's list view: the constructor finds fragment_market1_recyclerview in the
 * source view and assigns it to the fragment field, failing when it is absent or not a
 * RecyclerView. unbind clears that field and the target, so a second call throws
 * IllegalStateException.
 */
package com.quatatra.etamine.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketNewsFragment_ViewBinding implements Unbinder {
  private MarketNewsFragment target;

  public MarketNewsFragment_ViewBinding(MarketNewsFragment target, View source) {
    this.target = target;

    target.fragmentMarket1Recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_market1_recyclerview, "field 'fragmentMarket1Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMarket1Recyclerview = null;
  }
}
