/*
 * Binds the product-quote commit layout's LinearLayout root to five children: a bottom
 * ConstraintLayout, a RecyclerView, the toolbar and two TextViews. inflate creates the tree
 * detached, optionally adds it to parent, then delegates to bind. bind resolves the five ids in
 * order and builds the holder only if all resolve; the first unresolved id ends the search and is
 * reported in a NullPointerException.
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

public final class ActivityProductQuoteCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Only bind calls this, after confirming each of the five views is non-null.
   */
  private ActivityProductQuoteCommitBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView recyclerview,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvCommit,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQuoteCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQuoteCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_quote_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQuoteCommitBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView itself must be a LinearLayout or
      // this cast throws.
      return new ActivityProductQuoteCommitBinding((LinearLayout) rootView, clBottom, recyclerview,
          toolbar, tvCommit, tvSelectCount);
    }
    // getResourceName yields the qualified name of the id left by the break, which makes the
    // message identify the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
