/*
 * Connects SearchActivity's view fields to the views found by id under a root view, and sends
 * clicks on four of them to target.onClick through debouncing listeners. The constructor does all
 * binding at once; unbind undoes it by nulling every field, removing each listener and dropping
 * the target, and may run only once.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.tagflowlayout.CustomTagFlowLayout;

/**
 * Binds the fields of SearchActivity and routes clicks on its buttons to onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as gone.
   */
  private SearchActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewHistoryMore;
  private View viewSearchCancel;
  private View viewSearchDelete;
  private View viewViewVoice;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.search_top_bar, "field 'mTopBar'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contentView'", View.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", LinearLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchVoiceIcon = Utils.findRequiredViewAsType(source, R.id.search_voice_icon, "field 'searchVoiceIcon'", ImageView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mHistoryLayout'", CustomTagFlowLayout.class);
    View view;
    // Found as a plain View first and then cast, so the same object can be kept for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.history_more, "field 'mHistoryMore' and method 'onClick'");
    target.mHistoryMore = Utils.castView(view, R.id.history_more, "field 'mHistoryMore'", TextView.class);
    viewHistoryMore = view;
    // The debouncing listener ignores a second click that arrives before the first one's reset
    // runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(view, R.id.search_cancel, "field 'mCancelBtn'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onClick'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    viewSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_voice, "field 'mVioceView' and method 'onClick'");
    target.mVioceView = Utils.castView(view, R.id.view_voice, "field 'mVioceView'", View.class);
    viewViewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.contentView = null;
    target.mSearchBar = null;
    target.searchIcon = null;
    target.searchText = null;
    target.searchDelete = null;
    target.searchVoiceIcon = null;
    target.mCancelBtn = null;
    target.mVioceView = null;
    target.mHistoryMore = null;
    target.mHistoryLayout = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer keep it reachable.
    viewHistoryMore.setOnClickListener(null);
    viewHistoryMore = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;

    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;

    viewViewVoice.setOnClickListener(null);
    viewViewVoice = null;
  }
}
