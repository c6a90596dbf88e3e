/*
 * Binds fragmentMarket1Recyclerview to the view with id fragment_market1_recyclerview under the
 * source view; ButterKnife's findRequiredViewAsType throws if that view is missing or of the wrong
 * type.
 */
package com.quatatra.etamine.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketMasterFragment_ViewBinding implements Unbinder {
	private MarketMasterFragment target;

	public MarketMasterFragment_ViewBinding(MarketMasterFragment target, View source) {
		this.target = target;

		target.fragmentMarket1Recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_market1_recyclerview, "field 'fragmentMarket1Recyclerview'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MarketMasterFragment target = this.target;
		// unbind can run only once: it clears the target, and a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.fragmentMarket1Recyclerview = null;
	}
}
