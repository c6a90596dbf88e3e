/*
 * Collects the ten required child views of the shopping cart layout, including its RecyclerView
 * list, bottom ConstraintLayout and toolbar, behind a LinearLayout root. inflate creates the tree
 * from R.layout.activity_shopping_cart and passes it to bind. bind checks each ID in field order
 * and either builds the instance or throws a NullPointerException naming the first view it could
 * not find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Not one of the looked-up children: it is the bound view itself, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llShoppingCarTotalPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvTotalDesc;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llShoppingCarTotalPrice,
      @NonNull RecyclerView recyclerView, @NonNull QBToolBarView toolbar,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvBtnDelete, @NonNull TextView tvCountDesc,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvTotalDesc, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llShoppingCarTotalPrice = llShoppingCarTotalPrice;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBtnDelete = tvBtnDelete;
    this.tvCountDesc = tvCountDesc;
    this.tvDeleteAll = tvDeleteAll;
    this.tvTotalDesc = tvTotalDesc;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; when attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also checks rootView itself, so an ID placed on the root would satisfy a check;
    // id is overwritten before each lookup so that after a break it identifies the one that
    // failed.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_shopping_car_total_price;
      LinearLayout llShoppingCarTotalPrice = rootView.findViewById(id);
      if (llShoppingCarTotalPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The generic findViewById casts to QBToolBarView on assignment; a view with this ID but of
      // another type throws ClassCastException here.
      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete;
      TextView tvBtnDelete = rootView.findViewById(id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView tvCountDesc = rootView.findViewById(id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      TextView tvTotalDesc = rootView.findViewById(id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ActivityShoppingCartBinding((LinearLayout) rootView, clBottom,
          llShoppingCarTotalPrice, recyclerView, toolbar, tvBtnCommit, tvBtnDelete, tvCountDesc,
          tvDeleteAll, tvTotalDesc, tvTotalPrice);
    }
    // With the RecyclerView missing, for instance, cl_bottom and ll_shopping_car_total_price pass,
    // the third check breaks with id equal to R.id.recyclerView, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
