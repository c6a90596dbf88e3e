/*
 * Ties the activity_comparesearch layout to typed fields: its LinearLayout root, six direct views
 * (a LinearLayout, an ImageView, a RecyclerView, two TextViews and a NoScrollViewPager) and a
 * ViewFindgoodsSearchBinding for the home_search_bar view. The inflate overloads create the root
 * and pass it to bind. bind resolves the views by ID in a fixed sequence, binds the search bar as
 * soon as it is found, and builds the result only when nothing is missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.NoScrollViewPager;

public final class ActivityComparesearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFindGoods;

  /**
   * Stores the nested binding built from the home_search_bar view, so callers reach that view's
   * contents through it rather than through a View field.
   */
  @NonNull
  public final ViewFindgoodsSearchBinding homeSearchBar;

  @NonNull
  public final ImageView llGoBack;

  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityComparesearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFindGoods, @NonNull ViewFindgoodsSearchBinding homeSearchBar,
      @NonNull ImageView llGoBack, @NonNull RecyclerView rvCompare, @NonNull TextView tvCompare,
      @NonNull TextView tvSelectCount, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flFindGoods = flFindGoods;
    this.homeSearchBar = homeSearchBar;
    this.llGoBack = llGoBack;
    this.rvCompare = rvCompare;
    this.tvCompare = tvCompare;
    this.tvSelectCount = tvSelectCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the returned root equal to the
    // inflated layout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comparesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparesearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The sequence is fl_findGoods, home_search_bar, ll_goBack, rv_compare, tv_compare,
      // tv_select_count, view_pager. Only the first missing ID in that sequence is reported.
      id = R.id.fl_findGoods;
      LinearLayout flFindGoods = rootView.findViewById(id);
      if (flFindGoods == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      View homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception from this nested bind propagates as is,
      // not through the missing-ID path.
      ViewFindgoodsSearchBinding binding_homeSearchBar = ViewFindgoodsSearchBinding.bind(homeSearchBar);

      id = R.id.ll_goBack;
      ImageView llGoBack = rootView.findViewById(id);
      if (llGoBack == null) {
        break missingId;
      }

      id = R.id.rv_compare;
      RecyclerView rvCompare = rootView.findViewById(id);
      if (rvCompare == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout.
      return new ActivityComparesearchBinding((LinearLayout) rootView, flFindGoods,
          binding_homeSearchBar, llGoBack, rvCompare, tvCompare, tvSelectCount, viewPager);
    }
    // Reports the resource name of the ID that failed, e.g. "<package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
