/*
 * Exposes the eight child views of the view_float_compare layout, whose root is a
 * ConstraintLayout, as typed final fields. The three-argument inflate builds the tree and routes
 * it to bind. bind can also be called on a tree inflated elsewhere, as long as every id below is
 * present in it. Lookups run in field order and stop at the first id that findViewById cannot
 * resolve, which is then reported in a NullPointerException.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ViewFloatCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCompare and llMenu are both resolved as ConstraintLayout. If the layout puts either id on
   * another view type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCompare;

  @NonNull
  public final ConstraintLayout llMenu;

  /**
   * Only located here; this class attaches no adapter or layout manager to the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvMenuCompare;

  @NonNull
  public final TextView tvMenuPublish;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectCountNumber;

  private ViewFloatCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompare, @NonNull ConstraintLayout llMenu,
      @NonNull RecyclerView rvCompare, @NonNull TextView tvCompare, @NonNull TextView tvMenuCompare,
      @NonNull TextView tvMenuPublish, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectCountNumber) {
    this.rootView = rootView;
    this.clCompare = clCompare;
    this.llMenu = llMenu;
    this.rvCompare = rvCompare;
    this.tvCompare = tvCompare;
    this.tvMenuCompare = tvMenuCompare;
    this.tvMenuPublish = tvMenuPublish;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectCountNumber = tvSelectCountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and carries no parent layout
   * params.
   */
  @NonNull
  public static ViewFloatCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_compare, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatCompareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // All eight lookups share one exit: any break skips the constructor and falls through to the
    // throw. For example, if tv_menu_publish is absent, the first five lookups succeed, id is left
    // at R.id.tv_menu_publish, and tv_select_count is never checked.
    missingId: {
      id = R.id.cl_compare;
      ConstraintLayout clCompare = rootView.findViewById(id);
      if (clCompare == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      ConstraintLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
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

      id = R.id.tv_menu_compare;
      TextView tvMenuCompare = rootView.findViewById(id);
      if (tvMenuCompare == null) {
        break missingId;
      }

      id = R.id.tv_menu_publish;
      TextView tvMenuPublish = rootView.findViewById(id);
      if (tvMenuPublish == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_count_number;
      TextView tvSelectCountNumber = rootView.findViewById(id);
      if (tvSelectCountNumber == null) {
        break missingId;
      }

      return new ViewFloatCompareBinding((ConstraintLayout) rootView, clCompare, llMenu, rvCompare,
          tvCompare, tvMenuCompare, tvMenuPublish, tvSelectCount, tvSelectCountNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
