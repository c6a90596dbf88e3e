/*
 * Gives typed access to the fragment_market_index layout: a LinearLayout root holding two
 * LinearLayouts, two TextViews, a swipe-refresh container, a RecyclerView and a WebView. inflate
 * builds the tree, and bind looks up all seven child views by ID in a fixed order before calling
 * the private constructor, so a holder exists only when every view was found. The fields are final
 * and set once, so they keep pointing at the views of the tree they were bound to.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public final class FragmentMarketIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceChange;

  @NonNull
  public final LinearLayout llTurnover;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MySwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final WebView webViewMarket;

  private FragmentMarketIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceChange, @NonNull LinearLayout llTurnover,
      @NonNull RecyclerView recyclerview, @NonNull MySwipeRefreshLayout swipeLayout,
      @NonNull TextView tvPriceChange, @NonNull TextView tvTurnover, @NonNull WebView webViewMarket) {
    this.rootView = rootView;
    this.llPriceChange = llPriceChange;
    this.llTurnover = llTurnover;
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
    this.tvPriceChange = tvPriceChange;
    this.tvTurnover = tvTurnover;
    this.webViewMarket = webViewMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated detached and added by hand below, so bind receives the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_market_index, parent, false);
    if (attachToParent) {
      // Calling the three-argument overload with attachToParent true and a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. If ll_price_change is found but
    // ll_turnover is not, id becomes R.id.ll_turnover and the remaining five lookups never run.
    // The message then ends with the package:id/ll_turnover form that getResourceName returns.
    missingId: {
      LinearLayout llPriceChange = rootView.findViewById(R.id.ll_price_change);
      if (llPriceChange == null) {
        id = R.id.ll_price_change;
        break missingId;
      }

      LinearLayout llTurnover = rootView.findViewById(R.id.ll_turnover);
      if (llTurnover == null) {
        id = R.id.ll_turnover;
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      // findViewById searches the whole subtree, so the swipe layout and the views below it may
      // sit at any depth under the root.
      MySwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        id = R.id.swipe_layout;
        break missingId;
      }

      TextView tvPriceChange = rootView.findViewById(R.id.tv_price_change);
      if (tvPriceChange == null) {
        id = R.id.tv_price_change;
        break missingId;
      }

      TextView tvTurnover = rootView.findViewById(R.id.tv_turnover);
      if (tvTurnover == null) {
        id = R.id.tv_turnover;
        break missingId;
      }

      WebView webViewMarket = rootView.findViewById(R.id.webView_market);
      if (webViewMarket == null) {
        id = R.id.webView_market;
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMarketIndexBinding((LinearLayout) rootView, llPriceChange, llTurnover,
          recyclerview, swipeLayout, tvPriceChange, tvTurnover, webViewMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
