/*
 * Binds the view_home_search layout, rooted at a LinearLayout, to six views including an
 * AutoHintLayout and an EditText. inflate creates the tree and defers to bind, which looks the
 * views up by ID in a fixed order. bind either returns an instance holding all of them or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.autohintlayout.AutoHintLayout;

public final class ViewHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once from bind's checked lookups, so none is null
   * for the life of the instance.
   */
  @NonNull
  public final AutoHintLayout autoHintLayout;

  @NonNull
  public final LinearLayout llSearchSpan;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView tvSearchSpan;

  private ViewHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoHintLayout autoHintLayout, @NonNull LinearLayout llSearchSpan,
      @NonNull ImageView searchDelete, @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull TextView tvSearchSpan) {
    this.rootView = rootView;
    this.autoHintLayout = autoHintLayout;
    this.llSearchSpan = llSearchSpan;
    this.searchDelete = searchDelete;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.tvSearchSpan = tvSearchSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout's root rather than the parent, which is
    // what bind needs to cast and search.
    View root = inflater.inflate(R.layout.view_home_search, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so at a break it holds the failing ID. For example,
    // with search_delete absent the message names search_delete, and search_icon onward are never
    // looked up.
    missingId: {
      id = R.id.autoHintLayout;
      AutoHintLayout autoHintLayout = rootView.findViewById(id);
      if (autoHintLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_span;
      LinearLayout llSearchSpan = rootView.findViewById(id);
      if (llSearchSpan == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = rootView.findViewById(id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_search_span;
      TextView tvSearchSpan = rootView.findViewById(id);
      if (tvSearchSpan == null) {
        break missingId;
      }

      return new ViewHomeSearchBinding((LinearLayout) rootView, autoHintLayout, llSearchSpan,
          searchDelete, searchIcon, searchText, tvSearchSpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
