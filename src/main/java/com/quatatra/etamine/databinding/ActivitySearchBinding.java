/*
 * Holds typed references to the views of the search screen layout and builds them in one of two
 * ways: inflate creates the view tree from R.layout.activity_search and hands it to bind, while
 * bind accepts a tree that already exists. bind looks up each required child by ID and wraps the
 * nested search bar in its own ViewSearchBinding. It then either returns a fully populated
 * instance or throws when a view is absent. The root must be a RelativeLayout, because both the
 * root field and rlContent are casts of it.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.tagflowlayout.CustomTagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as rlContent; getRoot returns it so callers can pass it to setContentView or add
   * it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyMore;

  @NonNull
  public final RecyclerView hotSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not a raw view but a nested binding over the view with ID search_bar, so that view's children
   * are reached through this object.
   */
  @NonNull
  public final ViewSearchBinding searchBar;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final CustomTagFlowLayout searchHistory;

  @NonNull
  public final LinearLayout searchTopBar;

  @NonNull
  public final TextView tvHotSearchTitle;

  @NonNull
  public final RelativeLayout viewVoice;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView historyMore,
      @NonNull RecyclerView hotSearch, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llSearchHistory, @NonNull RelativeLayout rlContent,
      @NonNull ViewSearchBinding searchBar, @NonNull TextView searchCancel,
      @NonNull CustomTagFlowLayout searchHistory, @NonNull LinearLayout searchTopBar,
      @NonNull TextView tvHotSearchTitle, @NonNull RelativeLayout viewVoice) {
    this.rootView = rootView;
    this.historyMore = historyMore;
    this.hotSearch = hotSearch;
    this.ivDelete = ivDelete;
    this.llSearchHistory = llSearchHistory;
    this.rlContent = rlContent;
    this.searchBar = searchBar;
    this.searchCancel = searchCancel;
    this.searchHistory = searchHistory;
    this.searchTopBar = searchTopBar;
    this.tvHotSearchTitle = tvHotSearchTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the failing view;
    // lookups run in this order, so with both history_more and hot_search missing only
    // history_more is reported.
    missingId: {
      id = R.id.history_more;
      TextView historyMore = rootView.findViewById(id);
      if (historyMore == null) {
        break missingId;
      }

      id = R.id.hot_search;
      RecyclerView hotSearch = rootView.findViewById(id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs only after the search_bar view is found; any exception from the nested bind
      // propagates out of this method unchanged.
      ViewSearchBinding binding_searchBar = ViewSearchBinding.bind(searchBar);

      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_history;
      CustomTagFlowLayout searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      LinearLayout searchTopBar = rootView.findViewById(id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_title;
      TextView tvHotSearchTitle = rootView.findViewById(id);
      if (tvHotSearchTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      RelativeLayout viewVoice = rootView.findViewById(id);
      if (viewVoice == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, historyMore, hotSearch, ivDelete,
          llSearchHistory, rlContent, binding_searchBar, searchCancel, searchHistory, searchTopBar,
          tvHotSearchTitle, viewVoice);
    }
    // Reached only through a break; getResourceName turns the stored int into a name of the form
    // package:id/entry, for example one ending in id/hot_search when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
