/*
 * Gives typed access to the fragment_market_headline layout, a MySwipeRefreshLayout root with one
 * RecyclerView that is looked up under the fragment_market1_recyclerview ID. The inflate overloads
 * create the tree and call bind, the only path to the private constructor, so a returned holder
 * has its list. If the list is absent, bind throws a NullPointerException carrying the ID's
 * resource name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public final class FragmentMarketHeadlineBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fragmentMarket1Recyclerview;

  private FragmentMarketHeadlineBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull RecyclerView fragmentMarket1Recyclerview) {
    this.rootView = rootView;
    this.fragmentMarket1Recyclerview = fragmentMarket1Recyclerview;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent, while the method still gets the new root back for bind.
    View root = inflater.inflate(R.layout.fragment_market_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketHeadlineBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      RecyclerView fragmentMarket1Recyclerview = rootView.findViewById(R.id.fragment_market1_recyclerview);
      if (fragmentMarket1Recyclerview == null) {
        id = R.id.fragment_market1_recyclerview;
        break missingId;
      }

      // Reaching here means the lookup succeeded; the root is cast to MySwipeRefreshLayout, so a
      // different root type throws ClassCastException.
      return new FragmentMarketHeadlineBinding((MySwipeRefreshLayout) rootView,
          fragmentMarket1Recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
