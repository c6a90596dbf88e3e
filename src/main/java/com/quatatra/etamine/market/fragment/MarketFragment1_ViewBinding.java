/*
 * Binds the recycler view in a MarketFragment1 layout to the fragment's field when constructed and
 * clears that field on unbind, holding the fragment reference only until then.
 */
package com.quatatra.etamine.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketFragment1_ViewBinding implements Unbinder {
  private MarketFragment1 target;

  public MarketFragment1_ViewBinding(MarketFragment1 target, View source) {
    this.target = target;

    target.fragmentMarket1Recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_market1_recyclerview, "field 'fragmentMarket1Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketFragment1 target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMarket1Recyclerview = null;
  }
}
