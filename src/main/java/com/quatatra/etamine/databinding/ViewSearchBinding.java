/*
 * Binds the view_search layout, a LinearLayout root holding one EditText and three ImageViews.
 * Each inflate overload funnels into bind, which resolves every child by id. bind then either
 * builds the one binding with fixed fields or throws, naming the first absent id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView searchVoiceIcon;

  /**
   * Private, so only bind can create an instance, and only once all four children are found.
   */
  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchDelete,
      @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull ImageView searchVoiceIcon) {
    this.rootView = rootView;
    this.searchDelete = searchDelete;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.searchVoiceIcon = searchVoiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the returned view is the layout root, which is
    // added by hand when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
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
      // A view with id search_text must be an EditText or a subclass of it; any other class fails
      // the assignment cast with ClassCastException.
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = rootView.findViewById(id);
      if (searchVoiceIcon == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewSearchBinding((LinearLayout) rootView, searchDelete, searchIcon, searchText,
          searchVoiceIcon);
    }
    // Lookups stop at the first miss: if search_icon is absent, search_text is never searched for,
    // and the message names search_icon in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
