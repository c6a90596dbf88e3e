/*
 * Binds the goods label item, a single tv_goods_label text inside a ConstraintLayout root. Callers
 * inflate it or bind an existing root. bind returns a binding only when the text view is found and
 * the root is a ConstraintLayout.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemLabelTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsLabel;

  private ItemLabelTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsLabel) {
    this.rootView = rootView;
    this.tvGoodsLabel = tvGoodsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added to parent below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = rootView.findViewById(id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      return new ItemLabelTextBinding((ConstraintLayout) rootView, tvGoodsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, not the numeric id, so the missing view can be
    // found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
