/*
 * Holds typed references to the root and four children of the view_findgoods_search layout: a
 * search icon, a text field, and delete and voice icons. Both inflate methods build the tree and
 * pass its root to bind, so bind is the one place where children are resolved by id. The
 * constructor is private, so every instance comes from bind with all four children found and the
 * root cast to LinearLayout.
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

public final class ViewFindgoodsSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, after the LinearLayout cast; getRoot hands back this same object.
   */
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

  private ViewFindgoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchDelete,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewFindgoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindgoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make inflate
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_findgoods_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindgoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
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
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = rootView.findViewById(id);
      if (searchVoiceIcon == null) {
        break missingId;
      }

      return new ViewFindgoodsSearchBinding((LinearLayout) rootView, searchDelete, searchIcon,
          searchText, searchVoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
