/*
 * Binds the view_home_recommendlist_item_satisfaction layout to its two SuperTextView children.
 * inflate builds the tree, then bind finds stv_dissatisfaction and after it stv_satisfaction by
 * ID. An instance is built only when both are present; otherwise a NullPointerException names the
 * first one missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;

public final class ViewHomeRecommendlistItemSatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both references are set once by the private constructor after bind has checked them, so
   * neither is null.
   */
  @NonNull
  public final SuperTextView stvDissatisfaction;

  @NonNull
  public final SuperTextView stvSatisfaction;

  private ViewHomeRecommendlistItemSatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvDissatisfaction, @NonNull SuperTextView stvSatisfaction) {
    this.rootView = rootView;
    this.stvDissatisfaction = stvDissatisfaction;
    this.stvSatisfaction = stvSatisfaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRecommendlistItemSatisfactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters to the inflater. The root is added to it afterwards
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ViewHomeRecommendlistItemSatisfactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_recommendlist_item_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecommendlistItemSatisfactionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // If both views are missing, only stv_dissatisfaction is reported, because the block is left
    // at the first failed lookup.
    missingId: {
      id = R.id.stv_dissatisfaction;
      SuperTextView stvDissatisfaction = rootView.findViewById(id);
      if (stvDissatisfaction == null) {
        break missingId;
      }

      id = R.id.stv_satisfaction;
      SuperTextView stvSatisfaction = rootView.findViewById(id);
      if (stvSatisfaction == null) {
        break missingId;
      }

      return new ViewHomeRecommendlistItemSatisfactionBinding((LinearLayout) rootView,
          stvDissatisfaction, stvSatisfaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
