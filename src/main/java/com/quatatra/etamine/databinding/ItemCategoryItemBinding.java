/*
 * Binds the item_category_item layout, a LinearLayout root containing a RecyclerView and a title
 * TextView, to typed fields. The inflate overloads inflate the layout and delegate to bind, which
 * also accepts an already inflated view. bind finds the list and then the title, returning a
 * binding only when both exist and otherwise throwing with the first missing id's name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up here; the binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView itemCategoryItem;

  @NonNull
  public final TextView itemCategoryItemTitle;

  private ItemCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemCategoryItem, @NonNull TextView itemCategoryItemTitle) {
    this.rootView = rootView;
    this.itemCategoryItem = itemCategoryItem;
    this.itemCategoryItemTitle = itemCategoryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching happens afterwards when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // item_category_item names the RecyclerView, not the root. The lookup searches the root and
      // its descendants, and a missing list stops the search before the title is checked.
      id = R.id.item_category_item;
      RecyclerView itemCategoryItem = rootView.findViewById(id);
      if (itemCategoryItem == null) {
        break missingId;
      }

      id = R.id.item_category_item_title;
      TextView itemCategoryItemTitle = rootView.findViewById(id);
      if (itemCategoryItemTitle == null) {
        break missingId;
      }

      // Succeeds only while the layout root is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemCategoryItemBinding((LinearLayout) rootView, itemCategoryItem,
          itemCategoryItemTitle);
    }
    // The id that failed is expanded by getResourceName into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
