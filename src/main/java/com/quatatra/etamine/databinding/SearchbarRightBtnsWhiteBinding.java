/*
 * Binds searchbar_right_btns_white, a ConstraintLayout root with four image views and two text
 * views. Three of its ids, iv_compare, iv_publish and iv_shopping_car_top, are also looked up by
 * SearchbarRightBtnsBinding. The other three carry a _store suffix, so this binding needs those
 * suffixed ids in its layout. bind resolves all six and returns only when each is present.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class SearchbarRightBtnsWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivMoreStore;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivShoppingCarTop;

  @NonNull
  public final TextView tvSelectCountNumberStore;

  @NonNull
  public final TextView tvShoppingCountNumberStore;

  private SearchbarRightBtnsWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompare, @NonNull ImageView ivMoreStore, @NonNull ImageView ivPublish,
      @NonNull ImageView ivShoppingCarTop, @NonNull TextView tvSelectCountNumberStore,
      @NonNull TextView tvShoppingCountNumberStore) {
    this.rootView = rootView;
    this.ivCompare = ivCompare;
    this.ivMoreStore = ivMoreStore;
    this.ivPublish = ivPublish;
    this.ivShoppingCarTop = ivShoppingCarTop;
    this.tvSelectCountNumberStore = tvSelectCountNumberStore;
    this.tvShoppingCountNumberStore = tvShoppingCountNumberStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarRightBtnsWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarRightBtnsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. The conditional addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.searchbar_right_btns_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarRightBtnsWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null breaks out with id naming that view. If only
    // tv_shopping_count_number_store is missing, the five earlier lookups succeed, id becomes
    // R.id.tv_shopping_count_number_store, and that name appears in the exception.
    missingId: {
      id = R.id.iv_compare;
      ImageView ivCompare = rootView.findViewById(id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_more_store;
      ImageView ivMoreStore = rootView.findViewById(id);
      if (ivMoreStore == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_shopping_car_top;
      ImageView ivShoppingCarTop = rootView.findViewById(id);
      if (ivShoppingCarTop == null) {
        break missingId;
      }

      id = R.id.tv_select_count_number_store;
      TextView tvSelectCountNumberStore = rootView.findViewById(id);
      if (tvSelectCountNumberStore == null) {
        break missingId;
      }

      id = R.id.tv_shopping_count_number_store;
      TextView tvShoppingCountNumberStore = rootView.findViewById(id);
      if (tvShoppingCountNumberStore == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast still requires the root to be
      // a ConstraintLayout.
      return new SearchbarRightBtnsWhiteBinding((ConstraintLayout) rootView, ivCompare, ivMoreStore,
          ivPublish, ivShoppingCarTop, tvSelectCountNumberStore, tvShoppingCountNumberStore);
    }
    // The numeric id is turned into its resource name, so the message shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
