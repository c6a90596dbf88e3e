/*
 * Looks up 23 views of GoodsListActivity by id, assigns them to its fields, and clears them in
 * unbind. No click listeners are set here, so any handlers on these views must be attached by the
 * activity itself. The constructor throws, naming the field, if a view is missing or does not
 * match its declared type. unbind may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    // Each typed lookup casts with a check, so a layout view of a different class makes binding
    // throw here rather than at first use.
    target.mFindGoods = Utils.findRequiredViewAsType(source, R.id.fl_findGoods, "field 'mFindGoods'", LinearLayout.class);
    target.mFindGoodListName = Utils.findRequiredViewAsType(source, R.id.tv_findGoodListName, "field 'mFindGoodListName'", TextView.class);
    // llGoBack is bound as an ImageView, so the layout must use an ImageView for this id.
    target.llGoBack = Utils.findRequiredViewAsType(source, R.id.ll_goBack, "field 'llGoBack'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchVoiceIcon = Utils.findRequiredViewAsType(source, R.id.search_voice_icon, "field 'searchVoiceIcon'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh id must resolve to a SwipeRefreshLayout; the activity receives it as
    // mRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.home_search_bar, "field 'mSearchBar'", LinearLayout.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mMoreIv'", ImageView.class);
    target.mFilterRv = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mFilterRv'", RecyclerView.class);
    target.mDefaultTv = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mDefaultTv'", TextView.class);
    // mDefaultLl, mClassifyLl, mPriceLl and mFilterBarLl are bound as plain View with no cast, so
    // the layout may use any view class for them.
    target.mDefaultLl = Utils.findRequiredView(source, R.id.ll_default, "field 'mDefaultLl'");
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mClassifyTv'", TextView.class);
    target.mClassifyLl = Utils.findRequiredView(source, R.id.ll_classify, "field 'mClassifyLl'");
    // The id tv_pricde is used exactly as written; if the layout id changes, this lookup throws.
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pricde, "field 'mPriceTv'", TextView.class);
    target.mPriceLl = Utils.findRequiredView(source, R.id.ll_price, "field 'mPriceLl'");
    target.mFilterBarLl = Utils.findRequiredView(source, R.id.ll_filter, "field 'mFilterBarLl'");
    target.mResetFilterDropTv = Utils.findRequiredViewAsType(source, R.id.tv_reset_filter_drop, "field 'mResetFilterDropTv'", TextView.class);
    target.mCompareIv = Utils.findRequiredViewAsType(source, R.id.iv_compare, "field 'mCompareIv'", ImageView.class);
    target.mPublishIv = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
    target.mListCut = Utils.findRequiredViewAsType(source, R.id.iv_list_cut, "field 'mListCut'", ImageView.class);
    target.mShoppingCartIv = Utils.findRequiredViewAsType(source, R.id.iv_shopping_car_top, "field 'mShoppingCartIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call finds null and throws.
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared, since this binder holds no listeners to detach.
    target.mFindGoods = null;
    target.mFindGoodListName = null;
    target.llGoBack = null;
    target.searchIcon = null;
    target.searchText = null;
    target.searchVoiceIcon = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.mSearchBar = null;
    target.mMoreIv = null;
    target.mFilterRv = null;
    target.mDefaultTv = null;
    target.mDefaultLl = null;
    target.mClassifyTv = null;
    target.mClassifyLl = null;
    target.mPriceTv = null;
    target.mPriceLl = null;
    target.mFilterBarLl = null;
    target.mResetFilterDropTv = null;
    target.mCompareIv = null;
    target.mPublishIv = null;
    target.mListCut = null;
    target.mShoppingCartIv = null;
  }
}
