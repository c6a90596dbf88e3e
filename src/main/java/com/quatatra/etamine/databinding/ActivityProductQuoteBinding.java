/*
 * Binds the product-quote layout, whose root is a LinearLayout, to sixteen child views held in
 * public final fields. The inflate overloads create the tree and pass it to bind, which looks
 * every child up by id, stops at the first one absent, and otherwise hands all of them to the
 * private constructor. Every field is assigned once, so a binding keeps pointing at the same views
 * for its whole life and a fresh one is needed if the layout is inflated again.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityProductQuoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterDesc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SuperTextView stvFilter;

  @NonNull
  public final SuperTextView stvSearch;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFilterDescription;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Takes every view already resolved by bind; nothing here checks for null, so it relies on
   * bind's checks.
   */
  private ActivityProductQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etSearch,
      @NonNull ImageView ivFilterClose, @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterDesc, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh,
      @NonNull SuperTextView stvFilter, @NonNull SuperTextView stvSearch,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvCommit,
      @NonNull TextView tvFilterDescription, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etSearch = etSearch;
    this.ivFilterClose = ivFilterClose;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llFilterDesc = llFilterDesc;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.stvFilter = stvFilter;
    this.stvSearch = stvSearch;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvFilterDescription = tvFilterDescription;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout's own root
    // rather than parent; attachToParent may be true only with a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_product_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQuoteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order, and that order decides which id the exception reports: if
      // both iv_search and toolbar are absent, the block breaks at iv_search and the message names
      // it.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findViewById searches rootView and its descendants and its result is cast to the declared
      // type, so a view with this id of another class throws ClassCastException here instead of
      // breaking out.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter_close;
      ImageView ivFilterClose = rootView.findViewById(id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_desc;
      LinearLayout llFilterDesc = rootView.findViewById(id);
      if (llFilterDesc == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stv_filter;
      SuperTextView stvFilter = rootView.findViewById(id);
      if (stvFilter == null) {
        break missingId;
      }

      id = R.id.stv_search;
      SuperTextView stvSearch = rootView.findViewById(id);
      if (stvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_filter_description;
      TextView tvFilterDescription = rootView.findViewById(id);
      if (tvFilterDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on any other root with all
      // sixteen ids present throws ClassCastException here.
      return new ActivityProductQuoteBinding((LinearLayout) rootView, clBottom, etSearch,
          ivFilterClose, ivSearch, llFilter, llFilterDesc, llSearch, recyclerview, refresh,
          stvFilter, stvSearch, toolbar, tvCommit, tvFilterDescription, tvSearchCancel,
          tvSelectCount);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code catching failures from bind or
    // inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
