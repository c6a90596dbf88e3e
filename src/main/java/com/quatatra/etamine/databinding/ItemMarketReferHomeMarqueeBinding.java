/*
 * Binds the item_market_refer_home_marquee layout, a LinearLayout root holding two sub-layouts
 * under market_view and refer_view. Instead of exposing those views directly, bind wraps each in
 * its own binding: ItemMarketHomeMarqueeBinding for market_view and ItemReferHomeMarqueeBinding
 * for refer_view. Callers reach the inner views through marketView and referView. A missing outer
 * id and a missing inner id both end in a NullPointerException.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemMarketReferHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMarketHomeMarqueeBinding marketView;

  @NonNull
  public final ItemReferHomeMarqueeBinding referView;

  private ItemMarketReferHomeMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMarketHomeMarqueeBinding marketView,
      @NonNull ItemReferHomeMarqueeBinding referView) {
    this.rootView = rootView;
    this.marketView = marketView;
    this.referView = referView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketReferHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketReferHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_refer_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketReferHomeMarqueeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_view;
      // Looked up as a plain View, because ItemMarketHomeMarqueeBinding.bind casts it to
      // LinearLayout as its own root.
      View marketView = rootView.findViewById(id);
      if (marketView == null) {
        break missingId;
      }
      // If market_view is present but lacks a child such as tv_percent, the nested bind throws
      // here with that inner id, and the refer_view lookup never runs.
      ItemMarketHomeMarqueeBinding binding_marketView = ItemMarketHomeMarqueeBinding.bind(marketView);

      id = R.id.refer_view;
      View referView = rootView.findViewById(id);
      if (referView == null) {
        break missingId;
      }
      ItemReferHomeMarqueeBinding binding_referView = ItemReferHomeMarqueeBinding.bind(referView);

      // Reached only after both nested bind calls have returned, so an instance always holds two
      // complete inner bindings.
      return new ItemMarketReferHomeMarqueeBinding((LinearLayout) rootView, binding_marketView,
          binding_referView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
