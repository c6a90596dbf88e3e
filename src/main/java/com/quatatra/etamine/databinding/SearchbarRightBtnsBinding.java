/*
 * Binds searchbar_right_btns: a ConstraintLayout root holding four image views and two text views,
 * each found by id once in bind and exposed through a final field. The inflate overloads only
 * create the tree and hand it to bind. The same id checks apply whether the views were just
 * inflated here or came from elsewhere.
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

public final class SearchbarRightBtnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivShoppingCarTop;

  @NonNull
  public final TextView tvSelectCountNumber;

  @NonNull
  public final TextView tvShoppingCountNumber;

  private SearchbarRightBtnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompare, @NonNull ImageView ivMore, @NonNull ImageView ivPublish,
      @NonNull ImageView ivShoppingCarTop, @NonNull TextView tvSelectCountNumber,
      @NonNull TextView tvShoppingCountNumber) {
    this.rootView = rootView;
    this.ivCompare = ivCompare;
    this.ivMore = ivMore;
    this.ivPublish = ivPublish;
    this.ivShoppingCarTop = ivShoppingCarTop;
    this.tvSelectCountNumber = tvSelectCountNumber;
    this.tvShoppingCountNumber = tvShoppingCountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received, typed concretely so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static SearchbarRightBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarRightBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still reads the parent to build the root's layout
    // params. Attaching is left to the addView below, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.searchbar_right_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarRightBtnsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, then searches the root and its descendants. A null result breaks
    // to the code after this block with that id. With all six present, control reaches the return
    // and never hits the exception.
    missingId: {
      id = R.id.iv_compare;
      ImageView ivCompare = rootView.findViewById(id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.tv_select_count_number;
      TextView tvSelectCountNumber = rootView.findViewById(id);
      if (tvSelectCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_shopping_count_number;
      TextView tvShoppingCountNumber = rootView.findViewById(id);
      if (tvShoppingCountNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. Another type fails
      // here with ClassCastException even when every child id was found.
      return new SearchbarRightBtnsBinding((ConstraintLayout) rootView, ivCompare, ivMore,
          ivPublish, ivShoppingCarTop, tvSelectCountNumber, tvShoppingCountNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
