/*
 * Binds fifteen ProductQuoteActivity fields by resource id: toolbar, list, refresh layout, commit
 * button and count label, plus the search and filter controls. The one-argument constructor looks
 * them up under the window's decor view, so the content must be set first. findRequiredView and
 * findRequiredViewAsType throw when an id is missing, and the typed form also throws when the view
 * has the wrong type. unbind nulls every field and clears target, so it may run only once.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class ProductQuoteActivity_ViewBinding implements Unbinder {
  private ProductQuoteActivity target;

  public ProductQuoteActivity_ViewBinding(ProductQuoteActivity target) {
    // Delegates to the two-argument constructor with the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ProductQuoteActivity_ViewBinding(ProductQuoteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mCommitTv'", TextView.class);
    target.mSelectCountTv = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mSelectCountTv'", TextView.class);
    // Bound with findRequiredView, which does no type check, so this field gets the view as a
    // plain View.
    target.mFilterLl = Utils.findRequiredView(source, R.id.ll_filter, "field 'mFilterLl'");
    target.mSearchStv = Utils.findRequiredViewAsType(source, R.id.stv_search, "field 'mSearchStv'", SuperTextView.class);
    target.mFilterStv = Utils.findRequiredViewAsType(source, R.id.stv_filter, "field 'mFilterStv'", SuperTextView.class);
    // The search row's LinearLayout, bound separately from its edit text, icon and cancel label.
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchLl'", LinearLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mSearchIv'", ImageView.class);
    target.mSearchCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mSearchCancelTv'", TextView.class);
    target.mFilterDescTv = Utils.findRequiredViewAsType(source, R.id.tv_filter_description, "field 'mFilterDescTv'", TextView.class);
    target.mFilterDescLl = Utils.findRequiredViewAsType(source, R.id.ll_filter_desc, "field 'mFilterDescLl'", LinearLayout.class);
    target.mFilterCloseIv = Utils.findRequiredViewAsType(source, R.id.iv_filter_close, "field 'mFilterCloseIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductQuoteActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added to one place must be
    // added to the other.
    target.toolbar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.mCommitTv = null;
    target.mSelectCountTv = null;
    target.mFilterLl = null;
    target.mSearchStv = null;
    target.mFilterStv = null;
    target.mSearchLl = null;
    target.mSearchEt = null;
    target.mSearchIv = null;
    target.mSearchCancelTv = null;
    target.mFilterDescTv = null;
    target.mFilterDescLl = null;
    target.mFilterCloseIv = null;
  }
}
