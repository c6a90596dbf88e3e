/*
 * Binds the fragment_compare layout, a LinearLayout root holding four LinearLayout containers, a
 * RecyclerView, a SwipeRefreshLayout and three InfoTextView labels, into public final fields. Both
 * inflate overloads produce a view and delegate to bind, which resolves the nine ids in
 * declaration order and passes them to the private constructor. The first id that resolves to null
 * ends the lookups and is reported by name in a NullPointerException, so callers get either a
 * fully populated binding or an exception.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class FragmentCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final InfoTextView tvClassify;

  @NonNull
  public final InfoTextView tvDefault;

  @NonNull
  public final InfoTextView tvPricde;

  private FragmentCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull InfoTextView tvClassify, @NonNull InfoTextView tvDefault,
      @NonNull InfoTextView tvPricde) {
    this.rootView = rootView;
    this.llClassify = llClassify;
    this.llDefault = llDefault;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvClassify = tvClassify;
    this.tvDefault = tvDefault;
    this.tvPricde = tvPricde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own root; the conditional
    // addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before searching, so at a break id still names the view that was not
    // found; for instance, a layout lacking ll_price but containing the others breaks at the
    // fourth step with id equal to R.id.ll_price.
    missingId: {
      id = R.id.ll_classify;
      LinearLayout llClassify = rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      // The result is cast to InfoTextView on assignment; an element carrying this id but of an
      // unrelated view class fails with ClassCastException instead of breaking.
      InfoTextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_default;
      InfoTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_pricde;
      InfoTextView tvPricde = rootView.findViewById(id);
      if (tvPricde == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups; the root must be a
      // LinearLayout for the cast to succeed.
      return new FragmentCompareBinding((LinearLayout) rootView, llClassify, llDefault, llFilter,
          llPrice, recyclerView, refresh, tvClassify, tvDefault, tvPricde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
