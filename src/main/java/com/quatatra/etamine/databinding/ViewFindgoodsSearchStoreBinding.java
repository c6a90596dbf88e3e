/*
 * Binds the view_findgoods_search_store layout, looking up the same four ids (search_delete,
 * search_icon, search_text, search_voice_icon) as ViewFindgoodsSearchBinding but inflating a
 * different layout resource. Inflation flows into bind, which checks each child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The fields are
 * final and set once, so an instance never changes which views it points at.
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

public final class ViewFindgoodsSearchStoreBinding implements ViewBinding {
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

  private ViewFindgoodsSearchStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchDelete, @NonNull ImageView searchIcon, @NonNull EditText searchText,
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
  public static ViewFindgoodsSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindgoodsSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent's LayoutParams type apply
    // to the root; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.view_findgoods_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindgoodsSearchStoreBinding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups succeeded; the cast still throws ClassCastException if
      // the layout root is some other ViewGroup.
      return new ViewFindgoodsSearchStoreBinding((LinearLayout) rootView, searchDelete, searchIcon,
          searchText, searchVoiceIcon);
    }
    // id holds the last id tried. If search_icon is absent while search_delete was found, the
    // message names search_icon, and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
