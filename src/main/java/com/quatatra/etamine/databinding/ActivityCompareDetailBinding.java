/*
 * Ties the activity_compare_detail layout to typed fields for its LinearLayout root, a RadarView,
 * three RecyclerViews and a QBToolBarView. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the five children by ID, in a fixed order. A successful bind
 * yields a binding whose fields are all non-null, and a failed lookup throws with the missing ID's
 * name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.view.RadarView;

public final class ActivityCompareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadarView radarView;

  /**
   * The three RecyclerViews share a type, so only their distinct IDs (rv_field, rv_goods,
   * rv_product) keep them apart; swapping IDs in the layout would silently swap these fields.
   */
  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Private, reached only from bind after every lookup has returned a view.
   */
  private ActivityCompareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadarView radarView, @NonNull RecyclerView rvField, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvProduct, @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.radarView = radarView;
    this.rvField = rvField;
    this.rvGoods = rvGoods;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added when requested, so the return value is the
    // layout root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_compare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with rv_goods absent, the radar_view and
      // rv_field lookups succeed, then the break fires with id set to rv_goods, and rv_product and
      // toolbar are skipped.
      id = R.id.radar_view;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rv_field;
      RecyclerView rvField = rootView.findViewById(id);
      if (rvField == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityCompareDetailBinding((LinearLayout) rootView, radarView, rvField, rvGoods,
          rvProduct, toolbar);
    }
    // Builds the exception text from the failing ID's resource name, e.g. "<package>:id/rv_goods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
