/*
 * Binds the fragment_categorylist layout, a RelativeLayout root, into final fields holding two
 * RecyclerViews, a rounded header image, two containers and two nested bindings for included
 * layouts. bind resolves seven ids in a fixed order; for the empty-state and search-bar entries it
 * finds the included root view and passes it to ItemEmptyBinding.bind or
 * ViewHomeSearchBinding.bind, storing the returned binding rather than the raw view. Any id not
 * found stops the sequence and a NullPointerException names it, so every direct lookup stored in a
 * returned binding is non-null.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class FragmentCategorylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryItemRv;

  @NonNull
  public final RecyclerView categoryTypeRv;

  @NonNull
  public final ItemEmptyBinding categorylistEmpty;

  @NonNull
  public final RoundedImageView categorylistHeaderImg;

  @NonNull
  public final ViewHomeSearchBinding categorylistSearchBar;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final RelativeLayout rlCategorylistContent;

  private FragmentCategorylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryItemRv, @NonNull RecyclerView categoryTypeRv,
      @NonNull ItemEmptyBinding categorylistEmpty,
      @NonNull RoundedImageView categorylistHeaderImg,
      @NonNull ViewHomeSearchBinding categorylistSearchBar,
      @NonNull LinearLayout llItemContent, @NonNull RelativeLayout rlCategorylistContent) {
    this.rootView = rootView;
    this.categoryItemRv = categoryItemRv;
    this.categoryTypeRv = categoryTypeRv;
    this.categorylistEmpty = categorylistEmpty;
    this.categorylistHeaderImg = categorylistHeaderImg;
    this.categorylistSearchBar = categorylistSearchBar;
    this.llItemContent = llItemContent;
    this.rlCategorylistContent = rlCategorylistContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the value passed to bind;
    // addView then attaches it only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_categorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorylistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_item_rv;
      RecyclerView categoryItemRv = rootView.findViewById(id);
      if (categoryItemRv == null) {
        break missingId;
      }

      id = R.id.category_type_rv;
      RecyclerView categoryTypeRv = rootView.findViewById(id);
      if (categoryTypeRv == null) {
        break missingId;
      }

      id = R.id.categorylist_empty;
      // Kept as a plain View since the field stores a binding, not this view; it is handed to
      // ItemEmptyBinding.bind right after the null check.
      View categorylistEmpty = rootView.findViewById(id);
      if (categorylistEmpty == null) {
        break missingId;
      }
      // Wrapped immediately, so the constructor receives an ItemEmptyBinding in place of the view
      // found above.
      ItemEmptyBinding binding_categorylistEmpty = ItemEmptyBinding.bind(categorylistEmpty);

      id = R.id.categorylist_header_img;
      RoundedImageView categorylistHeaderImg = rootView.findViewById(id);
      if (categorylistHeaderImg == null) {
        break missingId;
      }

      id = R.id.categorylist_search_bar;
      View categorylistSearchBar = rootView.findViewById(id);
      if (categorylistSearchBar == null) {
        break missingId;
      }
      // Same pattern as the empty-state view: the found view is wrapped by
      // ViewHomeSearchBinding.bind and only the binding is kept.
      ViewHomeSearchBinding binding_categorylistSearchBar = ViewHomeSearchBinding.bind(categorylistSearchBar);

      id = R.id.ll_item_content;
      LinearLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.rl_categorylist_content;
      RelativeLayout rlCategorylistContent = rootView.findViewById(id);
      if (rlCategorylistContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the two nested bindings in the slots of
      // their views; the cast assumes a RelativeLayout root.
      return new FragmentCategorylistBinding((RelativeLayout) rootView, categoryItemRv, categoryTypeRv,
          binding_categorylistEmpty, categorylistHeaderImg, binding_categorylistSearchBar,
          llItemContent, rlCategorylistContent);
    }
    // For example, if category_type_rv is absent, the break comes right after the first lookup
    // succeeds and the message names category_type_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
