/*
 * Gives typed access to the view tree of the fragment_market1 layout, whose root is a
 * MySwipeRefreshLayout holding one RecyclerView. Both inflate overloads build the tree and pass
 * its root to bind, which is the only caller of the private constructor. So every instance holds a
 * list that was found by ID, and a missing list instead ends in a NullPointerException naming its
 * resource.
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

public final class FragmentMarket1Binding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fragmentMarket1Recyclerview;

  private FragmentMarket1Binding(@NonNull MySwipeRefreshLayout rootView,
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
  public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_market1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarket1Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      RecyclerView fragmentMarket1Recyclerview = rootView.findViewById(R.id.fragment_market1_recyclerview);
      if (fragmentMarket1Recyclerview == null) {
        id = R.id.fragment_market1_recyclerview;
        break missingId;
      }

      // A layout whose root is not a MySwipeRefreshLayout makes this cast throw
      // ClassCastException.
      return new FragmentMarket1Binding((MySwipeRefreshLayout) rootView,
          fragmentMarket1Recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
